/*
 * Shows a list of overlay fragments as swipeable pages on top of the tutorial, with a circle
 * indicator marking the current page. newInstance takes the pages and stores an immutable copy of
 * them. onCreateView builds a pager adapter from those pages on the child fragment manager and
 * attaches the indicator to the pager.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.bratelor.android.R;
import com.bratelor.android.adapters.SimpleFragmentPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.List;

/**
 * Fragment for displaying the overlay graphics on top of the tutorial.
 */
public class WayfinderOverlayFragment extends BaseFragment {

    ViewPager viewPager;

    CirclePageIndicator circlePageIndicator;

    /**
     * Defaults to an empty list, so an instance created without newInstance shows no pages.
     */
    private List<Fragment> fragments = Collections.<Fragment>emptyList();

    public static WayfinderOverlayFragment newInstance(List<Fragment> overlayFragments) {
        // The list overload copies into an array and reuses the varargs factory; a null list fails
        // at size().
        Fragment[] fragments = new Fragment[overlayFragments.size()];
        return newInstance(overlayFragments.toArray(fragments));
    }

    public static WayfinderOverlayFragment newInstance(Fragment ... overlayFragments) {
        WayfinderOverlayFragment wayFinderOverlayDialogFragment = new WayfinderOverlayFragment();
        // ImmutableList.copyOf throws NullPointerException on null elements, and because it
        // copies, later changes to the caller's array do not change the pages.
        wayFinderOverlayDialogFragment.fragments = ImmutableList.copyOf(Preconditions.checkNotNull(overlayFragments));
        return wayFinderOverlayDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_overlay, container, false);
        ButterKnife.bind(this, view);

        // The child fragment manager is used because the pages are nested inside this fragment.
        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(fragments, getChildFragmentManager());
        viewPager.setAdapter(simpleFragmentPagerAdapter);
        // The indicator is attached after the adapter is set, so it can read the page count from
        // the pager.
        circlePageIndicator.setViewPager(viewPager);
        return view;
    }
}
