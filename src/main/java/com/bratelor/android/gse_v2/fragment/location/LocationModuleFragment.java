/*
 * Hosts the location step of a module flow, acting both as the presentation for its presenter and
 * as the LocationProvider that receives the chosen location. When a location is available it shows
 * the education screen with its stored arguments; when a permission result arrives it shows the
 * setup screen built from those arguments and the result flags. The value set through setLocation
 * is what getModuleData reports, and both location and locationArguments survive recreation
 * through @State.
 */
package com.bratelor.android.gse_v2.fragment.location;

import android.os.Bundle;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationModuleModule;
import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.location.presentation.LocationModulePresentation;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationModulePresenter;
import com.bratelor.android.gse_v2.module.data.LocationModuleData;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.LocationProvider;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.location.Location;

public class LocationModuleFragment extends BaseModuleFragment implements LocationModulePresentation, LocationProvider {
  public static final String className = LocationModuleFragment.class.getName();

  @Inject LocationModulePresenter presenter;
  /**
   * Null until setLocation is called; getModuleData wraps whatever value is present, null
   * included.
   */
  @State Location location;
  @State LocationArguments locationArguments;

  public static LocationModuleFragment newInstance(LocationArguments locationArguments) {
    LocationModuleFragment locationModuleFragment = new LocationModuleFragment();
    locationModuleFragment.locationArguments = locationArguments;
    return locationModuleFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registerPresenter(presenter);
  }

  @Override protected void setupComponent(FragmentComponent component) {
    super.setupComponent(component);
    // The same fragment fills both module constructor arguments, since it implements both
    // LocationModulePresentation and LocationProvider.
    component.createLocationModuleComponent(new LocationModuleModule(this, this)).inject(this);
  }

  /**
   * Passes the same locationArguments instance on, so the education screen starts with the
   * location and country this fragment received.
   */
  @Override public void onLocationAvailable() {
    ModuleScreenInfo moduleScreenInfo = new ModuleScreenInfo(LocationEducationScreenFragment.newInstance(locationArguments),
                                                             LocationEducationScreenFragment.className);
    showScreen(moduleScreenInfo);
  }

  @Override public void onPermissionResult(boolean success, boolean simpleSetup) {
    // Location and country are copied with absent values turned into null, and the two flags
    // become useLocationServices and userAcknowledged; this throws if locationArguments is null.
    LocationSetupScreenFragment fragment = LocationSetupScreenFragment.newInstance(new LocationArguments.Builder()
                                                                    .setLocation(locationArguments.getLocation().orNull())
                                                                    .setCountry(locationArguments.getCountry().orNull())
                                                                    .setUseLocationServices(success)
                                                                    .setUserAcknowledged(simpleSetup)
                                                                    .build());
    ModuleScreenInfo moduleScreenInfo = new ModuleScreenInfo(fragment, LocationSetupScreenFragment.className);
    showScreen(moduleScreenInfo);
  }

  @Override public ModuleData getModuleData() {
    // Reports the location last given through setLocation, not the one inside locationArguments.
    return new LocationModuleData(location);
  }

  @Override public com.bratelor.android.gse_v2.module.Module.ModuleType getModuleType() {
    return com.bratelor.android.gse_v2.module.Module.ModuleType.LOCATION;
  }

  @Override public void setLocation(Location location) {
    this.location = location;
  }
}
