/*
 * Dagger binding that injects PlusDashboardFragment. attach asks the Linker for one binding per
 * injected field, plus a members-only binding for BaseFragment. getDependencies reports all of
 * them as members-injection dependencies. injectMembers copies each binding's value into the
 * matching field and then lets the BaseFragment binding inject the inherited members. get builds a
 * fresh fragment with the no-argument constructor and runs the same injection. attach must run
 * before get or injectMembers, because every binding field stays null until then.
 */
package com.bratelor.android.plus;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

/**
 * A Binding<PlusDashboardFragment> implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Injecting the members of PlusDashboardFragment in the provided instance.
 */
public final class PlusDashboardFragment$$InjectAdapter extends Binding<PlusDashboardFragment> implements MembersInjector<PlusDashboardFragment>, Provider<PlusDashboardFragment> {
  /**
   * Each field holds the binding for the fragment field of the same name; attach assigns it.
   */
  private Binding<Picasso> picasso;
  private Binding<PlusDashboardModuleAdapter> moduleAdapter;
  private Binding<StringPreference> currentLocationId;
  private Binding<BooleanPreference> alwaysCheckFirmware;
  private Binding<FenreRo> fenreRo;
  private Binding<Endpoint> endPoint;
  private Binding<Bus> bus;
  private Binding<SharedPreferences> sharedPrefs;
  private Binding<FeatureToggle> featureToggle;
  /**
   * Members-only binding for the superclass; it injects BaseFragment's own fields into the same
   * instance.
   */
  private Binding<BaseFragment> supertype;

  public PlusDashboardFragment$$InjectAdapter() {
    // The provide key is the plain class name and the members key carries the "members/" prefix.
    // The false flag means not singleton, so every get() constructs a new fragment.
    super("com.bratelor.android.plus.PlusDashboardFragment", "members/com.bratelor.android.plus.PlusDashboardFragment", false, PlusDashboardFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names. PlusDashboardFragment.class is passed as the requesting
    // class, and the adapter's class loader is used to find the bindings.
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", PlusDashboardFragment.class, getClass().getClassLoader());
    moduleAdapter = (Binding<PlusDashboardModuleAdapter>) linker.requestBinding("com.bratelor.android.plus.PlusDashboardModuleAdapter", PlusDashboardFragment.class, getClass().getClassLoader());
    // Qualified keys put the annotation before the type, so this StringPreference is a different
    // binding from any unqualified StringPreference.
    currentLocationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", PlusDashboardFragment.class, getClass().getClassLoader());
    alwaysCheckFirmware = (Binding<BooleanPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.AlwaysCheckFirmware()/com.inkapplications.preferences.BooleanPreference", PlusDashboardFragment.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", PlusDashboardFragment.class, getClass().getClassLoader());
    endPoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", PlusDashboardFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PlusDashboardFragment.class, getClass().getClassLoader());
    sharedPrefs = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", PlusDashboardFragment.class, getClass().getClassLoader());
    featureToggle = (Binding<FeatureToggle>) linker.requestBinding("com.bratelor.android.featuretoggles.FeatureToggle", PlusDashboardFragment.class, getClass().getClassLoader());
    // The extra flags let the linker accept BaseFragment even if it has no injectable members of
    // its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", PlusDashboardFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every binding goes into injectMembersBindings and none into getBindings. Construction takes no
   * arguments; only field injection needs these bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(moduleAdapter);
    injectMembersBindings.add(currentLocationId);
    injectMembersBindings.add(alwaysCheckFirmware);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(endPoint);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(sharedPrefs);
    injectMembersBindings.add(featureToggle);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates the fragment itself and then fills it with injectMembers, as if Dagger had been handed
   * an existing instance.
   */
  @Override
  public PlusDashboardFragment get() {
    PlusDashboardFragment result = new PlusDashboardFragment();
    injectMembers(result);
    return result;
  }

  /**
   * The target fields are package-private, so this adapter in the same package can assign them
   * directly. The subclass fields are set first and the superclass members last.
   */
  @Override
  public void injectMembers(PlusDashboardFragment object) {
    object.picasso = picasso.get();
    object.moduleAdapter = moduleAdapter.get();
    object.currentLocationId = currentLocationId.get();
    object.alwaysCheckFirmware = alwaysCheckFirmware.get();
    object.fenreRo = fenreRo.get();
    object.endPoint = endPoint.get();
    object.bus = bus.get();
    object.sharedPrefs = sharedPrefs.get();
    object.featureToggle = featureToggle.get();
    supertype.injectMembers(object);
  }

}
