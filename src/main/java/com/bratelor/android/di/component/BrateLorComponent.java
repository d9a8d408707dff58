/*
 * Declares the application-wide, singleton-scoped Dagger graph built from ProdBrateLorModule. It
 * injects the application object, app-level receivers, services and widget providers, and it
 * creates the activity and authenticator child graphs. It also inherits RootComponent's inject
 * methods and must satisfy them from its own module list, because a supertype's @Component module
 * list does not carry over to this type.
 */
package com.bratelor.android.di.component;

import com.bratelor.android.LocaleReceiver;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.migration.manager.MigrationSchedulingReceiver;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver;
import com.bratelor.android.bmw.BmwCarConnectionService;
import com.bratelor.android.devicepreferences.DeviceRemover;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.ProdBrateLorModule;
import com.bratelor.android.geofence.GeofenceEventService;
import com.bratelor.android.geofencev2.GeofenceIntentService;
import com.bratelor.android.receivers.UrbanAirshipEventReceiver;
import com.bratelor.android.wearable.samsung.SamsungWearableComponent;
import com.bratelor.android.wearable.samsung.SamsungWearableModule;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ProdBrateLorModule.class)
public interface BrateLorComponent extends RootComponent {
  /**
   * Call this once per activity with that activity's module. Each resulting child graph shares
   * this graph's singletons but holds its own activity-level objects.
   */
  ActivityComponent createActivityComponent(ActivityModule activityModule);
  SamsungWearableComponent createSamsungWearableComponent(SamsungWearableModule module);

  /**
   * Receivers and services are injected straight from this graph, since they run without an
   * activity graph to draw on.
   */
  void injectLocaleReceiver(LocaleReceiver localeReceiver);

  void injectBrateLorApplication(BrateLorApplication brateLorApplication);

  void injectMigrationSchedulingReceiver(MigrationSchedulingReceiver migrationSchedulingReceiver);

  void injectSamsungAccountActionReceiver(SamsungAccountActionReceiver samsungAccountActionReceiver);

  void injectGeofenceEventService(GeofenceEventService geofenceEventService);

  void injectGeofenceIntentService(GeofenceIntentService geofenceIntentService);

  void injectUrbanAirshipEventReceiver(UrbanAirshipEventReceiver urbanAirshipEventReceiver);

  /**
   * Widget providers, like the other objects injected in this component, receive only app-wide
   * bindings and nothing from ActivityModule.
   */
  void injectPhrasesAppWidgetProvider(PhrasesAppWidgetProvider provider);

  void injectRoutineWidget1x1Provider(RoutineWidget1x1Provider provider);

  void injectPhrasesRemoteViewsService(PhrasesRemoteViewsService service);

  void inject(BmwCarConnectionService service);

  void inject(DeviceRemover remover);

  /**
   * Takes no argument because AuthenticatorComponent lists no modules that would need an instance.
   */
  AuthenticatorComponent createAuthenticatorComponent();
}
