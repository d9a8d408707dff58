/*
 * Supplies SettingsPageFragment instances and fills their injected fields for the Dagger object
 * graph. The linker first calls attach to resolve one binding per dependency. getDependencies then
 * reports those bindings. get builds a fragment with the no-argument constructor and hands it to
 * injectMembers, which sets the package-visible fields and then lets BaseFragment's members
 * binding inject the superclass fields.
 */
package com.bratelor.android.fragments;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.notification.UANotificationManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.BackgroundImageUtil;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SettingsPageFragment$$InjectAdapter extends Binding<SettingsPageFragment> implements MembersInjector<SettingsPageFragment>, Provider<SettingsPageFragment> {
  private Binding<StringPreference> notificationSound;
  private Binding<BooleanPreference> notificationVibrate;
  private Binding<SubscriptionManager> subscriptionManager;
  private Binding<BackgroundImageUtil> backgroundImageUtil;
  private Binding<UANotificationManager> uaNotificationManager;
  private Binding<FenreRo> fenreRo;
  private Binding<Bus> bus;
  /**
   * Keyed with the members/ prefix, so it injects fields into an existing object rather than
   * constructing one.
   */
  private Binding<BaseFragment> supertype;

  public SettingsPageFragment$$InjectAdapter() {
    // Registers the bare class name as the provide key and the members/ name as the members key;
    // false marks it as not a singleton, so each get builds a new fragment.
    super("com.bratelor.android.fragments.SettingsPageFragment", "members/com.bratelor.android.fragments.SettingsPageFragment", false, SettingsPageFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // attach must run before get or injectMembers, which dereference these fields; the qualifier
    // in the key separates this StringPreference from other StringPreference bindings.
    notificationSound = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.NotificationSound()/com.inkapplications.preferences.StringPreference", SettingsPageFragment.class, getClass().getClassLoader());
    notificationVibrate = (Binding<BooleanPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.NotificationVibrate()/com.inkapplications.preferences.BooleanPreference", SettingsPageFragment.class, getClass().getClassLoader());
    subscriptionManager = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", SettingsPageFragment.class, getClass().getClassLoader());
    backgroundImageUtil = (Binding<BackgroundImageUtil>) linker.requestBinding("com.bratelor.android.util.BackgroundImageUtil", SettingsPageFragment.class, getClass().getClassLoader());
    uaNotificationManager = (Binding<UANotificationManager>) linker.requestBinding("com.bratelor.android.notification.UANotificationManager", SettingsPageFragment.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", SettingsPageFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SettingsPageFragment.class, getClass().getClassLoader());
    // Only this superclass request passes the two extra flags; the other seven use the
    // three-argument form.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", SettingsPageFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, because all dependencies
    // arrive through fields, not constructor arguments.
    injectMembersBindings.add(notificationSound);
    injectMembersBindings.add(notificationVibrate);
    injectMembersBindings.add(subscriptionManager);
    injectMembersBindings.add(backgroundImageUtil);
    injectMembersBindings.add(uaNotificationManager);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SettingsPageFragment get() {
    SettingsPageFragment result = new SettingsPageFragment();
    // Keeping construction apart from injection lets an already created fragment be injected
    // through injectMembers alone.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsPageFragment object) {
    object.notificationSound = notificationSound.get();
    object.notificationVibrate = notificationVibrate.get();
    object.subscriptionManager = subscriptionManager.get();
    object.backgroundImageUtil = backgroundImageUtil.get();
    object.uaNotificationManager = uaNotificationManager.get();
    object.fenreRo = fenreRo.get();
    object.bus = bus.get();
    // Superclass fields are injected after this class's seven fields.
    supertype.injectMembers(object);
  }

}
