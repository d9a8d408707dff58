/*
 * Screen in the hub-activation flow that shows a hub activation animation and switches between
 * three layouts: waiting, success and retry. The presenter drives it through the
 * AdtHubActivationSuccessScreenPresentation callbacks. showSuccessScreen, resetView and
 * showTimeoutAnimation each animate one shared AutoTransition across fragContainer while toggling
 * which views are visible. The hub, location and abort-dialog provider come from the arguments and
 * the host activity, and they must be set before inject builds the presenter's module. User
 * actions (done, retry, the pairing-mode link, the timeout dialog buttons) are passed back to the
 * presenter.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.content.Context;
import android.os.Bundle;
import android.support.transition.AutoTransition;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.DefaultThemeDialogFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.AdtHubActivationSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.AdtHubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.AdtHubActivationSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.view.AdtBulletListView;
import com.bratelor.android.gse_v2.fragment.hub_activation.view.HubActivationView;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.transition.SupportTransitionListenerAdapter;

import icepick.State;

import javax.inject.Inject;

public class AdtHubActivationSuccessScreenFragment extends BaseModuleScreenFragment
        implements AdtHubActivationSuccessScreenPresentation {

    /**
     * HubActivationModuleFragment.showAdtSuccess uses this as the screen tag.
     */
    public static final String className = AdtHubActivationSuccessScreenFragment.class.getName();

    public static AdtHubActivationSuccessScreenFragment newInstance(HubActivationSuccessArguments hubActivationSuccessArguments) {
        AdtHubActivationSuccessScreenFragment fragment = new AdtHubActivationSuccessScreenFragment();
        fragment.hubActivationSuccessArguments = hubActivationSuccessArguments;
        return fragment;
    }

    /**
     * Created once per fragment and reused by every visibility switch. A listener added in
     * resetView therefore stays on this same transition until it removes itself.
     */
    private final Transition transition;

    {
        transition = new AutoTransition();
        // The view with this id is left out of the transition and changes without being animated.
        transition.excludeTarget(2131886820, true);
    }

    @Inject
    AdtHubActivationSuccessScreenPresenter presenter;

    @Inject
    IntentManager intentManager;

    @BindView(2131886818) ViewGroup fragContainer;
    @BindView(2131886821) HubActivationView hubActivationView;
    @BindView(2131886825) View retryView;
    @BindView(2131886819) ScrollView scrollView;
    @BindView(2131886824) View success;

    @BindView(2131886827) View doneButton;

    @BindView(2131886826) View retryButton;
    @BindView(2131886823) View waitingView;
    @BindView(2131887387) AdtBulletListView bulletListView;

    @BindView(2131886822) ViewGroup bottomContainer;

    /**
     * Read by inject to build the module. It must be non-null by then, or getHub() throws a
     * NullPointerException.
     */
    @State HubActivationSuccessArguments hubActivationSuccessArguments;

    private AbortDialogVisibilityProvider abortDialogVisibilityProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AbortDialogVisibilityProvider, or this cast throws
        // ClassCastException on attach.
        abortDialogVisibilityProvider = (AbortDialogVisibilityProvider) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(2130903209, container, false);
        // This must run before the hubActivationView and bulletListView calls below, since those
        // fields are null until bound.
        bindViews(view);

        // The screen starts with pulsing allowed. setAbortDialogVisible flips this flag later.
        hubActivationView.setStopPulsing(false);
        hubActivationView.setActionListener(presenter);
        // Tapping the pairing-mode link in the bullet list asks the presenter to show the abort
        // dialog.
        bulletListView.setParingModeLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showAbortDialog();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the presenter as soon as the view exists; this fragment runs no entry animation of
        // its own.
        presenter.onAnimationFinished();
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        // The module needs the hub and location from the arguments and the provider cast in
        // onAttach. Both must already be set, so this cannot succeed before newInstance or Icepick
        // restore and onAttach have run.
        component.createAdtHubActivationSuccessScreenComponent(new AdtHubActivationSuccessScreenModule(this, hubActivationSuccessArguments.getHub(), hubActivationSuccessArguments.getLocation(), abortDialogVisibilityProvider))
                .inject(this);
    }

    @Override
    public void hideProgress() {
        hubActivationView.cancelPulsing();
    }

    @Override
    public void showSuccessScreen() {
        // beginDelayedTransition must come before the visibility changes. It records the current
        // layout and animates to the next one, so calling it afterwards would leave the change
        // unanimated.
        TransitionManager.beginDelayedTransition(fragContainer, transition);
        // Waiting state: only waitingView is shown, while the success, retry and both buttons are
        // hidden.
        setVisibilities(View.GONE, retryView, success, retryButton, doneButton);
        setVisibilities(View.VISIBLE, waitingView);
        hubActivationView.switchToAdt();
    }

    @Override
    public void resetView() {
        // The listener removes itself after one run (inside the posted Runnable). Each resetView
        // call therefore scrolls at most once, even though the transition is shared.
        transition.addListener(new SupportTransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(final Transition transition) {
                final Transition.TransitionListener listener = this;
                // The scroll is posted so that success.getBottom() is read after success has been
                // laid out as visible, not from its position while it was gone. The listener is
                // removed there too: the support transition is still going through its listeners
                // here, and a removal during that walk throws ConcurrentModificationException.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        transition.removeListener(listener);
                        scrollView.smoothScrollTo(0, success.getBottom());
                    }
                });
            }
        });
        TransitionManager.beginDelayedTransition(fragContainer, transition);
        // Success state: for example, after showTimeoutAnimation has shown retryView and
        // retryButton, this hides them and waitingView, and shows success and doneButton.
        setVisibilities(View.GONE, retryView, waitingView, retryButton);
        setVisibilities(View.VISIBLE, success, doneButton);
        hubActivationView.switchToAdt();
        hubActivationView.showSuccess();
    }

    @Override
    public void showTimeoutAnimation() {
        TransitionManager.beginDelayedTransition(fragContainer, transition);
        // Retry state is the reverse of success: waitingView, success and doneButton are hidden,
        // and retryView and retryButton are shown.
        setVisibilities(View.GONE, waitingView, success, doneButton);
        setVisibilities(View.VISIBLE, retryView, retryButton);
        hubActivationView.switchToAdt();
        hubActivationView.showOffline();
    }

    @Override
    public void showSuccessAnimation() {
        getModule().showScreen(null);
    }

    @Override
    public void showTitleAndMessage(int title, int message) {
        // The title and message arrive as string resource ids. They are resolved here and opened
        // as an embedded web page that slides in.
        intentManager.openEmbeddedWebPage(getActivity(), getString(title), getString(message), AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void showPulsingAnimation() {
        hubActivationView.startPulsing();
    }

    @Override
    public void setAbortDialogVisible(boolean abortDialogVisible) {
        // While the abort dialog is visible, pulsing is stopped. When it closes, pulsing is
        // allowed again.
        hubActivationView.setStopPulsing(abortDialogVisible);
    }

    @Override
    public void logHubEvent(String hubName, String action, String fadJobId) {
        Smartlytics.trackEvent(hubName, action, fadJobId);
    }

    @Override
    public void logScreen(String screenName) {
        Smartlytics.trackScreen(getActivity(), screenName);
    }

    @Override
    public void showTimeoutError() {
        // The presenter is the dialog's listener, so it receives the positive and negative button
        // choices. The dialog is shown on the child fragment manager under the tag
        // "UPDATE_FIRMWARE_DIALOG".
        new DefaultThemeDialogFragment.Builder(getActivity())
                .setTitle(getString(2131297253))
                .setDescription(getString(2131297252))
                .setPositiveButtonText(getString(2131297500))
                .setNegativeButtonText(getString(2131296821))
                .setListener(presenter)
                .build()
                .show(getChildFragmentManager(), "UPDATE_FIRMWARE_DIALOG");
    }

    @OnClick(2131886827)
    void onDoneClick() {
        presenter.showSuccessIfReady();
    }

    @OnClick(2131886826)
    void onRetryClick() {
        presenter.restartActivation();
    }

    /**
     * Applies one visibility to each view given. With no views it does nothing.
     */
    private void setVisibilities(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
