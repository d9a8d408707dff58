/*
 * Runs one setup step that waits for a range extender to be connected to a TV-type hub. On resume
 * it registers for bus events and, unless the extender is already marked as plugged in, loads the
 * hub. HubObserver turns a load where both radios work into the connected state. A failed or
 * incomplete load starts a five-second countdown, after which a spinner shows. ExtendEvent
 * messages can also switch the screen to the connected state. remainingMillis, spinnerShown and
 * the handler let a paused countdown or spinner carry on after the next resume.
 */
package com.bratelor.android.gse.tv_hub;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ExtendEvent;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.RequestExtendFragment;
import com.bratelor.android.gse.GettingStartedStepFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;

import timber.log.Timber;

public class GettingStartedExtendEducateFragment extends GettingStartedStepFragment {

  /**
   * A multiple of the one-second tick, so the countdown lands exactly on 0.
   */
  static final Integer DEFAULT_DELAY_MS = 1000 * 5; //5 seconds
  @Inject SubscriptionManager subscriptionManager;
  @Inject FenreRo fenreRo;
  @Inject Bus bus;

  ImageView successIcon;
  ImageView spinnerBackground;
  ProgressBar spinner;
  TextView extendTopText;
  TextView extendQuestionText;
  Button extendRequestWebpageButton;
  TextView continueWithoutText;

  /**
   * Above 0 while a countdown is pending. It is 0 before any countdown starts and after one ends,
   * and that 0 is what lets a new countdown begin.
   */
  long remainingMillis; //milliseconds to wait for spinner
  Runnable countdownRunnable;
  /**
   * Set by showSpinner and never cleared by hideSpinner, so each later resume shows the spinner
   * again.
   */
  private boolean spinnerShown;
  Subscription hubSubscription;
  /**
   * Runs the countdown ticks. Removing countdownRunnable from it stops a pending tick.
   */
  Handler handler = new Handler();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_gse_extend_educate, container, false);
    bindViews(layout);
    spinner.getIndeterminateDrawable().setColorFilter(ColorUtil.getAccentColor(getGseActivity()),
        PorterDuff.Mode.SRC_IN);

    return layout;
  }

  @Override
  public void onResume() {
    super.onResume();
    subscriptionManager.refresh();
    // Registered only between onResume and onPause, so extendEventListener gets events only while
    // the step is visible.
    bus.register(this);

    //load the hub unless the extend is already connected
    if(!getGseActivity().isExtendPluggedIn()) {
      Observer<Hub> observer = createHubObserver();

      hubSubscription = fenreRo.getHub(getGseActivity().getHubId())
          .compose(CommonSchedulers.ioTransform())
          .subscribe(observer);

      // Continues a countdown that was interrupted by onPause from the time it had left. For
      // example, pausing at 3000 ms resumes with three ticks to go.
      if (remainingMillis > 0) {
        startCountdown(remainingMillis);
      } else if(spinnerShown) {
        showSpinner();
      }
    } else {
      // A plugged-in extender skips the hub load entirely.
      showConnectedState();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    bus.unregister(this);
    if (hubSubscription != null) {
      hubSubscription.unsubscribe();
    }
    subscriptionManager.unsubscribeAll();

    // Stops pending ticks but keeps remainingMillis, so onResume can continue the countdown.
    handler.removeCallbacks(countdownRunnable);

    // The spinner is hidden while paused. spinnerShown stays true, so onResume shows it again.
    if(spinner != null) {
      hideSpinner();
    }
  }

  @Override
  protected void inject(FragmentComponent component) {
    super.inject(component);
    component.injectGettingStartedExtendEducateFragment(this);
  }

  public void openOrderForm() {
    openRequestExtendScreen();
  }

  public void skipPage() {
    onNext();
  }

  @Override
  public String getTitle() {
    return getResources().getString(R.string.response_hub_13_title);
  }

  @Override
  public boolean isNextEnabled() {
    // Next stays disabled until showConnectedState has marked the extender as plugged in.
    return getGseActivity().isExtendPluggedIn();
  }

  @Override
  protected void onNext() {
    proceedToNextStep();
  }

  @Override
  public boolean shouldSkipPjoin() {
    // The step is skipped when there is no hub id, when the hub is not TV-type, or when the
    // extender is already connected.
    if(getGseActivity().getHubId() == null || !getGseActivity().isTv() || getGseActivity().isExtendPluggedIn()) {
      Timber.e("Hub type isn't TV or Extend is plugged in! Skipping GSE TV Connected Screen.");
      return true;
    } else {
      Timber.e("Hub type is TV!");
      return false;
    }
  }

  @Override public boolean isHomeAsUpEnabled() {
    return false;
  }

  private void openRequestExtendScreen() {
    final Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(), RequestExtendFragment.class,
        AncillaryActivity.Transition.SLIDE_UP_MODAL);

    // Starts the activity with the NEW_TASK flag.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    getActivity().startActivity(intent);
  }

  /**
   * Stores the hub on the activity whatever the radio states are. Returns true only when both the
   * Zigbee and Z-wave radios report functional, so a mismatch both logs and returns false.
   */
  private boolean checkRadiosFunctional(Hub hubResponse) {
    if(hubResponse.getData().get().isZigbeeRadioFunctional() !=
        hubResponse.getData().get().isZwaveRadioFunctional()) {
      Timber.e("Zigbee and Z-wave radios not in same state. May indicate a hardware issue.");
    }

    //store the hub response in the gse activity.
    getGseActivity().setHub(hubResponse);

    return hubResponse.getData().get().isZigbeeRadioFunctional() &&
        hubResponse.getData().get().isZwaveRadioFunctional();
  }

  final void showConnectedState() {
    // Cancels any pending countdown so it cannot bring the spinner back over the connected state.
    handler.removeCallbacks(countdownRunnable);

    successIcon.setVisibility(View.VISIBLE);
    hideSpinner();

    extendTopText.setText(getResources().getString(R.string.extend_connected_text));

    // Marking the extender as plugged in enables Next, and on later resumes goes straight to this
    // state without loading the hub.
    getGseActivity().setExtendPluggedIn(true);

    continueWithoutText.setVisibility(View.GONE);
    extendRequestWebpageButton.setVisibility(View.GONE);
    extendQuestionText.setVisibility(View.GONE);
  }

  private Observer<Hub> createHubObserver() {
    return new HubObserver(this);
  }

  /**
   * Replaces any earlier runnable and schedules the first tick one second out, so the spinner
   * appears after the full delay.
   */
  private void startCountdown(long remainingMillis) {
    this.remainingMillis = remainingMillis;
    countdownRunnable = new CountdownRunnable(this);

    handler.postDelayed(countdownRunnable, DateUtils.SECOND_IN_MILLIS);
  }

  final void showSpinner() {
    spinnerBackground.setVisibility(View.VISIBLE);
    spinner.setVisibility(View.VISIBLE);
    spinnerShown = true;
  }

  private void hideSpinner() {
    spinnerBackground.setVisibility(View.GONE);
    spinner.setVisibility(View.GONE);
  }

  @Subscribe
  public void extendEventListener(ExtendEvent extendEvent) {
    // Only a true value acts; a false event leaves the current state as it is.
    if(extendEvent.getExtend()) {
      showConnectedState();
    }
  }

  /**
   * Receives the hub load. It records in hubReady whether any emitted hub had both radios working,
   * then acts on completion or error.
   */
  static class HubObserver implements Observer<Hub> {

    final GettingStartedExtendEducateFragment fragment;

    /**
     * Set once by onNext and never reset, so one good emission is enough.
     */
    boolean hubReady;

    HubObserver(GettingStartedExtendEducateFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
      if(hubReady) {
        // Posted to the UI thread, since this view work runs from the observer callback.
        fragment.getActivity().runOnUiThread(new ShowConnectedStateRunnable(this));
      } else if(fragment.remainingMillis == 0) {
        fragment.startCountdown(DEFAULT_DELAY_MS);
      }

      // Releases the subscription once the load has completed.
      fragment.hubSubscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
      Timber.d(e, "Error loading events during GSE");
      // As in onCompleted, a fresh countdown starts only when none is pending.
      if(fragment.remainingMillis == 0) {
        //extend not found yet, and it not connected, show spinner
        fragment.startCountdown(DEFAULT_DELAY_MS);
      }
    }

    @Override
    public void onNext(Hub hubResponse) {
      if(fragment.checkRadiosFunctional(hubResponse)) {
        this.hubReady = true;
      }
    }
  }
}
