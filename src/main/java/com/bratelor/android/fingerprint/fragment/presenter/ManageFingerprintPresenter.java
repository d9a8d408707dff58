/*
 * Drives a fingerprint settings screen. On every start it loads the stored on/off state and, while
 * no support URL is held, fetches one, then pushes results to the presentation. currentlyEnabled
 * and initiallyEnabled, both kept across recreation, track the switch; when they differ, back or
 * home navigation shows a discard-changes dialog instead of leaving. Each load and update runs
 * through the io transformer of commonSchedulers and is registered with subscriptionManager, which
 * is refreshed in onStart and told to unsubscribe all in onStop.
 */
package com.bratelor.android.fingerprint.fragment.presenter;

import android.view.MenuItem;

import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.fingerprint.fragment.presentation.ManageFingerprintPresentation;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Strings;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.support.SupportInfo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class ManageFingerprintPresenter extends BaseFragmentPresenter<ManageFingerprintPresentation> {

    private final AppLockManager appLockManager;
    private final CommonSchedulers commonSchedulers;
    private final String locationId;
    private final FeatureManager featureManager;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;

    /**
     * Latest switch value, set by setCurrentlyEnabled or by a state load; compared with
     * initiallyEnabled to detect unsaved changes.
     */
    @State boolean currentlyEnabled;
    /**
     * Value as loaded from the feature preference; only onFingerprintStateLoaded writes it.
     */
    @State boolean initiallyEnabled;
    /**
     * Null until support info loads; because it is saved, a non-null value skips the fetch after
     * recreation.
     */
    @State String supportLink;

    @Inject
    public ManageFingerprintPresenter(AppLockManager appLockManager, CommonSchedulers commonSchedulers, FeatureManager featureManager, GenericLocationArguments arguments, ManageFingerprintPresentation presentation, FenreRo fenreRo, SubscriptionManager subscriptionManager) {
        super(presentation);
        this.appLockManager = appLockManager;
        this.commonSchedulers = commonSchedulers;
        // Only the location id string is kept; it keys the support info request.
        this.locationId = arguments.getValue();
        this.featureManager = featureManager;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
    }

    @Override public void onStart() {
        super.onStart();
        // Refreshed before the two loads, which register their subscriptions with this manager.
        subscriptionManager.refresh();
        loadFingerprintState();
        loadSupportInfo();
    }

    @Override public void onStop() {
        super.onStop();
        // Unsubscribes the loads and updates registered since onStart.
        subscriptionManager.unsubscribeAll();
    }

    /**
     * Home returns true, consuming the event, only when the discard dialog was shown; with no
     * pending change it returns false and the event is left to the caller. Other items go to the
     * superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                result = discardChangesIfNeeded();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Returns true only when unsaved changes made the discard dialog appear, e.g. loaded true then
     * set false.
     */
    public boolean onBackPressed() {
        return discardChangesIfNeeded();
    }

    /**
     * Only hides progress; no reload is started.
     */
    public void onRefresh() {
        getPresentation().hideProgress();
    }

    public void onEmptyAction() {
        // do nothing
    }

    /**
     * Writes currentlyEnabled to feature preference 0. Progress is shown and controls are disabled
     * first; success later only hides progress, while failure also hides it, re-enables controls
     * and shows an error.
     */
    public void toggleFingerprintEnabled() {
        getPresentation().setProgressVisible(true);
        getPresentation().setControlsEnabled(false);
        subscriptionManager.add(featureManager.setPreference(0, currentlyEnabled).compose(commonSchedulers.ioTransformer())
            .subscribe(new RetrofitObserver<Void>() {
                @Override public void onNext(Void aVoid) {
                    ManageFingerprintPresenter.this.onUpdateSuccess();
                }

                @Override public void onError(RetrofitError error) {
                    ManageFingerprintPresenter.this.onUpdateError(error);
                }
            }));
    }

    public void onSupportLinkClicked() {
        // Passes the loaded supportLink unless it is null or empty, in which case a string
        // resource is passed instead.
        getPresentation().setSupportLink(!Strings.isNullOrEmpty((CharSequence)supportLink) ? supportLink : getPresentation().getString(2131297741));
    }

    public void onInfoClicked() {
        // Dialog title and message both come from string resources.
        getPresentation().showDialog(getPresentation().getString(2131297414), getPresentation().getString(2131297163));
    }

    /**
     * Turning the value off also calls appLockManager.unlock; turning it on only stores the value.
     */
    public void setCurrentlyEnabled(boolean currentlyEnabled) {
        this.currentlyEnabled = currentlyEnabled;
        if (!currentlyEnabled) {
            appLockManager.unlock();
        }
    }

    public void onToggleClicked() {
        // Asks the presentation to show the opposite of currentlyEnabled, e.g. false shows true;
        // the field changes only through setCurrentlyEnabled.
        getPresentation().setFingerprintEnabled(!currentlyEnabled);
    }

    /**
     * Success sets both flags and enables controls; failure shows an error and leaves controls as
     * they were.
     */
    void loadFingerprintState() {
        subscriptionManager.add(featureManager.getPreference(0).compose(commonSchedulers.ioTransformer())
            .subscribe(new RetrofitObserver<Boolean>() {
                @Override public void onNext(Boolean isActive) {
                    ManageFingerprintPresenter.this.onFingerprintStateLoaded(isActive);
                }

                @Override public void onError(RetrofitError error) {
                    ManageFingerprintPresenter.this.onLoadStateError(error);
                }
            }));
    }

    void loadSupportInfo() {
        // Skipped once a link is held; a failed or null result leaves supportLink null, so the
        // next onStart tries again.
        if (supportLink == null) {
            subscriptionManager.add(fenreRo.getSupportInfo(locationId).firstAvailableValue().compose(commonSchedulers.ioTransformer())
                .subscribe(new RetrofitObserver<SupportInfo>() {
                    @Override public void onNext(SupportInfo supportInfo) {
                        ManageFingerprintPresenter.this.onSupportInfoLoaded(supportInfo);
                    }

                    @Override public void onError(RetrofitError error) {
                        ManageFingerprintPresenter.this.onSupportInfoError(error);
                    }
                }));
        }
    }

    void onLoadStateError(RetrofitError error) {
        // The user message comes from a string resource; the last argument is a fixed English
        // error name.
        getPresentation().showError(error, getPresentation().getString(2131297415), "Unable to load fingerprint feature state");
    }

    /**
     * Sets both flags to one value, so right after a load no unsaved change is reported. Since
     * onStart loads each time, this also replaces a restored currentlyEnabled.
     */
    void onFingerprintStateLoaded(boolean isActive) {
        this.currentlyEnabled = isActive;
        this.initiallyEnabled = isActive;
        getPresentation().setFingerprintEnabled(isActive);
        getPresentation().setControlsEnabled(true);
    }

    void onSupportInfoError(RetrofitError error) {
        // Only logged at debug level; onSupportLinkClicked then falls back to its string resource.
        Timber.d(error, "Unable to load support link");
    }

    void onSupportInfoLoaded(SupportInfo supportInfo) {
        // A null URL keeps supportLink null, which allows a refetch on the next start.
        supportLink = supportInfo.getSupportUrl();
    }

    /**
     * Reverses the progress and disabled controls set by toggleFingerprintEnabled before showing
     * the error; currentlyEnabled is left as it was.
     */
    void onUpdateError(RetrofitError error) {
        getPresentation().setProgressVisible(false);
        getPresentation().setControlsEnabled(true);
        getPresentation().showError(error, getPresentation().getString(2131297412), "Unable to update the Fingerprint Authentication status");
    }

    void onUpdateSuccess() {
        // Only hides progress; the flags and control state are not touched.
        getPresentation().hideProgress();
    }

    /**
     * Returns true after showing the dialog when the two flags differ; with equal flags it shows
     * nothing and returns false.
     */
    boolean discardChangesIfNeeded() {
        boolean result = false;
        if (currentlyEnabled != initiallyEnabled) {
            getPresentation().showDiscardChangesDialog();
            result = true;
        }
        return result;
    }
}
