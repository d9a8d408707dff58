/*
 * Presenter for the device health settings page: it loads whether the device-watch feature is on
 * for a location, lets the user flip it, and writes the change back. onStart subscribes to the
 * status and, if not yet held, the support link; results land in fields kept across recreation,
 * and the view is told to reflect them. initiallyEnabled and currentlyEnabled together decide
 * whether leaving needs a discard prompt, and a successful save closes the page. Every
 * subscription goes through the subscription manager, which is cleared in onStop.
 */
package com.bratelor.android.devicehealth.fragment.presenter;

import android.content.DialogInterface;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.additional_feature.model.DeviceHealthFeature;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.devicehealth.fragment.presentation.ManageDeviceHealthPresentation;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Strings;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.FeatureGate;
import fenrero.models.support.SupportInfo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class ManageDeviceHealthPresenter extends BaseFragmentPresenter<ManageDeviceHealthPresentation> implements MaterialDialogFragment.MaterialDialogClickListener {
    private final FeatureManager featureManager;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final String locationId;

    /**
     * Kept in saved state, so a support link fetched once is not fetched again after the presenter
     * is restored.
     */
    @State String supportLink;
    /**
     * The value the user has chosen; compared with initiallyEnabled, the last value loaded from
     * the feature, to detect unsaved edits.
     */
    @State boolean currentlyEnabled;
    @State boolean initiallyEnabled;

    DeviceHealthFeature feature;

    @Inject
    ManageDeviceHealthPresenter(
            ManageDeviceHealthPresentation presentation,
            GenericLocationArguments arguments,
            FeatureManager featureManager,
            FenreRo fenreRo,
            SubscriptionManager subscriptionManager,
            CommonSchedulers schedulers) {
        super(presentation);
        this.featureManager = featureManager;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        locationId = arguments.getValue();
        feature = new DeviceHealthFeature(this.featureManager, locationId);
    }

    /**
     * Returns true and also shows the discard dialog when the toggle differs from the loaded
     * value, so callers can use it to hold off leaving.
     */
    public boolean hasChanges() {
        return discardIfChanged();
    }

    @Override public void onStart() {
        super.onStart();
        // Refreshed before the loads add to it, since onStop unsubscribed everything; the status
        // is therefore loaded again on each start.
        subscriptionManager.refresh();
        loadEnabledState();
        loadSupportInfo();
    }

    @Override public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // Returning true consumes Up while the discard dialog is shown; false lets the
                // default navigation go ahead.
                return discardIfChanged();
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    void loadEnabledState() {
        // Each status emission goes through applyEnabledState, so each one resets both flags to
        // the loaded value.
        subscriptionManager.add(feature.observeStatus()
                .withCachedValue()
                .compose(schedulers.<Boolean>ioTransformer())
                .subscribe(new RetrofitObserver<Boolean>() {

                    @Override public void onNext(Boolean enabled) {
                        onEnabledStateLoaded(enabled);
                    }

                    @Override public void onError(RetrofitError error) {
                        showLoadError(error);
                    }

                    void onEnabledStateLoaded(Boolean enabled) {
                        applyEnabledState(enabled);
                    }
        }));
    }

    void loadSupportInfo() {
        // Skipped when a link is already held, including one restored from saved state; a failed
        // fetch only logs and leaves it null.
        if(supportLink == null) {
            subscriptionManager.add(fenreRo.getSupportInfo(locationId)
                    .firstAvailableValue()
                    .compose(schedulers.<SupportInfo>ioTransformer())
                    .subscribe(new RetrofitObserver<SupportInfo>() {

                        @Override public void onNext(SupportInfo supportInfo) {
                            onSupportInfoLoaded(supportInfo);
                        }

                        @Override public void onError(RetrofitError error) {
                            logSupportLinkError(error);
                        }

                        void onSupportInfoLoaded(SupportInfo supportInfo) {
                            storeSupportLink(supportInfo);
                        }
            }));
        }
    }

    void showLoadError(RetrofitError error) {
        getView().showError(error, getView().getString(R.string.dialog_title_something_went_wrong), "Unable to load device health status");
    }

    void applyEnabledState(boolean enabled) {
        // Both flags take the loaded value, so a freshly loaded status leaves no pending change;
        // the save action becomes visible once a status has arrived.
        this.currentlyEnabled = enabled;
        this.initiallyEnabled = enabled;
        getView().setToggleChecked(enabled);
        getView().setActionVisible(true);
    }

    public void saveEnabledState() {
        // Progress shows and the action hides while the update runs; on error showSaveError
        // reverses both, on success the page closes.
        getView().setProgressVisible(true);
        getView().setActionVisible(false);
        subscriptionManager.add(featureManager.updateFeature(FeatureGate.Feature.DEVICE_WATCH_CLIENT,
                                locationId,
                                currentlyEnabled)
                .compose(schedulers.<Void>ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {

                    @Override public void onNext(Void result) {
                        onSaveSucceeded();
                    }

                    @Override public void onError(RetrofitError error) {
                        showSaveError(error);
                    }
        }));
    }

    public void showSupportLink() {
        // A null or empty fetched link falls back to the link in string resources.
        String link = !Strings.isNullOrEmpty(supportLink) ? supportLink : getView().getString(R.string.device_health_settings_support_link);
        getView().openSupportLink(link);
    }

    void logSupportLinkError(RetrofitError error) {
        Timber.d(error, "Unable to load support link");
    }

    void storeSupportLink(SupportInfo supportInfo) {
        supportLink = supportInfo.getSupportUrl();
    }

    public void onSupportClicked() {
        getView().openSupportPage();
    }

    @Override public void onNegativeClick(DialogInterface dialog) {

    }

    /**
     * Confirming the discard closes the page without saving.
     */
    @Override public void onPositiveClick(DialogInterface dialog) {
        getView().closePage();
    }

    public void setCurrentlyEnabled(boolean enabled) {
        this.currentlyEnabled = enabled;
    }

    public void toggleEnabled() {
        // Only the view's toggle changes here; currentlyEnabled changes when setCurrentlyEnabled
        // is called.
        getView().setToggleChecked(!currentlyEnabled);
    }

    void showSaveError(RetrofitError error) {
        getView().setProgressVisible(false);
        getView().setActionVisible(true);
        getView().showError(error, getView().getString(R.string.dialog_title_update_failed), "Unable to update device health status");
    }

    void onSaveSucceeded() {
        getView().closePage();
    }

    boolean discardIfChanged() {
        // Example: loaded true, the user switches off, so false differs from true, the dialog
        // shows and true is returned; switching back on makes them equal and false is returned.
        if(currentlyEnabled != initiallyEnabled) {
            getView().showDiscardDialog();
            return true;
        } else {
            return false;
        }
    }
}
