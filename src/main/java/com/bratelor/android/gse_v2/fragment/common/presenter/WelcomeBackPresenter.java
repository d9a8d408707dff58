/*
 * Runs the welcome-back screen. When the view is created, it loads the user through the
 * schedulers' io transformer and shows the first word of the full name, or null if the load fails.
 * Each resume posts bus events for a transparent grey-accent toolbar and a hidden action bar. It
 * then starts a setup abort unless the state manager reports version V1; abortSetup starts one
 * directly. All Rx subscriptions go through the injected SubscriptionManager, which is refreshed
 * on view creation and cleared on view destruction.
 */
package com.bratelor.android.gse_v2.fragment.common.presenter;

import com.bratelor.android.activities.events.ActionBarVisibilityEvent;
import com.bratelor.android.activities.events.ToolbarStyleChangeEvent;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.gse_v2.fragment.common.presentation.WelcomeBackPresentation;
import com.bratelor.android.gse_v2.manager.AbortGseManager;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.user.User;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

public class WelcomeBackPresenter extends BaseFragmentPresenter<WelcomeBackPresentation> {
    private final AbortGseManager abortManager;
    private final Bus bus;
    private final CommonSchedulers schedulers;
    private final GseLogManager logManager;
    private final FenreRo fenreRo;
    private final GseStateManager stateManager;
    private final SubscriptionManager subscriptions;

    @Inject
    public WelcomeBackPresenter(WelcomeBackPresentation presentation, AbortGseManager abortManager,
                                GseStateManager stateManager, GseLogManager logManager, FenreRo fenreRo, Bus bus,
                                CommonSchedulers schedulers, SubscriptionManager subscriptions) {
        super(presentation);
        this.abortManager = abortManager;
        this.stateManager = stateManager;
        this.logManager = logManager;
        this.fenreRo = fenreRo;
        this.bus = bus;
        this.schedulers = schedulers;
        this.subscriptions = subscriptions;
    }

    /**
     * Unsubscribing here stops the user load and any pending abort from calling back into a
     * destroyed view.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        subscriptions.unsubscribeAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.post(new ToolbarStyleChangeEvent(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT));
        bus.post(new ActionBarVisibilityEvent(false));
        abortIfNeeded();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The user load restarts on each view creation, after onDestroyView cleared the
        // subscriptions of the previous view.
        subscriptions.refresh();
        subscriptions.add(
                fenreRo.loadUser()
                .firstAvailableValue()
                .compose(schedulers.<User>ioTransformer())
                .subscribe(new RetrofitObserver<User>() {
                    @Override public void onNext(User user) {
                        showUserFirstName(user);
                    }

                    @Override public void onError(RetrofitError error) {
                        showError(error);
                    }
                })
        );
        // Loading is cleared right after subscribing, without waiting for the user; the name
        // reaches the view later through showUserName.
        getView().setLoading(false);
    }

    /**
     * Logs the abort with the current configuration, shows loading, then subscribes to the abort.
     * A successful abort has no handler here, so loading stays on. Calling get on the
     * configuration without checking it assumes a configuration is present.
     */
    void startAbort() {
        GseConfiguration configuration = stateManager.getConfiguration().get();
        logManager.logAborted(configuration);

        // Only a failed abort sets loading back to false here.
        getView().setLoading(true);
        subscriptions.add(
            abortManager.abort()
                    .compose(schedulers.<Void>ioTransformer())
                    .subscribe(new RetrofitErrorObserver<Void>() {
                        @Override public void onError(RetrofitError error) {
                            // An abort failure clears loading.
                            getView().setLoading(false);
                        }
                    })
        );
    }

    /**
     * Called from every resume, so each return to this screen in a non-V1 state starts, and logs,
     * another abort.
     */
    void abortIfNeeded() {
        if (!stateManager.isVersionV1()) {
            startAbort();
        }
    }

    public void abortSetup() {
        startAbort();
    }

    /**
     * An unconfigured state shows the sign-in option; a configured one shows the signed-in view.
     */
    public void updateSignInState() {
        if (!stateManager.isConfigured()) {
            getView().showSignIn();
        }
        else {
            getView().showSignedIn();
        }
    }

    public void hideLoading() {
        getView().hideProgress();
    }

    /**
     * Any load failure becomes a null name; the error itself is not inspected.
     */
    void showError(RetrofitError error) {
        getView().showUserName(null);
    }

    /**
     * Keeps the text before the first whitespace run: "first middle last" gives "first". A name
     * with leading spaces, or an empty one, gives an empty string, because split then returns an
     * empty first element.
     */
    void showUserFirstName(User user) {
        String name = user.getFullName().split("\\s+")[0];
        getView().showUserName(name);
    }
}
