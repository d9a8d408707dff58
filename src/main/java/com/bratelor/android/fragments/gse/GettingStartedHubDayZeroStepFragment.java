/*
 * Runs the getting-started step that waits for a newly set-up hub to come online. While the
 * fragment is resumed it requests the hub from the server, and if the hub is not ACTIVE or the
 * request fails it retries 20 seconds later on the main thread. Once the hub is active it reloads
 * the location, then sets hubIsActive, shows a check mark and refreshes the step action bar.
 * Pausing cancels the in-flight request and any pending retry, and onResume starts polling again.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;
import com.bratelor.android.rx.CommonSchedulers;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

public class GettingStartedHubDayZeroStepFragment extends GettingStartedStepFragment {

    ProgressBar progressBar;
    ImageView checkMarkImageView;
    /**
     * Set to true only after the hub reports ACTIVE and the location request ends; it enables
     * canGoNext and stops further polling.
     */
    boolean hubIsActive;
    @Inject FenreRo fenreRo;
    @Inject FeatureToggle featureToggle;
    /**
     * Starts as an empty subscription so onPause can unsubscribe even when no request was ever
     * made.
     */
    private Subscription statusSubscription = Subscriptions.empty();
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gse_hub_day_zero_step, container, false);
        ButterKnife.bind(this, view);

        // A fragment whose hub is already marked active shows the check mark at once instead of
        // the progress bar.
        if (hubIsActive) {
            showCheckMark();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Poll the hub until it reports itself active
        checkHubStatus();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancelling both the request and the queued retries stops callbacks from touching views
        // after the fragment leaves the foreground; the null token makes
        // removeCallbacksAndMessages drop every posted runnable.
        statusSubscription.unsubscribe();
        statusSubscription = Subscriptions.empty();
        retryHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public String getStepTitle() {
        return getString(R.string.gse_hub_day_zero_step_title);
    }

    @Override
    public boolean canGoNext() {
        // The step can also be passed without an active hub when the OLD_GSE_SCREENS_ONLY feature
        // is enabled.
        return hubIsActive || featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY);
    }

    @Override
    protected void doNextWork() {
        nextFinished();
    }

    private void checkHubStatus() {
        // With no hub id, or once the hub is already active, no request is made and polling stops.
        if (getGSEActivity().getHubId() != null && !hubIsActive) {
            statusSubscription = fenreRo.getHub(getGSEActivity().getHubId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitObserver<Hub>() {
                    @Override
                    public void onError(RetrofitError e) {
                        scheduleHubStatusCheck(20, TimeUnit.SECONDS);
                    }

                    @Override
                    public void onNext(Hub hub) {
                        if (hub.getStatus() == Hub.HubStatus.ACTIVE) {
                            refreshLocationAndComplete();
                        } else {
                            scheduleHubStatusCheck(20, TimeUnit.SECONDS);
                        }
                    }
                });
        }
    }

    private void scheduleHubStatusCheck(long time, TimeUnit timeUnit) {
        // The Handler binds to the main looper, so retries run on the main thread.
        // Example: 20 SECONDS gives 20000 ms.
        long delay = timeUnit.toMillis(time);
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkHubStatus();
            }
        }, delay);
    }

    private void refreshLocationAndComplete() {
        // onError and onNext do nothing, so the step is marked complete only from onEnd.
        fenreRo.loadLocation(getGSEActivity().getLocationId()).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {
            @Override
            public void onError(RetrofitError e) {
            }

            @Override
            public void onNext(Location location) {
            }

            @Override
            public void onEnd() {
                super.onEnd();
                hubIsActive = true;
                showCheckMark();
                updateStepActionBar();
            }
        });
    }

    private void showCheckMark() {
        progressBar.setVisibility(View.GONE);
        checkMarkImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldSkip() {
        // Skipped when there is no activity, no hub id to poll, or a V1 setup; the null check
        // comes first so the later calls never run on a null activity.
        return getGSEActivity() == null || getGSEActivity().getHubId() == null || getGSEActivity().isV1();
    }
}
