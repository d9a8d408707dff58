/*
 * Shows the location education screen of a module flow and forwards user actions to its injected
 * presenter, which calls back through the presentation interface. The dialog built in onContinue
 * reports its buttons to this fragment: positive opens settings through the presenter, negative
 * skips location. onPermissionResult builds a LocationSetupScreenFragment from the stored location
 * and country plus the two result flags and asks the owning module to show it. locationArguments
 * is set by newInstance and kept across recreation through @State.
 */
package com.bratelor.android.gse_v2.fragment.location;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationEducationScreenModule;
import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.location.presentation.LocationEducationScreenPresentation;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationEducationScreenPresenter;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;

import icepick.State;

import javax.inject.Inject;

public class LocationEducationScreenFragment extends BaseModuleScreenFragment implements MaterialDialogFragment.MaterialDialogClickListener, LocationEducationScreenPresentation {

  public static final String className = LocationEducationScreenFragment.class.getName();

  @Inject LocationEducationScreenPresenter presenter;

  /**
   * Must be non-null by the time onPermissionResult runs, because that method dereferences it;
   * newInstance is the only place in this class that sets it.
   */
  @State protected LocationArguments locationArguments;

  public static LocationEducationScreenFragment newInstance(LocationArguments locationArguments) {
    LocationEducationScreenFragment locationEducationScreenFragment = new LocationEducationScreenFragment();
    locationEducationScreenFragment.locationArguments = locationArguments;
    return locationEducationScreenFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Smartlytics.trackScreen(getActivity(), "GSE:Location Setup");
    // The presenter field is read here, so it must already have been filled by the injection in
    // setupComponent.
    registerPresenter(presenter);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2130903226, container, false);
    bindViews(view);
    return view;
  }

  @Override protected void setupComponent(FragmentComponent component) {
    super.setupComponent(component);
    // Builds the screen's subcomponent around a module that receives this fragment, then injects
    // the presenter field.
    component.createLocationEducationScreenComponent(new LocationEducationScreenModule(this)).inject(this);
  }

  @OnClick(2131886924) public void onClickGrantPermission() {
    presenter.requestPermissions();
  }

  @Override public void onPositiveClick(DialogInterface dialog) {
    presenter.openSettings();
  }

  @Override public void onNegativeClick(DialogInterface dialog) {
    presenter.skipLocation();
  }

  /**
   * The four resource ids are passed as given, and this fragment is the click listener, so the
   * dialog's buttons arrive at onPositiveClick and onNegativeClick.
   */
  @Override public void onContinue() {
    MaterialDialogFragment.create(2131297351, 2131297350, 2131297353, 2131297352, this)
        .show(getFragmentManager(), MaterialDialogFragment.TAG);
  }

  /**
   * Opens the system location source settings screen through the standard action string.
   */
  @Override public void onSkip() {
    Intent locationSettings = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
    startActivity(locationSettings);
  }

  @Override public void onPermissionResult(boolean success, boolean simpleSetupSelected) {
    // Location and country are copied with absent values turned into null by orNull;
    // useLocationServices takes success and userAcknowledged takes simpleSetupSelected, so success
    // false with simpleSetupSelected true gives a setup screen told not to use location services
    // but marked acknowledged.
    LocationSetupScreenFragment fragment = LocationSetupScreenFragment.newInstance(new LocationArguments.Builder()
                                                                    .setLocation(locationArguments.getLocation().orNull())
                                                                    .setCountry(locationArguments.getCountry().orNull())
                                                                    .setUseLocationServices(success)
                                                                    .setUserAcknowledged(simpleSetupSelected).build());
    ModuleScreenInfo screenInfo = new ModuleScreenInfo(fragment, LocationSetupScreenFragment.className);
    // Navigation goes through the module returned by getModule rather than through the fragment
    // manager.
    getModule().showScreen(screenInfo);
  }
}
