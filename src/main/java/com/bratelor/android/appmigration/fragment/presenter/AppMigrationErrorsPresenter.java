/*
 * Loads a location and turns it, together with the error strings and optional FAQ URL carried in
 * the arguments, into the list of items the error screen shows. On each resume the data helper is
 * started and asked to load, and its reload() callback fetches the location through FenreRo. The
 * result flows through bindLocation, which builds errorItems, resolves the role and pushes status
 * and items to the view. Click handlers route to support, FAQ, location settings or the uninstall
 * request.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import android.support.annotation.VisibleForTesting;
import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.appmigration.adapter.AppMigrationErrorsAdapter;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationErrorPresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;
import com.bratelor.android.appmigration.model.BaseErrorItemType;
import com.bratelor.android.appmigration.model.ContactSupport;
import com.bratelor.android.appmigration.model.Faq;
import com.bratelor.android.appmigration.model.RoutineError;
import com.bratelor.android.appmigration.model.Title;
import com.bratelor.android.appmigration.model.UninstallShm;
import com.bratelor.android.appmigration.view.AppMigrationBannerView;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AppMigrationErrorsPresenter extends BaseFragmentPresenter<AppMigrationErrorPresentation> implements
        AppMigrationErrorsAdapter.SpannableClickListener,
        AppMigrationBannerView.AppMigrationBannerViewButtonListener,
        EmptyStateView.OnRetryClickListener,
        PresenterDataHelper.DataLoader {
    /**
     * Its getTitle() value serves as the location ID for every request and navigation here; it
     * also supplies the error strings and the optional FAQ URL.
     */
    private final AppMigrationErrorsArgument arguments;
    /**
     * Holds NONE until resolveRole finds a match; a role string that matches nothing leaves the
     * earlier value in place.
     */
    @VisibleForTesting
    Account.Role role = Account.Role.NONE;
    /**
     * Empty until the first location loads; contact support and view status send it as it is, so a
     * click before loading sends an empty name.
     */
    @VisibleForTesting
    String locationName = "";
    /**
     * Built with this presenter as its data loader, so hasData, reload and onDataLoaded are its
     * callbacks.
     */
    @VisibleForTesting
    PresenterDataHelper dataHelper;
    /**
     * Rebuilt in place by buildErrorItems; the same list instance goes to showErrors each time.
     */
    @VisibleForTesting
    List<BaseErrorItemType> errorItems = new ArrayList<>();
    private final AppMigrationManager manager;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    /**
     * Kept outside the subscription manager; the field references only the latest uninstall
     * request.
     */
    private Subscription uninstallSubscription;

    @Inject
    public AppMigrationErrorsPresenter(AppMigrationErrorsArgument arguments,
                                       AppMigrationManager manager,
                                       AppMigrationErrorPresentation presentation,
                                       CommonSchedulers schedulers,
                                       DataAwareFragmentDelegate dataAwareFragmentDelegate,
                                       NetworkChangeReceiver networkChangeReceiver,
                                       FenreRo fenreRo,
                                       SubscriptionManager subscriptionManager) {
        super(presentation);
        this.arguments = arguments;
        this.manager = manager;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver, schedulers);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getPresentation().setToolbarTitleRes(2131297540);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions resume before loadData(), which may add a new request through reload().
        // onPause unsubscribes them.
        subscriptionManager.refresh();
        dataHelper.onStart();
        dataHelper.loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pause does not cancel the uninstall, whose success closes the screen; the screen's
        // end releases it.
        if (uninstallSubscription != null) {
            uninstallSubscription.unsubscribe();
        }
    }

    /**
     * Sets the title to the last loaded location name, or to the empty string if none has loaded
     * yet.
     */
    public void onDataLoaded() {
        getPresentation().setTitle(locationName);
    }

    @Override
    public boolean hasData() {
        return !errorItems.isEmpty();
    }

    @Override
    public void reload() {
        final String locationId = arguments.getTitle();

        // The location ID is the value of arguments.getTitle(); a success goes to bindLocation,
        // and a failure goes to dataHelper.handleError with a fixed message.
        subscriptionManager.add(fenreRo.loadLocation(locationId).compose(schedulers.ioTransformer()).subscribe(new RetrofitObserver() {
            @Override
            public void onNext(Object object) {
                onLocationLoaded((Location)object);
            }

            public void onLocationLoaded(Location location) {
                bindLocation(location);
            }

            @Override
            public void onError(RetrofitError error) {
                showLocationError(error);
            }
        }));
    }

    public void onSupportLinkClick() {
        getPresentation().openLocationSettings(arguments.getTitle());
    }

    @Override
    public void onFaqClick() {
        getPresentation().trackEvent("App Migration", "appmig_landing_FAQ_link_action", "clicking FAQ link");
        getPresentation().openFaq();
    }

    @Override
    public void onMigrateClicked() {
        getPresentation().showProgress();
    }

    @Override
    public void onRetryClick() {
        dataHelper.loadData();
    }

    public void onContactSupportClick() {
        getPresentation().navigateToSupport(arguments.getTitle(), locationName, role, null);
    }

    /**
     * Compares location.getRole() with each Role's getName(), ignoring case. The first match is
     * stored in role, and the result is true only when that match is OWNER. A null or unknown role
     * string matches nothing, so the method returns false and role keeps its earlier value.
     */
    boolean resolveRole(Location location) {
        boolean isOwner = false;
        for (Account.Role r : Account.Role.values()) {
            if (r.getName().equalsIgnoreCase(location.getRole())) {
                role = r;
                isOwner = Account.Role.OWNER.getName().equalsIgnoreCase(location.getRole());
                break;
            }
        }
        return isOwner;
    }

    @VisibleForTesting
    void showLocationError(RetrofitError error) {
        dataHelper.handleError(error, "Error getting location info");
    }

    @VisibleForTesting
    void bindLocation(Location location) {
        buildErrorItems(location);
        // resolveRole runs a second time here with the same location, so role ends the same either
        // way; setStatus receives the manager's status and the owner flag.
        getPresentation().setStatus(manager.getMigrationStatus(arguments.getTitle()), resolveRole(location));
        getPresentation().showErrors(errorItems);
    }

    /**
     * Non-owners get a single title item. For an owner with two errors and no FAQ URL, the list is
     * a title, two RoutineError items, ContactSupport and Faq, five in all. With a FAQ URL the
     * title string changes and UninstallShm replaces ContactSupport. An empty error list still
     * yields three items.
     */
    @VisibleForTesting
    void buildErrorItems(Location location) {
        locationName = location.getName();
        // Clearing first keeps a reload from appending a second copy of the items.
        errorItems.clear();

        if (!resolveRole(location)) {
            errorItems.add(new Title(getPresentation().getString(2131297642)));
        } else {
            List<String> errors = arguments.getErrors();

            // Presence of the FAQ URL selects both the title string and whether the uninstall item
            // or the support item is added.
            boolean hasShm = arguments.getFaqUrl().isPresent();

            errorItems.add(
                    new Title(getPresentation().getString(
                            hasShm ? 2131297643 : 2131297539,
                            locationName)));

            for (String error : errors) {
                errorItems.add(new RoutineError(error));
            }

            errorItems.add(hasShm ? new UninstallShm(getPresentation().getString(2131297720)) : new
                    ContactSupport(getPresentation().getString(2131297537)));

            errorItems.add(new Faq(getPresentation().getString(2131297541)));
        }
    }

    public void onUninstallShmClick() {
        String locationId = arguments.getTitle();
        // Passes the FAQ URL value with the location ID. buildErrorItems checks isPresent() before
        // adding the uninstall item, and get() here needs the value present. This request uses the
        // static ioTransform rather than the injected schedulers.
        uninstallSubscription = fenreRo.deleteSmartApp(locationId, arguments.getFaqUrl().get())
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onNext(Object object) {
                        onDeleteSuccess((Void) object);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        // A failed delete is only logged; the screen stays open.
                        Timber.d(error, "Fail to delete SHM");
                    }

                    @VisibleForTesting
                    public void onDeleteSuccess(Void aVoid) {
                        closeAfterUninstall();
                    }
                });
    }

    private void closeAfterUninstall() {
        getPresentation().closeScreen();
    }

    public void onViewStatusClick() {
        // Unlike contact support, this passes the manager's cached status for the location.
        getPresentation().navigateToSupport(arguments.getTitle(), locationName, role, manager.getCachedStatus(arguments.getTitle()));
    }
}
