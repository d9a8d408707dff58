/*
 * Polls the cloud for a hub through FenreRo and marks it online once a fetch succeeds; otherwise
 * it falls back to delayed rechecks and a retry dialog. startPing begins one fetch, guarded by
 * checkInProgress, and responses go to separate observer classes built with this instance. Delayed
 * checks run on the main looper through a Handler. Every subscription joins one
 * SubscriptionManager, so stop() cancels fetches, the pending check and any shown alert together.
 * failedAttempts decides between another 15-second recheck and the retry dialog.
 */
package com.bratelor.android.gse;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;

import timber.log.Timber;

/**
 * Tracks the readiness of a {@link Hub}.
 */
public class HubPing {
  final private String defaultSupportUrl = "https://support.hubs.example";
  final private String tag = HubPing.class.getSimpleName();
  boolean hubOnline;
  /**
   * Held weakly, so get() returns null once the activity has been collected.
   */
  WeakReference<Activity> activityRef;
  /**
   * Passed as the repeat flag of every check that onCheckFailed schedules.
   */
  boolean repeatChecks;
  private FragmentManager fragmentManager;
  DialogListener listener;
  String supportUrl;
  private SmartAlert alert;
  /**
   * Keeps startPing from starting a second fetch. stop, onHubReceived and showRetryDialog clear
   * it.
   */
  boolean checkInProgress;
  FeatureToggle featureToggle;
  private Handler handler;
  /**
   * Both fields are replaced by each scheduleCheck, so stop() removes only the most recently
   * posted runnable.
   */
  private Runnable pendingCheck;
  private SubscriptionManager subscriptions = new SubscriptionManager();
  private String hubId;
  private FenreRo fenreRo;
  private String supportInfoKey;
  /**
   * Counts checkHub calls since the last stop() or retry dialog. onCheckFailed compares it against 4.
   */
  private int failedAttempts;

  public HubPing(final String hubId, final FenreRo fenreRo, final FragmentManager fragmentManager, final Activity activity,
                 final DialogListener listener, final String supportInfoKey, final FeatureToggle featureToggle, final boolean repeatChecks) {
    this.hubId = hubId;
    this.fenreRo = fenreRo;
    this.fragmentManager = fragmentManager;
    this.activityRef = new WeakReference<>(activity);
    this.listener = listener;
    this.supportInfoKey = supportInfoKey;
    this.featureToggle = featureToggle;
    this.repeatChecks = repeatChecks;
  }

  /**
   * Starts the cloud ping for hub until it's active or the user decides to stop it.
   */
  public void startPing() {
    if (!checkInProgress) {
      checkInProgress = true;
      subscriptions.refresh();
      Subscription subscription = fenreRo.getHub(hubId)
          .compose(CommonSchedulers.ioTransform())
          .subscribe(hubObserver);
      subscriptions.add(subscription);
    }
  }

  /**
   * Stops the ping process and turns it off.
   */
  public void stop() {
    checkInProgress = false;
    // Resetting the count here means a later startPing begins again from zero attempts.
    failedAttempts = 0;
    subscriptions.unsubscribeAll();
    if (alert != null) {
      alert.dismissAll();
    }

    if (handler != null) {
      handler.removeCallbacks(pendingCheck);
    }
  }

  /**
   * Created at construction, so this one observer receives every fetch that startPing starts.
   */
  private Observer<Hub> hubObserver = new HubPing$StartHubObserver(this);

  /**
   * Marks the hub online and clears checkInProgress so startPing can fetch again. The hub itself
   * is not stored.
   */
  public void onHubReceived(final Hub hub) {
    setHubOnline(true);
    checkInProgress = false;
  }

  public boolean getHubOnline() {
    return hubOnline;
  }

  public void setHubOnline(final boolean online) {
    hubOnline = online;
  }

  private void scheduleCheck(final long delay, final TimeUnit unit, final boolean repeat) {
    Timber.d("scheduleHubStatus Check in %d %s", delay, unit.toString());
    // For example, a delay of 15 with TimeUnit.SECONDS gives 15000 ms.
    final long delayInMillis = unit.toMillis(delay);
    // A new main-looper Handler is made on every call, so the callback always runs on the main
    // thread.
    handler = new Handler(Looper.getMainLooper());
    pendingCheck = new HubPing$ScheduledCheck(this, repeat);

    handler.postDelayed(pendingCheck, delayInMillis);
  }

  // Lets the hub observer schedule a check on the given ping.
  static void scheduleCheckFor(HubPing ping, long delay, TimeUnit unit, boolean repeat) {
    ping.scheduleCheck(delay, unit, repeat);
  }

  final void checkHub(final boolean repeat) {
    // Counted before the fetch, so the first check makes failedAttempts 1. startPing does not
    // count.
    failedAttempts = failedAttempts + 1;
    Subscription subscription = fenreRo.getHub(hubId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new HubPing$CheckHubObserver(this, repeat));

    subscriptions.add(subscription);
  }

  /**
   * With repeat true, failures of checks one to three each schedule another check in 15 seconds.
   * When the fourth check fails, failedAttempts is 4 and the dialog is shown. With repeat false,
   * every failure reschedules. The next check uses repeatChecks, not this call's repeat argument.
   */
  final void onCheckFailed(final boolean repeat) {
    // after the fourth failed attempt of a repeating check, let the user decide
    if (!repeat || failedAttempts < 4) {
      scheduleCheck(15L, TimeUnit.SECONDS, repeatChecks);
    } else {
      showRetryDialog();
    }
  }

  /**
   * Ends the current ping and notifies the listener before building an alert with details and
   * try-again buttons. Clicks and dismissal are handled by separate listener classes.
   */
  private void showRetryDialog() {
    checkInProgress = false;
    // Reset so that Try again gets the full four attempts again.
    failedAttempts = 0;

    final Activity activity = activityRef.get();
    listener.onPositive();
    AlertDialogFragment alertDialog = AlertDialogFragment.newInstance(
        activity.getResources().getString(R.string.alert_title_oops),
        activity.getResources().getString(R.string.alert_message_searching_for_hub_fragment),
        activity.getResources().getString(R.string.button_alert_details),
        activity.getResources().getString(R.string.title_try_again));
    alertDialog.setClickListener(new HubPing$RetryDialogClickListener(this));
    alertDialog.setOnDismissListener(new HubPing$RetryDialogDismissListener(this));
    // Shown with this class's simple name as the fragment tag.
    alertDialog.show(HubPing.this.fragmentManager, tag);
  }

  /**
   * Fetches support info for supportInfoKey on the io scheduler and delivers it on the main
   * thread. The subscription joins the others, so stop() cancels it too.
   */
  final void fetchSupportInfo() {
    Subscription subscription = fenreRo.getSupportInfo(supportInfoKey)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new HubPing$SupportInfoObserver(this));

    subscriptions.add(subscription);
  }

  /**
   * Notifies the listener, logs the throwable at debug level and then shows displayMessage as an
   * error alert.
   */
  protected void handleError(final Throwable throwable, final String logMessage, final String displayMessage) {
    listener.onPositive();
    Timber.d(throwable, logMessage);
    showAlert(displayMessage);
  }

  protected final void showAlert(final String error) {
    // Keeps the shown alert so stop() can dismiss it.
    alert = SmartAlert.error(activityRef.get(), error).show();
  }
}
