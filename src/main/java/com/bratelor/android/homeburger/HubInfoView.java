/*
 * Shows status buttons for the first hub of a location: it loads the location's hubs through
 * fenreRo and rebuilds its child views when that first hub changes. Loads run only while the
 * hosting activity is started. Lifecycle callbacks set started, reload on start and unsubscribe on
 * stop. bindHubInfo must supply fenreRo, schedulers and the connectivity managers before any load
 * can happen, and setLocationId reloads for a new id. Hub button clicks go to the
 * OnHubClickListener, while the TV extend button gets the click listener passed to bindHubInfo.
 */
package com.bratelor.android.homeburger;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ObjectUtils;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class HubInfoView extends LinearLayout {

  public interface OnHubClickListener {
    /**
     * Callback for clicking the hub status button
     *
     * @param hub The hub associated with the button
     */
    void onHubClick(Hub hub);
  }

  private CommonSchedulers schedulers;
  private HubConnectivityManager hubConnectivityManager;
  private TvExtendConnectivityManager tvExtendConnectivityManager;
  private FenreRo fenreRo;
  private String locationId;
  /**
   * Tracks whether the hosting activity is started; bindHubInfo only begins a load while this is
   * true.
   */
  private boolean started;

  private SubscriptionManager subscriptions = new SubscriptionManager();

  /**
   * The first hub currently shown, or null; new results are compared against it so an equal hub
   * does not rebuild the views.
   */
  private Hub hub;
  private OnHubClickListener hubClickListener;
  private View.OnClickListener clickListener;

  public HubInfoView(Context context) {
    super(context);
    initialize();
  }

  public HubInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public HubInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  @TargetApi(21)
  public HubInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initialize();
  }

  private void addHubStatusButton(Hub hub) {
    // Inflated with attachToRoot false and then added explicitly, so the cast applies to the
    // button itself rather than to this parent.
    final HubStatusButton statusButton = (HubStatusButton)LayoutInflater.from(getContext())
      .inflate(R.layout.home_burger_drawer_hub_status, this, false);
    addView(statusButton);
    statusButton.bind(hub, fenreRo, schedulers, hubConnectivityManager);

    statusButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads the hub back from the button at click time; a click with no hub or no registered
        // listener does nothing.
        Hub hub = statusButton.getHub().orNull();
        if (hub != null && hubClickListener != null) {
          hubClickListener.onHubClick(hub);
        }
      }
    });
  }

  private void addTvExtendButton(Hub hub) {
    final TvExtendStatusButton statusButton = (TvExtendStatusButton)LayoutInflater.from(getContext())
        .inflate(R.layout.home_burger_drawer_tv_extend_status, this, false);
    addView(statusButton);
    // The TV extend button receives the click listener stored by bindHubInfo rather than the hub
    // click callback.
    statusButton.bind(hub, clickListener, tvExtendConnectivityManager);
  }

  public void bindHubInfo(String locationId,
                          FenreRo fenreRo,
                          CommonSchedulers schedulers,
                          HubConnectivityManager hubConnectivityManager,
                          TvExtendConnectivityManager tvExtendConnectivityManager,
                          View.OnClickListener clickListener) {
    // Subscriptions are refreshed before the new dependencies are stored. A load starts at once
    // only if the activity is already started; otherwise the next onActivityStarted starts it.
    subscriptions.refresh();
    this.locationId = locationId;
    this.fenreRo = fenreRo;
    this.schedulers = schedulers;
    this.hubConnectivityManager = hubConnectivityManager;
    this.tvExtendConnectivityManager = tvExtendConnectivityManager;
    this.clickListener = clickListener;
    if (started) {
      loadHubs();
    }
  }

  private void initialize() {
    setOrientation(LinearLayout.VERTICAL);

    BaseActivity activity = BaseActivity.get(getContext());
    activity.registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
      @Override
      public void onActivityStarted(Activity activity) {
        started = true;
        subscriptions.ensureSubscribed();
        if (fenreRo != null) {
          loadHubs();
        }
      }

      @Override
      public void onActivityStopped(Activity activity) {
        started = false;
        // Stopping cancels every load; the next start reloads once fenreRo is set.
        subscriptions.unsubscribeAll();
      }
    });
    // Seeds started from the activity's current state, so a view created in an already started
    // activity can load as soon as bindHubInfo is called.
    started = activity.isStarted();
  }

  public void setLocationId(String locationId) {
    // Reloads only when the id actually changes, and only after bindHubInfo has supplied fenreRo.
    if (!ObjectUtils.equal(this.locationId, locationId)) {
      this.locationId = locationId;
      if (fenreRo != null) {
        subscriptions.refresh();
        loadHubs();
      }
    }
  }

  private void loadHubs() {
    // Loads the location, takes its hub list and applies the io transformer; the subscription is
    // added to subscriptions so a stop or refresh can cancel it.
    subscriptions.add(fenreRo.loadLocation(locationId)
      .flatMap(new Func1<Location, Observable<List<Hub>>>() {
        @Override
        public Observable<List<Hub>> call(Location location) {
          return Observable.just(location.getHubs());
        }
      })
      .compose(schedulers.ioTransformer())
      .subscribe(new RetrofitObserver<List<Hub>>() {
        @Override
        public void onError(RetrofitError e) {
          // Errors are only logged, so the view keeps whatever buttons it already shows.
          Timber.d(e, "Error establishing connection for Hub info list");
        }

        @Override
        public void onNext(List<Hub> hubs) {
          // For example, with hubs [A, B] and A equal to the current hub nothing changes; [C]
          // clears the views and shows C; an empty list clears the views and resets hub.
          if (hubs.isEmpty()) {
            removeAllViews();
            hub = null;
          } else if (!hubs.get(0).equals(hub)) {
            removeAllViews();
            hub = hubs.get(0);
            addHubStatusButton(hub);
            // Only a TV hub gets the second, TV extend button.
            if (hub.getHardwareType() == Hub.HardwareType.TV_HUB) {
              addTvExtendButton(hub);
            }
          }
        }
      }));
  }

  /**
   * Stored for later clicks; it can be set before or after binding because it is read on each
   * click.
   */
  public void setOnHubClickListener(OnHubClickListener hubClickListener) {
    this.hubClickListener = hubClickListener;
  }
}
