/*
 * Lists countries as selectable regions and switches between loading, list and error views as its
 * presenter directs. The presenter is injected through a RegionScreenModule built from this view,
 * the region arguments and the parent fragment as SelectedRegionProvider. It receives taps and
 * list selections and calls back the show and navigate methods here. The adapter lives from
 * onCreate onward and is attached to the RecyclerView only between onCreateView and onDestroyView.
 */
package com.bratelor.android.gse_v2.fragment.region;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionScreenPresentation;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionScreenPresenter;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;
import com.bratelor.android.gse_v2.region.RegionAdapter;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.country.Country;

public class RegionScreenFragment extends BaseModuleScreenFragment implements RegionScreenPresentation {

  public static final String TAG = RegionScreenFragment.class.getName();

  @State RegionArguments regionArguments;

  @Inject RegionScreenPresenter presenter;
  @BindView(2131887117) RecyclerView recyclerView;
  @BindView(2131886854) View countriesContainerView;
  @BindView(2131887118) View errorContainerView;
  @BindView(2131887120) View progressView;

  private RegionAdapter regionAdapter;
  /**
   * The parent fragment, cast in onAttach; showRegions pushes the default selection to it.
   */
  private SelectedRegionProvider regionProvider;

  public static RegionScreenFragment newInstance(RegionArguments arguments){
    final RegionScreenFragment fragment = new RegionScreenFragment();
    fragment.regionArguments = arguments;
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This passes the presenter field, so injection has to have filled it before this line.
    registerPresenter(presenter);
    regionAdapter = new RegionAdapter();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A parent that is not a SelectedRegionProvider makes this cast throw ClassCastException.
    regionProvider = (SelectedRegionProvider) getParentFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_region, container, false);
    ButterKnife.bind(this, view);

    // The adapter comes from onCreate, so a recreated view reuses the same adapter and gets a new
    // listener that forwards selections to the presenter.
    regionAdapter.setOnRegionSelectedListener(new RegionAdapter.OnRegionSelectedListener() {
      @Override public void onRegionSelected(Country country) {
        presenter.onRegionSelected(country);
      }
    });

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(regionAdapter);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    Smartlytics.trackScreen(getActivity(), "GSE:Dynamic Region Selection");
  }

  @Override
  public void onDestroyView() {
    // Detaching the adapter lets the old view hierarchy be released while the fragment keeps the
    // adapter for the next view.
    recyclerView.setAdapter(null);
    super.onDestroyView();
  }

  @Override
  public void navigateToHubSetup() {
    getModule().showScreen(new ModuleScreenInfo(HasHubScreenFragment.newInstance(), HasHubScreenFragment.FRAGMENT_TAG));
  }

  @Override
  public void navigateToNextStep() {
    getModule().showScreen(null);
  }

  @Override
  public void navigateToAppUpdate() {
    getModule().showScreen(new ModuleScreenInfo(AppUpdateScreenFragment.newInstance(regionArguments), AppUpdateScreenFragment.FRAGMENT_TAG));
  }

  @Override protected void inject(FragmentComponent component) {
    super.inject(component);
    // Reads regionProvider, so this must run after onAttach has cast the parent, and
    // regionArguments must already be set.
    component.createRegionScreenComponent(new RegionScreenModule(this, regionArguments, regionProvider))
            .inject(this);
  }

  @Override protected boolean isToolbarVisible() {
    return false;
  }

  @Override protected boolean isHomeEnabled(){
    return true;
  }

  /**
   * Each of showLoading, hideLoading and showLoadError leaves exactly one of the progress, list
   * and error views visible.
   */
  @Override
  public void showLoading() {
    progressView.setVisibility(View.VISIBLE);
    countriesContainerView.setVisibility(View.GONE);
    errorContainerView.setVisibility(View.GONE);
  }

  @Override
  public void hideLoading() {
    progressView.setVisibility(View.GONE);
    countriesContainerView.setVisibility(View.VISIBLE);
    errorContainerView.setVisibility(View.GONE);
  }

  @Override
  public void showRegions(List<Country> regions, Country selectedRegion) {
    // The provider is updated before the adapter so the parent holds the same default the list
    // shows; the announcement reads selectedRegion's name.
    regionProvider.setSelectedRegion(selectedRegion);
    regionAdapter.setRegions(regions, selectedRegion);
    recyclerView.announceForAccessibility(getString(R.string.gse_dynamic_region_default_location_announce_accessibility, selectedRegion.getName()));
  }

  @Override
  public void showLoadError() {
    progressView.setVisibility(View.GONE);
    countriesContainerView.setVisibility(View.GONE);
    errorContainerView.setVisibility(View.VISIBLE);
    countriesContainerView.announceForAccessibility(getString(R.string.gse_dynamic_region_announce_problem_to_load));
  }

  @OnClick(2131887119) void retryClicked() {
    presenter.onRetryClicked();
  }

  @OnClick(2131887116) void continueClicked() {
    presenter.onNextClicked();
  }
}
