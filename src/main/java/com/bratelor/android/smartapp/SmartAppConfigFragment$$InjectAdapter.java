/*
 * Builds SmartAppConfigFragment instances for a Dagger 1 object graph and fills their injected
 * fields. attach must run first: it resolves the four bindings, and get and injectMembers read
 * them. getDependencies reports all four as members-injection dependencies. injectMembers sets the
 * three fields declared on SmartAppConfigFragment, then hands the same object to the
 * ConfigPageFragment members binding for the inherited fields.
 */
package com.bratelor.android.smartapp;

import com.google.gson.Gson;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.pages.ConfigPageFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * A binding representing an object's inject method.
 */
public final class SmartAppConfigFragment$$InjectAdapter extends Binding<SmartAppConfigFragment>
        implements Provider<SmartAppConfigFragment>, MembersInjector<SmartAppConfigFragment> {
  /**
   * Each binding stays null until attach links it; calling get or injectMembers before that fails
   * with a NullPointerException.
   */
  private Binding<FenreRo> fenreRo;
  private Binding<StringPreference> locationId;
  private Binding<Gson> gson;
  private Binding<ConfigPageFragment> supertype;

  public SmartAppConfigFragment$$InjectAdapter() {
    super("com.bratelor.android.smartapp.SmartAppConfigFragment", "members/com.bratelor.android.smartapp.SmartAppConfigFragment", false, SmartAppConfigFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", SmartAppConfigFragment.class, getClass().getClassLoader());
    // The key puts the CurrentLocationId qualifier in front of the type, so only a
    // StringPreference bound under that qualifier matches, not any plain StringPreference.
    locationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", SmartAppConfigFragment.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", SmartAppConfigFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the parent class's field injector rather than a provider of
    // ConfigPageFragment instances.
    supertype = (Binding<ConfigPageFragment>) linker.requestBinding("members/com.bratelor.android.pages.ConfigPageFragment", SmartAppConfigFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // None of these is a get-binding, because the fragment is built with its no-argument
    // constructor and needs nothing at construction.
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(locationId);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SmartAppConfigFragment get() {
    SmartAppConfigFragment result = new SmartAppConfigFragment();
    // get never injects fields itself; it builds the fragment and reuses injectMembers, so both
    // entry points fill the fields the same way.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SmartAppConfigFragment object) {
    object.fenreRo = fenreRo.get();
    object.locationId = locationId.get();
    object.gson = gson.get();
    // The subclass fields are set first; the superclass binding then fills the inherited members
    // on the same instance.
    supertype.injectMembers(object);
  }

}
