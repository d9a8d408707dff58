/*
 * Dagger binding that builds a HelloHomeFragment and fills its injected fields. The linker first
 * calls attach, which looks up one binding per field by key string; qualified fields use an
 * "@Qualifier()/type" key. After that, get or injectMembers copies each binding's value into the
 * matching fragment field. injectMembers then hands the object to BaseFragment's members binding
 * so the superclass fields are filled too. getDependencies reports these same bindings so the
 * graph can check them, for example for cycles.
 */
package com.bratelor.android.fragments;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.util.BackgroundImageUtil;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

/**
 * A Dagger Adapter for com.bratelor.android.fragments.HelloHomeFragment
 */
public final class HelloHomeFragment$$InjectAdapter extends Binding<HelloHomeFragment> implements MembersInjector<HelloHomeFragment>, Provider<HelloHomeFragment> {
  /**
   * Each of these binding fields stays null until attach runs, so get and injectMembers must not
   * be called before linking.
   */
  private Binding<Picasso> picasso;
  private Binding<Endpoint> endpoint;
  private Binding<BooleanPreference> seenWayfinder;
  private Binding<IntPreference> notificationCount;
  private Binding<StringPreference> locationId;
  private Binding<BackgroundImageUtil> backgroundImageUtil;
  private Binding<FenreRo> fenreRo;
  private Binding<ElementViewFactory> viewFactory;
  /**
   * This is BaseFragment's members binding. It lets the superclass's injected fields be filled
   * without this adapter knowing what they are.
   */
  private Binding<BaseFragment> supertype;

  public HelloHomeFragment$$InjectAdapter() {
    // The fragment is registered under both its plain key and its "members/" key. The false
    // argument marks it as not a singleton, so each get call builds a new fragment.
    super("com.bratelor.android.fragments.HelloHomeFragment", "members/com.bratelor.android.fragments.HelloHomeFragment", false, HelloHomeFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", HelloHomeFragment.class, getClass().getClassLoader());
    endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", HelloHomeFragment.class, getClass().getClassLoader());
    // This key and the two after it carry a qualifier prefix. A preference of the same type bound
    // under a different qualifier is therefore not picked up here.
    seenWayfinder = (Binding<BooleanPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.SeenHelloHomeWayfinder()/com.inkapplications.preferences.BooleanPreference", HelloHomeFragment.class, getClass().getClassLoader());
    notificationCount = (Binding<IntPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.NotificationCount()/com.inkapplications.preferences.IntPreference", HelloHomeFragment.class, getClass().getClassLoader());
    locationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", HelloHomeFragment.class, getClass().getClassLoader());
    backgroundImageUtil = (Binding<BackgroundImageUtil>) linker.requestBinding("com.bratelor.android.util.BackgroundImageUtil", HelloHomeFragment.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", HelloHomeFragment.class, getClass().getClassLoader());
    viewFactory = (Binding<ElementViewFactory>) linker.requestBinding("com.bratelor.android.pages.view.ElementViewFactory", HelloHomeFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injector rather than a provider of
    // BaseFragment instances.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", HelloHomeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because the
    // fragment is built with its no-argument constructor and takes nothing through it.
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(endpoint);
    injectMembersBindings.add(seenWayfinder);
    injectMembersBindings.add(notificationCount);
    injectMembersBindings.add(locationId);
    injectMembersBindings.add(backgroundImageUtil);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(viewFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HelloHomeFragment get() {
    // The fragment is created with its no-argument constructor and then goes through the same
    // field injection as an externally created instance.
    HelloHomeFragment result = new HelloHomeFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HelloHomeFragment object) {
    object.picasso = picasso.get();
    object.endpoint = endpoint.get();
    object.seenWayfinder = seenWayfinder.get();
    object.notificationCount = notificationCount.get();
    object.locationId = locationId.get();
    object.backgroundImageUtil = backgroundImageUtil.get();
    object.fenreRo = fenreRo.get();
    object.viewFactory = viewFactory.get();
    // The superclass fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }

}
