/*
 * Shows an onboarding step that waits for a hive location. onCreateView inflates the layout, binds
 * the four views and hides all but the centered circles container. onResume starts a polling chain
 * registered with the SubscriptionManager, and onPause unsubscribes it. Next is never enabled and
 * onNext does nothing, so the Next button gives no way forward from this step.
 */
package com.bratelor.android.gse.hive;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse.GettingStartedStepFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceMetricsUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

import fenrero.FenreRo;

public class HiveConnectFragment extends GettingStartedStepFragment {
    @Inject FenreRo fenreRo;
    @Inject SubscriptionManager subscriptionManager;
    @Inject StringPreference locationIdPreference;

    /**
     * Package-private so HiveConnectFragment$$ViewBinder can assign these four views and its
     * InnerUnbinder can null them.
     */
    RelativeLayout circlesContainer;
    TextView smartCircleText;
    ImageView circlesHubImage;
    ProgressBar progress;

    public HiveConnectFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View container_view = inflater.inflate(R.layout.fragment_onboarding_hive_configure, container, false);
        // The four view fields are dereferenced just below, so they must already be set when this
        // call returns.
        bindViews(container_view);
        DeviceMetricsUtil deviceMetricsUtil = new DeviceMetricsUtil(getActivity());

        deviceMetricsUtil.centerHorizontally(circlesContainer, R.dimen.gse_hive_connect_margin);
        // Progress bar, hub image and circle text start hidden; only the container keeps its
        // inflated visibility.
        progress.setVisibility(View.GONE);
        circlesHubImage.setVisibility(View.GONE);
        smartCircleText.setVisibility(View.GONE);
        return container_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chain is rebuilt on every resume, so Observable.interval restarts and its first tick
        // comes 30 seconds after each resume, not right away; first(...) ends the chain after the
        // first location its predicate accepts.
        subscriptionManager.refresh();
        // Polls the locations every 30 seconds until one needs hive setup
        subscriptionManager.add(Observable
                .interval(30L, TimeUnit.SECONDS)
                .flatMap(new HiveConnectFragment$LoadAllLocationsFunc(this))
                .flatMap(new HiveConnectFragment$ToLocationInfosFunc(this))
                .flatMap(new HiveConnectFragment$LoadLocationFunc(this))
                .first(new HiveConnectFragment$IsHiveSetupRequiredFunc(this))
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new HiveConnectFragment$HiveLocationObserver(this))
        );
    }

    @Override
    public void onPause() {
        // Polling is stopped before the base class's onPause() runs.
        subscriptionManager.unsubscribeAll();
        super.onPause();
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectHiveConnectFragment(this);
    }

    @Override
    public String getTitle() {
        return "Samsung Connect";
    }

    @Override
    protected void onNext() {
        // The step advances on its own once a hive location is found
    }

    @Override
    public boolean isNextEnabled() {
        return false;
    }
}
