/*
 * Shows the images of one installed SmartApp, using two SmartAppImagesAdapter instances for the
 * same id and the same future-events preference. The hosting activity hands over the id through
 * setInstalledSmartAppId. After the base setup, onActivityCreated starts a load of the SmartApp
 * and styles the action bar title with its label. releaseAdapters extends the base release so that
 * this label load is cancelled on pause as well.
 */
package com.bratelor.android.image;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ActionBarTitleStyler;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class SmartAppImagesFragment extends ImageViewerFragment {

    private String installedSmartAppId;

    private Subscription labelSubscription = Subscriptions.empty();

    /**
     * Read once for each adapter when the adapters are created, so a later change applies only to
     * adapters created afterwards.
     */
    @Inject BooleanPreference includeFutureEventsPreference;

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The base class creates and configures both adapters, through createAdapters, before the
        // label load starts.
        super.onActivityCreated(savedInstanceState);

        // The title is reapplied for every InstalledSmartApp emitted. This subscription ends in
        // releaseAdapters. It starts once the activity has handed over the id, after its layout
        // (which declares this fragment) is set.
        labelSubscription = fenreRo.loadInstalledSmartApp(installedSmartAppId).withCachedValue().compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<InstalledSmartApp>(){
                    @Override
                    public void onError(RetrofitError error) {
                        Timber.d(error, "Failed to get the installedSmartApp's label.");
                    }

                    @Override
                    public void onNext(InstalledSmartApp smartApp) {
                        ActionBarTitleStyler.applyStyledTitle(getActivity(), getActionBarCompat(), smartApp.getLabel().get());
                    }
                });
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.injectSmartAppImagesFragment(this);
    }

    @Override
    protected void createAdapters(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);

        // Two separate adapters, each with its own subscription and lists, so each pager loads the
        // events on its own.
        mainAdapter = new SmartAppImagesAdapter(inflater, fenreRo, endpoint, picasso, installedSmartAppId, includeFutureEventsPreference.get());
        thumbnailAdapter = new SmartAppImagesAdapter(inflater, fenreRo, endpoint, picasso, installedSmartAppId, includeFutureEventsPreference.get());
    }

    /**
     * Must run before createAdapters and onActivityCreated read the id; a null id is passed to the loads as is.
     */
    public void setInstalledSmartAppId(String installedSmartAppId) {
        this.installedSmartAppId = installedSmartAppId;
    }

    @Override
    protected void releaseAdapters() {
        // Calls super first, so that both adapters stop as well as the label load.
        super.releaseAdapters();

        // Replaced with an empty subscription, so that a second release does nothing.
        labelSubscription.unsubscribe();
        labelSubscription = Subscriptions.empty();
    }
}
