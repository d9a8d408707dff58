/*
 * Screen that starts a Z-Wave network repair on one hub and lists its progress messages. From
 * onStart to onStop it observes client connection events through RepairEventObserver, which feeds
 * the adapter. Tapping the start button calls startRepair, which hides the button, shows the
 * progress bar and sends the request; StartRepairObserver restores both if the request fails.
 * onStart follows onCreateView in the fragment lifecycle, so the adapter exists before events are
 * observed.
 */
package com.bratelor.android.hub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.common.base.Preconditions;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;

public final class ZwaveRepairFragment extends BaseFragment {

  public static ZwaveRepairFragment newInstance(String hubId) {
    ZwaveRepairFragment fragment = new ZwaveRepairFragment();
    // hubId must be non-null because it is the target of the repair request.
    fragment.hubId = Preconditions.checkNotNull(hubId, "hubId may not be null.");
    return fragment;
  }

  ProgressBar progressBar;
  Button startRepairButton;
  ListView serverMessageList;

  String hubId;

  @Inject ClientConnManager clientConnManager;
  @Inject FenreRo fenreRo;
  @Inject SubscriptionManager subscriptionManager;

  ZwaveRepairFragment$ZwaveRepairAdapter adapter;

  @Override public void onStart() {
    super.onStart();
    subscriptionManager.refresh();
    // Events pass through CommonSchedulers.ioTransform, and the subscription is kept in
    // subscriptionManager so that onStop can release it.
    subscriptionManager.add(clientConnManager.observeEvents()
                                             .compose(CommonSchedulers.ioTransform())
                                             .subscribe(new ZwaveRepairFragment$RepairEventObserver(this)));
  }

  @Override public void onResume() {
    super.onResume();
    Smartlytics.trackScreen(getActivity(), "Hub ZWave Repair");
  }

  @Override public void onStop() {
    super.onStop();
    // Pairs with the add calls made in onStart and startRepair.
    subscriptionManager.unsubscribeAll();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(2130903191, container, false);
    bindViews(rootView);
    adapter = new ZwaveRepairFragment$ZwaveRepairAdapter(getActivity());
    // serverMessageList is set only by bindViews, so the adapter can be attached only after that
    // call.
    serverMessageList.setAdapter(adapter);
    return rootView;
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    super.injectComponent(activityComponent);
    activityComponent.inject(this);
  }

  void startRepair() {
    startRepairButton.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    subscriptionManager.add(fenreRo.startZwaveRepair(hubId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZwaveRepairFragment$StartRepairObserver(this)));
  }
}
