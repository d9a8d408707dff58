package com.bratelor.android.common.ui.tabfragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.adapters.TabAdapter;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.widgets.BrateLorTabLayout;

import java.util.List;

/**
 * Base for screens that show a ViewPager with a tab strip. Subclasses only supply the tab list;
 * the pager and tab wiring lives here.
 */
public abstract class TabFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    BrateLorTabLayout tabs;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pass false for attachToRoot because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        // pager and tabs stay null until this runs, so it must come before any use of them.
        bindViews(view);
        // The adapter is built with each view, against the child fragment manager of this moment: a
        // retained fragment (a tablet's) is given a new one when its activity is created again.
        pager.setAdapter(new TabAdapter(getContext(), getChildFragmentManager(), createTabItems()));
        pager.addOnPageChangeListener(this);
        // Call this after setAdapter so the tab strip builds its tabs from the pager's pages.
        tabs.setupWithViewPager(pager);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detach the tab strip, adapter and listener from the pager before the views go away.
        tabs.setupWithViewPager(null);
        pager.setAdapter(null);
        pager.removeOnPageChangeListener(this);
        super.onDestroyView();
    }

    protected abstract List<TabAdapter.TabItem> createTabItems();

    /**
     * Only valid while the view exists, because pager is null before onCreateView.
     */
    protected void selectPage(int index) {
        pager.setCurrentItem(index);
    }

    /**
     * Empty hooks, so subclasses override only the page callbacks they need.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
