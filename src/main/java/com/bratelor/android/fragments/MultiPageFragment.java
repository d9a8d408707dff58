/*
 * Hosts a ViewPager with a circle page indicator and shows whatever PagerAdapter was handed in
 * through setAdapter. The adapter must be set before onCreateView, which connects the pager and
 * indicator, and onDestroyView detaches both again.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public class MultiPageFragment extends BaseFragment {
    public static final String TAG = MultiPageFragment.class.getName();

    @BindView(R.id.pager) ViewPager viewPager;
    @BindView(R.id.indicator) CirclePageIndicator circlePageIndicator;

    private PagerAdapter pagerAdapter;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_multi_page, container, false);
        bindViews(view);

        // A null adapter leaves the pager empty, and a later setAdapter call only stores the
        // adapter without touching the current view.
        viewPager.setAdapter(pagerAdapter);
        circlePageIndicator.setViewPager(viewPager);
        return view;
    }

    /**
     * Set before the view is created, so that onCreateView hands it to the pager.
     */
    public void setAdapter(PagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override public void onDestroyView() {
        // Unregisters the pager from the adapter, which this fragment keeps after its view is
        // gone, and unhooks the indicator before the views are released.
        viewPager.setAdapter(null);
        circlePageIndicator.setViewPager(null);
        super.onDestroyView();
    }

}
