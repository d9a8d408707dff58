/*
 * Supplies MainActivity's injected fields for the Dagger 1 object graph. attach resolves one
 * binding per @Inject field of MainActivity, keyed by type name plus a qualifier for the location
 * id, and adds a members binding for BaseActivity. getDependencies reports all of them as
 * member-injection dependencies. injectMembers copies a value from each binding into the activity,
 * then lets the BaseActivity binding fill the inherited fields. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.bratelor.android.main;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.tabfragment.InstantiateFactory;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Serves both as the provider of new MainActivity instances and as the injector of an existing
 * instance, such as an activity the platform created.
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements MembersInjector<MainActivity>, Provider<MainActivity> {
  private Binding<SubscriptionManager> subscriptions;
  private Binding<SessionManager> loginManager;
  private Binding<CrashlyticsInitializer> crashlytics;
  private Binding<LocationInitializer> locationInitializer;
  private Binding<LocationServiceInitializer> locationServiceInitializer;
  private Binding<HubOfflineCheck> hubOfflineCheck;
  private Binding<HubFirmwareCheck> hubFirmwareCheck;
  private Binding<ContactBookEnabledCheck> contactBookEnabledCheck;
  private Binding<GseLauncher> gseLauncher;
  private Binding<AppContainer> appContainer;
  private Binding<Bus> bus;
  private Binding<IntentManager> intentManager;
  private Binding<FenreRo> fenreRo;
  private Binding<InstantiateFactory> instantiateFactory;
  private Binding<StringPreference> currentLocationId;
  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // The provide key and members key identify MainActivity in the graph, and false marks the
    // binding as not a singleton, so each get builds a new activity.
    super("com.bratelor.android.main.MainActivity", "members/com.bratelor.android.main.MainActivity", false, MainActivity.class);
  }

  /**
   * Only stores the requested bindings; their values are read later, in injectMembers.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    subscriptions = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", MainActivity.class, getClass().getClassLoader());
    loginManager = (Binding<SessionManager>) linker.requestBinding("com.bratelor.android.common.SessionManager", MainActivity.class, getClass().getClassLoader());
    crashlytics = (Binding<CrashlyticsInitializer>) linker.requestBinding("com.bratelor.android.main.CrashlyticsInitializer", MainActivity.class, getClass().getClassLoader());
    locationInitializer = (Binding<LocationInitializer>) linker.requestBinding("com.bratelor.android.main.LocationInitializer", MainActivity.class, getClass().getClassLoader());
    locationServiceInitializer = (Binding<LocationServiceInitializer>) linker.requestBinding("com.bratelor.android.main.LocationServiceInitializer", MainActivity.class, getClass().getClassLoader());
    hubOfflineCheck = (Binding<HubOfflineCheck>) linker.requestBinding("com.bratelor.android.main.HubOfflineCheck", MainActivity.class, getClass().getClassLoader());
    hubFirmwareCheck = (Binding<HubFirmwareCheck>) linker.requestBinding("com.bratelor.android.main.HubFirmwareCheck", MainActivity.class, getClass().getClassLoader());
    contactBookEnabledCheck = (Binding<ContactBookEnabledCheck>) linker.requestBinding("com.bratelor.android.main.ContactBookEnabledCheck", MainActivity.class, getClass().getClassLoader());
    gseLauncher = (Binding<GseLauncher>) linker.requestBinding("com.bratelor.android.main.GseLauncher", MainActivity.class, getClass().getClassLoader());
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.bratelor.android.common.ui.AppContainer", MainActivity.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MainActivity.class, getClass().getClassLoader());
    intentManager = (Binding<IntentManager>) linker.requestBinding("com.bratelor.android.util.IntentManager", MainActivity.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", MainActivity.class, getClass().getClassLoader());
    instantiateFactory = (Binding<InstantiateFactory>) linker.requestBinding("com.bratelor.android.common.ui.tabfragment.InstantiateFactory", MainActivity.class, getClass().getClassLoader());
    // The key puts the CurrentLocationId qualifier before the type, so it resolves to that
    // qualified StringPreference rather than to an unqualified one.
    currentLocationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", MainActivity.class, getClass().getClassLoader());
    // Requested by its members key, so this binding injects BaseActivity's own fields into the
    // same object instead of providing a BaseActivity; false lets BaseActivity have no injectable
    // members.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bratelor.android.activities.BaseActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every dependency goes into injectMembersBindings and none into getBindings, because get builds
   * the activity with its no-argument constructor and needs nothing at construction time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(subscriptions);
    injectMembersBindings.add(loginManager);
    injectMembersBindings.add(crashlytics);
    injectMembersBindings.add(locationInitializer);
    injectMembersBindings.add(locationServiceInitializer);
    injectMembersBindings.add(hubOfflineCheck);
    injectMembersBindings.add(hubFirmwareCheck);
    injectMembersBindings.add(contactBookEnabledCheck);
    injectMembersBindings.add(gseLauncher);
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(intentManager);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(instantiateFactory);
    injectMembersBindings.add(currentLocationId);
    injectMembersBindings.add(supertype);
  }

  /**
   * Builds the activity with its no-argument constructor, then injects it, so the returned
   * instance is fully populated.
   */
  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Each call asks every binding for a value afresh, so whether two activities share an instance
   * depends on each binding's own scope; the inherited BaseActivity fields are filled last.
   */
  @Override
  public void injectMembers(MainActivity object) {
    object.subscriptions = subscriptions.get();
    object.loginManager = loginManager.get();
    object.crashlytics = crashlytics.get();
    object.locationInitializer = locationInitializer.get();
    object.locationServiceInitializer = locationServiceInitializer.get();
    object.hubOfflineCheck = hubOfflineCheck.get();
    object.hubFirmwareCheck = hubFirmwareCheck.get();
    object.contactBookEnabledCheck = contactBookEnabledCheck.get();
    object.gseLauncher = gseLauncher.get();
    object.appContainer = appContainer.get();
    object.bus = bus.get();
    object.intentManager = intentManager.get();
    object.fenreRo = fenreRo.get();
    object.instantiateFactory = instantiateFactory.get();
    object.currentLocationId = currentLocationId.get();
    supertype.injectMembers(object);
  }

}
