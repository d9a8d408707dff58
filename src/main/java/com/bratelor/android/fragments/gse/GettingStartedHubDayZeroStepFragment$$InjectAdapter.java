/*
 * Supplies GettingStartedHubDayZeroStepFragment instances to Dagger's object graph and fills its
 * two injected fields. attach must run before get or injectMembers, because it resolves the three
 * bindings those methods read; until then they are null.
 */
package com.bratelor.android.fragments.gse;

import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Creates GettingStartedHubDayZeroStepFragment and fills its fenreRo and featureToggle fields. It
 * then injects the superclass's members.
 */
public final class GettingStartedHubDayZeroStepFragment$$InjectAdapter extends Binding<GettingStartedHubDayZeroStepFragment> implements MembersInjector<GettingStartedHubDayZeroStepFragment>, Provider<GettingStartedHubDayZeroStepFragment> {
  private Binding<FenreRo> fenreRo;
  private Binding<FeatureToggle> featureToggle;
  private Binding<com.bratelor.android.fragments.gse.GettingStartedStepFragment> supertype;

  public GettingStartedHubDayZeroStepFragment$$InjectAdapter() {
    // The first key is used to provide instances and the members/ key to inject fields; false
    // marks the binding as not a singleton.
    super("com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment", "members/com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment", false, com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment.class, getClass().getClassLoader());
    featureToggle = (Binding<FeatureToggle>) linker.requestBinding("com.bratelor.android.featuretoggles.FeatureToggle", com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members/ key, so it only fills
    // GettingStartedStepFragment's fields and never constructs an instance of its own.
    supertype = (Binding<com.bratelor.android.fragments.gse.GettingStartedStepFragment>) linker.requestBinding("members/com.bratelor.android.fragments.gse.GettingStartedStepFragment", com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All three are reported as members-injection dependencies and none as construction
   * dependencies, since get builds the fragment with its no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(featureToggle);
    injectMembersBindings.add(supertype);
  }

  @Override public com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment get() {
    com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment result = new com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment();
    injectMembers(result);
    return result;
  }

  /**
   * This class's own fields are filled first, each from its bound provider's get(), and then the
   * superclass's fields through the supertype binding.
   */
  @Override public void injectMembers(com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment object) {
    object.fenreRo = fenreRo.get();
    object.featureToggle = featureToggle.get();
    supertype.injectMembers(object);
  }
}
