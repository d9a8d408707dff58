/*
 * Dagger 1 binding that creates and fills a GettingStartedPairingComplete. The linker must call
 * attach first, which looks up the FeatureToggle binding and the member binding of the
 * GettingStartedStepFragment superclass; both fields stay null until then. getDependencies reports
 * these two bindings as members-only dependencies. get builds the fragment with its no-argument
 * constructor and hands it to injectMembers. injectMembers sets the subclass field and then lets
 * the superclass binding inject its own members.
 */
package com.bratelor.android.fragments.gse;

import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GettingStartedPairingComplete$$InjectAdapter extends Binding<GettingStartedPairingComplete> implements MembersInjector<GettingStartedPairingComplete>, Provider<GettingStartedPairingComplete> {
  private Binding<FeatureToggle> featureToggle;
  private Binding<com.bratelor.android.fragments.gse.GettingStartedStepFragment> supertype;

  public GettingStartedPairingComplete$$InjectAdapter() {
    // Passes the provide key, the "members/" key, false for non-singleton (so get returns a new
    // fragment on each call), and the class as the requirer.
    super("com.bratelor.android.fragments.gse.GettingStartedPairingComplete", "members/com.bratelor.android.fragments.gse.GettingStartedPairingComplete", false, com.bratelor.android.fragments.gse.GettingStartedPairingComplete.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    featureToggle = (Binding<FeatureToggle>) linker.requestBinding("com.bratelor.android.featuretoggles.FeatureToggle", com.bratelor.android.fragments.gse.GettingStartedPairingComplete.class, getClass().getClassLoader());
    // The false flag lets the superclass binding resolve even if GettingStartedStepFragment
    // declares no injectable members of its own.
    supertype = (Binding<com.bratelor.android.fragments.gse.GettingStartedStepFragment>) linker.requestBinding("members/com.bratelor.android.fragments.gse.GettingStartedStepFragment", com.bratelor.android.fragments.gse.GettingStartedPairingComplete.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go only into the members-injection set, because construction uses the
    // no-argument constructor and needs nothing injected.
    injectMembersBindings.add(featureToggle);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.bratelor.android.fragments.gse.GettingStartedPairingComplete get() {
    com.bratelor.android.fragments.gse.GettingStartedPairingComplete result = new com.bratelor.android.fragments.gse.GettingStartedPairingComplete();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.bratelor.android.fragments.gse.GettingStartedPairingComplete object) {
    object.featureToggle = featureToggle.get();
    // Runs after the subclass field is set, so superclass members are filled on the same instance.
    supertype.injectMembers(object);
  }

}
