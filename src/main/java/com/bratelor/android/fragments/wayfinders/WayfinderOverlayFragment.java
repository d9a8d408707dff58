package com.bratelor.android.fragments.wayfinders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.bratelor.android.R;
import com.bratelor.android.adapters.SimpleFragmentPagerAdapter;
import com.bratelor.android.fragments.BaseFragment;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.List;

/**
 * Shows the given page fragments in a ViewPager, with a circle indicator for the current page.
 */
public class WayfinderOverlayFragment extends BaseFragment {
  ViewPager viewPager;
  CirclePageIndicator circlePageIndicator;

  /**
   * Stays empty, giving a pager with no pages, unless set through newInstance.
   */
  private List<Fragment> fragments = Collections.emptyList();

  /**
   * Creates a new instance of the fragment with the specified fragments as pages for the view
   * pager.
   *
   * @param fragments The fragments to display in pagination.
   * @return A new instance of this fragment with the specified pages.
   */
  public static WayfinderOverlayFragment newInstance(List<Fragment> fragments) {
    // Copies the list into an array of the same size, then delegates.
    return newInstance(fragments.toArray(new Fragment[fragments.size()]));
  }

  public static WayfinderOverlayFragment newInstance(Fragment... fragments) {
    WayfinderOverlayFragment wayfinderOverlayFragment = new WayfinderOverlayFragment();
    // A null array, or a null element, is rejected here. The pages are copied into an immutable
    // list, so later changes to the caller's array do not alter them.
    wayfinderOverlayFragment.fragments = ImmutableList.copyOf(Preconditions.checkNotNull(fragments));

    return wayfinderOverlayFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_wayfinder_overlay, container, false);

    bindViews(v);

    viewPager.setAdapter(new SimpleFragmentPagerAdapter(getContext(), getChildFragmentManager(), fragments));
    // The adapter must already be set, because the indicator rejects a pager that has none.
    circlePageIndicator.setViewPager(viewPager);

    return v;
  }
}
