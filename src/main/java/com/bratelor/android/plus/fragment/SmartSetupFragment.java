/*
 * Shows a tabbed screen with one PlusNodeFragment tab for each PlusNode group passed to
 * newInstance, and serves as the activity's PagesFlowHost. The groups and the container id live in
 * Icepick @State fields so they survive recreation. onActivityCreated builds a PagesFlowManager on
 * that container and registers this fragment with the activity. From onStart to onStop, the
 * fragment loads the user once on the io scheduler only to record an analytics screen view, and
 * finishFlow empties the fragment back stack.
 */
package com.bratelor.android.plus.fragment;

import android.os.Bundle;

import com.google.common.collect.Lists;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.adapters.TabAdapter;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.tabfragment.TabFragment;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.pages.PageFragmentManager;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.pages.PagesFlowHost;
import com.bratelor.android.pages.PagesFlowManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.plus.PlusNode;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class SmartSetupFragment extends TabFragment implements PagesFlowHost {

  @Inject
  FenreRo fenreRo;

  @Inject
  NavigationAnimationService navigationAnimationService;

  @Inject
  SubscriptionManager subscriptionManager;

  @State
  int fragmentContainerId;

  @State
  ArrayList<PlusNode> plusGroups;

  private PagesFlowManager pagesFlowManager;

  public static SmartSetupFragment newInstance(List<PlusNode> groups, int fragmentId) {
    SmartSetupFragment smartSetupFragment = new SmartSetupFragment();
    // Copied into a new ArrayList so the @State field holds a Serializable list independent of the
    // caller's; a null groups list makes Guava throw here.
    smartSetupFragment.plusGroups = Lists.newArrayList(groups);
    smartSetupFragment.fragmentContainerId = fragmentId;

    return smartSetupFragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    BaseActivity activity = BaseActivity.get(getActivity());
    // Built here rather than in newInstance because it needs the activity and the
    // fragmentContainerId that may have just been restored.
    pagesFlowManager = new PagesFlowManager(activity, this, navigationAnimationService, "all", fragmentContainerId);
    activity.setPagesFlowHost(this);
  }

  @Override
  protected List<TabAdapter.TabItem> createTabItems() {
    List<TabAdapter.TabItem> tabItems = new ArrayList<>();
    // Tabs follow the order of plusGroups, each named after its group and opened with PLUS_CONNECT
    // arguments; an empty list gives no tabs.
    for (int i = 0; i < plusGroups.size(); i++) {
      TabAdapter.TabItem tabItem = new TabAdapter.TabItem(plusGroups.get(i).getName(), PlusNodeFragment.class,
                                    PlusNodeFragment.buildArguments(plusGroups.get(i), PageStyle.PLUS_CONNECT));
      tabItems.add(tabItem);
    }

    return tabItems;
  }

  @Override
  public void onStart() {
    super.onStart();

    subscriptionManager.refresh();
    // Only the first available user value is used; a failed load is logged at debug level and no
    // screen view is tracked.
    subscriptionManager.add(fenreRo.loadUser().firstAvailableValue()
                                .compose(CommonSchedulers.ioTransform())
                                .subscribe(new RetrofitObserver<User>() {
                                  @Override
                                  public void onNext(User response) {
                                    trackUserLogin(response);
                                  }

                                  @Override
                                  public void onError(RetrofitError error) {
                                    Timber.d(error, "error loading user");
                                  }
                                }));
  }

  @Override
  public void onStop() {
    super.onStop();

    // Pairs with onStart, so a user load still pending when the fragment stops is dropped instead
    // of tracking later.
    subscriptionManager.unsubscribeAll();
  }

  @Override
  protected void inject(FragmentComponent fragmentComponent) {
    super.inject(fragmentComponent);

    // super.inject runs first, so the parent's fields are injected before this class's own.
    fragmentComponent.injectSmartSetupFragment(this);
  }

  @Override
  public PageFragmentManager getPageFragmentManager() {
    return pagesFlowManager;
  }

  protected void trackUserLogin(User user) {
    // A logged-in user records "Smart Setup", any other user "Smart Setup; logged out".
    Smartlytics.trackScreen(getActivity(), user.isLoggedIn() ? "Smart Setup" : "Smart Setup; logged out");
  }

  @Override
  public void setActionBarVisible(boolean visible) {

  }

  @Override
  public void finishFlow() {
    // pop every entry off the back stack
    while (getFragmentManager().getBackStackEntryCount() > 0) {
      getFragmentManager().popBackStackImmediate();
    }
  }
}
