/*
 * Dagger binding that builds a GeofenceLogger. attach looks up the Application binding and the
 * GeofenceLogging-qualified BooleanPreference binding through the linker. getDependencies reports
 * both, and get passes their current values to the constructor. attach has to run before get,
 * because both fields stay null until then.
 */
package com.bratelor.android.geofence;

import android.app.Application;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs the {@link GeofenceLogger}.
 */
public final class GeofenceLogger$$InjectAdapter extends Binding<GeofenceLogger> implements Provider<GeofenceLogger> {
  private Binding<Application> context;
  private Binding<BooleanPreference> logging;

  public GeofenceLogger$$InjectAdapter() {
    // The third argument marks the binding as singleton, matching the @Singleton annotation on
    // GeofenceLogger.
    super("com.bratelor.android.geofence.GeofenceLogger", "members/com.bratelor.android.geofence.GeofenceLogger", true, GeofenceLogger.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Application>) linker.requestBinding("android.app.Application", GeofenceLogger.class, getClass().getClassLoader());
    // The key joins the qualifier with the type, so only the preference bound under
    // @GeofenceLogging matches.
    logging = (Binding<BooleanPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.GeofenceLogging()/com.inkapplications.preferences.BooleanPreference", GeofenceLogger.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(logging);
  }

  @Override
  public GeofenceLogger get() {
    GeofenceLogger result = new GeofenceLogger(context.get(), logging.get());
    return result;
  }
}
