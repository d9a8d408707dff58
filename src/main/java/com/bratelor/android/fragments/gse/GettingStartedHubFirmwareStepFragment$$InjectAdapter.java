/*
 * Fills the hub firmware step fragment's injected fields. attach asks the Linker for the FenreRo
 * and FeatureToggle bindings and for the members binding of GettingStartedStepFragment, and
 * getDependencies reports all three as members-injection dependencies. injectMembers copies the
 * two resolved instances into the fragment and then lets the supertype binding fill the inherited
 * fields. attach has to run before injectMembers, because the binding fields stay null until it
 * does.
 */
package com.bratelor.android.fragments.gse;

import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.FenreRo;

public final class GettingStartedHubFirmwareStepFragment$$InjectAdapter extends Binding<GettingStartedHubFirmwareStepFragment> implements MembersInjector<GettingStartedHubFirmwareStepFragment> {
  private Binding<FenreRo> fenreRo;
  private Binding<FeatureToggle> featureToggle;
  private Binding<GettingStartedStepFragment> supertype;

  public GettingStartedHubFirmwareStepFragment$$InjectAdapter() {
    // The null provide key makes this binding inject members only, so it never constructs the
    // fragment, and false marks it as not a singleton.
    super(null, "members/com.bratelor.android.fragments.gse.GettingStartedHubFirmwareStepFragment", false, com.bratelor.android.fragments.gse.GettingStartedHubFirmwareStepFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", com.bratelor.android.fragments.gse.GettingStartedHubFirmwareStepFragment.class, getClass().getClassLoader());
    featureToggle = (Binding<FeatureToggle>) linker.requestBinding("com.bratelor.android.featuretoggles.FeatureToggle", com.bratelor.android.fragments.gse.GettingStartedHubFirmwareStepFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so GettingStartedStepFragment's own injected
    // fields are resolved through its adapter.
    supertype = (Binding<GettingStartedStepFragment>) linker.requestBinding("members/com.bratelor.android.fragments.gse.GettingStartedStepFragment", com.bratelor.android.fragments.gse.GettingStartedHubFirmwareStepFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(featureToggle);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(GettingStartedHubFirmwareStepFragment object) {
    object.fenreRo = fenreRo.get();
    object.featureToggle = featureToggle.get();
    // The inherited fields are injected after this class's two fields are set.
    supertype.injectMembers(object);
  }
}
