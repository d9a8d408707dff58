/*
 * Lets Dagger build a MenuDrawerFragment and fill its injected fields. attach must run before the
 * other methods. It asks the Linker for one binding per injected field, plus a members-only
 * binding for BaseFragment, and stores them in the fields. getDependencies reports those five
 * bindings as members-injection dependencies. get constructs the fragment with its no-arg
 * constructor and hands it to injectMembers. injectMembers copies each binding's value into the
 * matching package-private field, then lets the BaseFragment binding inject the superclass fields.
 */
package com.bratelor.android.fragments;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.JsonPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.location.ShardLocation;

/**
 * Dagger binding that creates {@link MenuDrawerFragment} and injects its annotated fields.
 */
public final class MenuDrawerFragment$$InjectAdapter extends Binding<MenuDrawerFragment> implements Provider<MenuDrawerFragment>, MembersInjector<MenuDrawerFragment> {
  private Binding<FenreRo> fenreRo;
  private Binding<StringPreference> currentLocationId;
  private Binding<Endpoint> endpoint;
  private Binding<JsonPreference<List<ShardLocation>>> shards;
  private Binding<BaseFragment> supertype;

  public MenuDrawerFragment$$InjectAdapter() {
    // The first string is the provision key and the second the members-injection key; false marks
    // the binding as not a singleton, so each get call makes a new fragment.
    super("com.bratelor.android.fragments.MenuDrawerFragment", "members/com.bratelor.android.fragments.MenuDrawerFragment", false, MenuDrawerFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", MenuDrawerFragment.class, getClass().getClassLoader());
    // The key begins with the qualifier annotation, so this resolves only the StringPreference
    // qualified by @CurrentLocationId and not an unqualified one; the key must match the field's
    // annotation exactly.
    currentLocationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", MenuDrawerFragment.class, getClass().getClassLoader());
    endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", MenuDrawerFragment.class, getClass().getClassLoader());
    shards = (Binding<JsonPreference<List<ShardLocation>>>) linker.requestBinding("@com.bratelor.android.di.annotation.KnownShards()/com.bratelor.android.common.JsonPreference<java.util.List<fenrero.models.location.ShardLocation>>", MenuDrawerFragment.class, getClass().getClassLoader());
    // This is a members-only key, so it injects BaseFragment's fields into an existing object
    // rather than constructing one; the trailing flags let the superclass have no injectable
    // members without failing.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", MenuDrawerFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(currentLocationId);
    injectMembersBindings.add(endpoint);
    injectMembersBindings.add(shards);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MenuDrawerFragment get() {
    MenuDrawerFragment result = new MenuDrawerFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MenuDrawerFragment object) {
    // Each get call returns the dependency's current value from its binding, so attach must
    // already have filled these fields.
    object.fenreRo = fenreRo.get();
    object.currentLocationId = currentLocationId.get();
    object.endpoint = endpoint.get();
    object.shards = shards.get();
    // Superclass fields are injected last, after this class's four fields are set.
    supertype.injectMembers(object);
  }

}
