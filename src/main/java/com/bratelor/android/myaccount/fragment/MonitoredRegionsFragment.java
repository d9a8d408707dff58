/*
 * Lists the account's monitored regions with a summary, using MonitoredRegionsPresenter as the
 * data source. onCreate registers the presenter and builds a single MonitoredRegionsAdapter that
 * lives as long as the fragment, while onCreateView attaches it to the bound RecyclerView and
 * onDestroyView detaches it. The presenter pushes data through showSummary and showRegions, which
 * only forward it to the adapter, so they work whether or not a view currently exists.
 */
package com.bratelor.android.myaccount.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.myaccount.fragment.adapter.MonitoredRegionsAdapter;
import com.bratelor.android.myaccount.fragment.di.module.MonitoredRegionsModule;
import com.bratelor.android.myaccount.fragment.presentation.MonitoredRegionsPresentation;
import com.bratelor.android.myaccount.fragment.presenter.MonitoredRegionsPresenter;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.device.MonitoredRegion;

public class MonitoredRegionsFragment extends BasePresenterFragment implements MonitoredRegionsPresentation {

    @Inject MonitoredRegionsPresenter presenter;

    private MonitoredRegionsAdapter adapter;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
        // Created here rather than in onCreateView, so data already given to the adapter survives
        // view recreation.
        adapter = new MonitoredRegionsAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        bindViews(view);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DefaultDividerItemDecoration(getContext()));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter before the view goes away keeps the longer-lived adapter from
        // referencing the destroyed RecyclerView.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        // Unlike the change-password screen, injectBaseFragment is not called here, so only the
        // super call and this component inject the fragment.
        fragmentComponent.createMonitoredRegionsComponent(new MonitoredRegionsModule(this)).inject(this);
    }

    @Override
    public void showSummary(String summary) {
        adapter.setSummary(summary);
    }

    @Override
    public void showRegions(List<MonitoredRegion> regions) {
        adapter.setRegions(regions);
    }
}
