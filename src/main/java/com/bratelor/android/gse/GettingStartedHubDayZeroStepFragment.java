/*
 * Drives the hub-activation step. While the fragment is resumed, it polls the hub through fenreRo
 * and retries every 20 seconds on the main thread until the hub reports ACTIVE. It then loads the
 * location, and when that observer's onEnd runs it marks the hub active, shows the check mark and
 * invalidates the menu. hubIsActive is the shared state: it stops polling, enables Next and is
 * saved by the state helper, so a fragment restored with it true shows the check mark at once.
 * pauseWork cancels pending subscriptions and queued retries, and resumeWork starts polling again.
 */
package com.bratelor.android.gse;

import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.RetrofitError;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class GettingStartedHubDayZeroStepFragment extends GettingStartedStepFragment {

  @Inject FenreRo fenreRo;
  @Inject FeatureToggle featureToggle;
  @Inject SubscriptionManager subscriptionManager;

  ProgressBar progressBar;
  ImageView checkMarkImageView;
  TextView mainMessage;
  ImageView hubActivationImage;
  View ledCallout;

  /**
   * Set to true only in the location observer's onEnd; fetchHubStatus stops polling once it is
   * true.
   */
  boolean hubIsActive;

  /**
   * Holds queued retries; pauseWork drops every one of them with removeCallbacksAndMessages(null).
   */
  private final Handler retryHandler = new Handler(Looper.getMainLooper());

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.gse_hub_day_zero_container, container, false);
    bindViews(view);
    // Joins three strings with the middle one in bold, separated by non-breaking spaces, then
    // parses the result as HTML, so any markup inside the resource strings also takes effect.
    String mainMessageText = getString(R.string.gse_message_blinking) + "&nbsp;<b>" + getString(R.string.gse_ledblinking_description_5) +
            "</b>&nbsp;" + getString(R.string.gse_message_verifying);
    Spanned mainMessageSpanned = Html.fromHtml(mainMessageText);
    mainMessage.setText(mainMessageSpanned);
    // Covers a restored fragment whose hub was already found active, since no new fetch will show
    // the check mark for it.
    if (hubIsActive) {
      showCheckMark();
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Alignment needs measured sizes, so animateHubImage defers it to the first layout pass
    // instead of doing it here.
    animateHubImage();
  }

  @Override
  public void resumeWork() {
    super.resumeWork();
    // refresh runs before fetchHubStatus adds a new subscription, because pauseWork last
    // unsubscribed everything.
    subscriptionManager.refresh();
    fetchHubStatus();
  }

  @Override
  public void pauseWork() {
    super.pauseWork();
    subscriptionManager.unsubscribeAll();
    // Without this, a retry already queued would call fetchHubStatus after the pause and start a
    // request while the fragment is paused.
    retryHandler.removeCallbacksAndMessages(null);
  }

  @Override protected void inject(FragmentComponent appComponent) {
    super.inject(appComponent);
    appComponent.injectGettingStartedHubDayZeroStepFragment(this);
  }

  @Override
  public String getTitle() {
    if (getGseActivity().getKit() != null) {
      return getString(R.string.gse_title_hub_verifying_1);
    }
    return getString(R.string.gse_title_hub_verifying_2);
  }

  @Override
  public boolean isNextEnabled() {
    // The feature toggle lets the user continue without waiting for the hub to become active.
    return hubIsActive || featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY);
  }

  @Override
  protected void onNext() {
    proceedToNextStep();
  }

  void onLedCalloutClick() {
    HubStatusLightDialogFragment.newInstance().show(getFragmentManager(), HubStatusLightDialogFragment.TAG);
  }

  final void fetchHubStatus() {
    // No request is made without a hub id or once the hub is active, and this check also ends the
    // retry chain, because every retry calls back into this method.
    if (getGseActivity().getHubId() != null && !hubIsActive) {
      Observable<Hub> checkHubStatus = fenreRo
          .getHub(getGseActivity().getHubId())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());

      // The hub is fetched on the io scheduler and delivered on the main thread, so the observer
      // can touch views and the Handler directly.
      subscriptionManager.add(checkHubStatus.subscribe(new RetrofitObserver<Hub>() {
        @Override
        public void onNext(Hub hub) {
          // Any status other than ACTIVE, and any error, schedules another attempt 20 seconds
          // later. For example, a hub that turns active 50 s after the first request is seen by
          // the fourth request, at about 60 s plus request time.
          if (hub.getStatus() == Hub.HubStatus.ACTIVE) {
            fetchLocation();
          } else {
            scheduleRetry(20, TimeUnit.SECONDS);
          }
        }

        @Override
        public void onError(RetrofitError error) {
          scheduleRetry(20, TimeUnit.SECONDS);
        }
      }));
    }
  }

  private void scheduleRetry(final long interval, final TimeUnit unit) {
    // The Handler binds to the main looper, so retries run on the main thread.
    long millis = unit.toMillis(interval);
    // For the 20-second retries, millis is 20000.
    retryHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        fetchHubStatus();
      }
    }, millis);
  }

  /**
   * Only completion matters here: the loaded location is discarded, and the error handler below
   * does nothing.
   */
  final void fetchLocation() {
    Observable<Location> getLocation = fenreRo
        .loadLocation(getGseActivity().getLocationId())
        .compose(CommonSchedulers.<Location>ioTransform());

    subscriptionManager.add(getLocation.subscribe(new RetrofitObserver<Location>() {
      @Override
      public void onEnd() {
        super.onEnd();
        hubIsActive = true;
        showCheckMark();
        invalidateMenuIfAdded();
      }

      @Override
      public void onNext(Location value) {
      }

      @Override
      public void onError(RetrofitError error) {
      }
    }));
  }

  /**
   * Also called from onCreateView when the restored flag is true.
   */
  final void showCheckMark() {
    progressBar.setVisibility(View.GONE);
    checkMarkImageView.setVisibility(View.VISIBLE);
  }

  @Override
  public boolean shouldSkipPjoin() {
    // With no activity attached the step is always skipped. Without a hub id it is skipped too,
    // since there is nothing to poll.
    if (getGseActivity() != null) {
      // TV hubs skip this screen.
      if (getGseActivity().isTv()) {
        Timber.i("Hub type is TV! Skipping GSE Hub Day Zero Screen.");
        return true;
      }
      return getGseActivity().getHubId() == null || getGseActivity().shouldSkipHubSteps();
    }
    return true;
  }

  private void animateHubImage() {
    final ViewTreeObserver observer = hubActivationImage.getViewTreeObserver();

    observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // The listener removes itself so the alignment runs only on the first layout pass. The
        // view's current observer is used, as the one captured above may have been replaced.
        final ViewTreeObserver currentObserver = hubActivationImage.getViewTreeObserver();
        // Removing a listener from an observer that is no longer alive throws, hence the check.
        // The removal method was renamed in API 16, so older devices use the deprecated name.
        if (currentObserver.isAlive()) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            currentObserver.removeOnGlobalLayoutListener(this);
          }
          else {
            //noinspection deprecation
            currentObserver.removeGlobalOnLayoutListener(this);
          }
        }

        // Shift the drawable to the left edge and move the callout along with it.
        if (getView() != null) {
          // Align image to the left edge.
          float[] imagePoints = new float[] {0, 0};
          // The view's matrix is copied and changed, then set back. Mapping (0,0) gives where the
          // drawable's left edge lands: if it starts at x = 120, postTranslate(-120, 0) moves it
          // to 0 and leaves y alone.
          Matrix imageMatrix = new Matrix(hubActivationImage.getImageMatrix());
          imageMatrix.mapPoints(imagePoints);
          imageMatrix.postTranslate(-imagePoints[0], 0);
          // ImageView applies setImageMatrix only under the MATRIX scale type; under any other
          // type it recomputes its own matrix.
          hubActivationImage.setScaleType(ImageView.ScaleType.MATRIX);
          hubActivationImage.setImageMatrix(imageMatrix);

          // Extract the horizontal scale from the new transformation.
          float[] matrixValues = new float[9];
          imageMatrix.getValues(matrixValues);
          // Translation does not change MSCALE_X, so this is still the scale that the previous
          // scale type chose to fit the drawable.
          float scale = matrixValues[Matrix.MSCALE_X];

          // Move the right-middle point of the callout through the image transformation.
          float calloutOriginX = ledCallout.getX() + ledCallout.getWidth();
          float calloutOriginY = ledCallout.getY() + ledCallout.getHeight() / 2.0F;
          float[] transformedPoints = new float[]{calloutOriginX, calloutOriginY};
          imageMatrix.mapPoints(transformedPoints);
          ledCallout.setTranslationX(transformedPoints[0] - calloutOriginX);
          ledCallout.setTranslationY(transformedPoints[1] - calloutOriginY);

          // Scale the callout down when the image is scaled down.
          if (Float.compare(scale, 1.0F) < 0) {
            ledCallout.setPivotX(ledCallout.getWidth());
            ledCallout.setPivotY(ledCallout.getHeight() / 2.0F);
            ledCallout.setScaleX(scale);
            ledCallout.setScaleY(scale);
          }

          // Fade the callout in.
          ledCallout.setAlpha(0.0F);
          // alphaBy(1) from 0 ends at full opacity; the fade starts 500 ms after this layout pass
          // and lasts 500 ms.
          ledCallout.animate().alphaBy(1.0F).setDuration(500).setStartDelay(500).start();
        }
      }
    });
  }
}
