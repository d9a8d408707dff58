/*
 * A drawer row that shows the TV dongle status for a hub's location, fed by two streams from a
 * TvExtendConnectivityManager. bind stores the hub and manager, sets the click listener and
 * subscribes to both the TV hub stream and the connectivity event stream. Each handled emission
 * rewrites the text, icon and clickable state, so whichever stream emits last decides the display.
 * Attaching to a window resubscribes only the connectivity stream, and detaching calls
 * unsubscribeAll.
 */
package com.bratelor.android.homeburger;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;

import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class TvExtendStatusButton extends DrawerItemButton {

  private Hub hub;
  private TvExtendConnectivityManager connectivityManager;
  private SubscriptionManager subscriptions = new SubscriptionManager();

  public TvExtendStatusButton(Context context) {
    // The one- and two-argument constructors chain to the three-argument one with null attrs and
    // defStyleAttr 0, so every path runs init.
    this(context, null);
  }

  public TvExtendStatusButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TvExtendStatusButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public TvExtendStatusButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    init();
  }

  private void init() {
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    subscriptions.ensureSubscribed();

    // The manager is null until bind runs, and bind subscribes to the connectivity stream itself.
    if (connectivityManager != null) {
      subscribeConnectivity();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    subscriptions.unsubscribeAll();
  }

  public void bind(Hub hub, View.OnClickListener listener, TvExtendConnectivityManager connectivityManager) {
    // refresh runs before the new hub and manager are stored and before either stream is added.
    subscriptions.refresh();

    this.hub = hub;
    this.connectivityManager = connectivityManager;
    // Both stream handlers switch clicks off, and only the dongle-never-online state turns them
    // back on, so this listener reacts only in that state.
    setOnClickListener(listener);

    subscribeHub();
    subscribeConnectivity();
  }

  private void setStatus(String text, @DrawableRes int icon) {
    setText(text);
    setIcon(icon);
  }

  private void subscribeHub() {
    subscriptions.add(
        connectivityManager.observeTvHub(this.hub.getLocationId())
            .compose(CommonSchedulers.<Hub>ioTransform())
            .subscribe(new RetrofitObserver<Hub>() {
              @Override
              public void onNext(Hub hub) {
                handleHub(hub);
              }

              @Override
              public void onError(RetrofitError error) {
                Timber.e("Error in fetching Tv Hub");
              }

              public void handleHub(Hub hub) {
                // An emission missing data or status is ignored, and the current display stays as
                // it was.
                if (hub.getData() != null && hub.getStatus() != null) {
                  // Clicks are cleared first and re-enabled only in the never-online branch.
                  setClickable(false);
                  Resources resources = getResources();
                  // Online hubs branch three ways on the dongle. The functional and non-functional
                  // branches share one format string and differ only in the inserted string and
                  // the icon, matching CONNECTED and DISCONNECTED in the connectivity stream.
                  if (HubConnectivityManager.Status.ONLINE == HubConnectivityManager.Status.from(hub.getStatus())) {
                    // Checked before isTvHubDongleFunctional, so a hub matching both shows the
                    // never-online state.
                    if (connectivityManager.isDongleNeverOnline(hub)) {
                      setStatus(resources.getString(2131296550),
                          2130837927);
                      setClickable(true);
                    } else if (connectivityManager.isTvHubDongleFunctional(hub)) {
                      setStatus(
                          String.format(resources.getString(2131297772), resources.getString(2131297774)),
                          2130837785);
                    } else {
                      setStatus(
                          String.format(resources.getString(2131297772), resources.getString(2131297775)),
                          2130837786);
                    }
                  } else {
                    // A hub that is not online skips every dongle check and shows the format
                    // filled with an empty string, the same display as an UNKNOWN connectivity
                    // event.
                    setStatus(String.format(resources.getString(2131297772), ""),
                        2130838101);
                  }
                }
              }
            })
    );
  }

  private void subscribeConnectivity() {
    subscriptions.add(
        connectivityManager.observeConnectivity(this.hub.getLocationId())
            .compose(CommonSchedulers.<ConnectivityStatus>ioTransform())
            .subscribe(new EndlessObserver<ConnectivityStatus>() {
              @Override
              public void onNext(ConnectivityStatus status) {
                handleStatus(status);
              }

              public void handleStatus(ConnectivityStatus connectivityStatus) {
                // Every connectivity event disables clicks, including one that arrives after the
                // hub stream enabled them for the never-online state.
                setClickable(false);
                Resources resources = getResources();
                TvExtendConnectivityManager.Status status =
                    TvExtendConnectivityManager.Status.from(connectivityStatus.getValue());
                switch (status) {
                  // These cases fall through, so a first connection, a connection and an incorrect
                  // dongle all render like a functional dongle in the hub stream.
                  case FIRST_CONNECTED:
                  case CONNECTED:
                  case INCORRECT_DONGLE:
                    setStatus(
                        String.format(resources.getString(2131297772), resources.getString(2131297774)),
                        2130837785);
                    break;
                  case DISCONNECTED:
                    setStatus(
                        String.format(getResources().getString(2131297772), resources.getString(2131297775)),
                        2130837786);
                    break;
                  // This is the same text and icon as a hub that is not online in handleHub.
                  case UNKNOWN:
                    setStatus(String.format(resources.getString(2131297772), ""),
                        2130838101);
                    break;
                }
              }

              @Override
              public void onError(Throwable throwable) {
                // Errors are only logged, and the display keeps its last status.
                Timber.d("Error getting TV extend dongle events ");
              }
            })
    );
  }
}
