package com.bratelor.android.account;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.gse.GettingStartedStepFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class for Dagger to inject dependencies into the members of {@link com.bratelor.android.account.GettingStartedRegionFragment}.
 *
 * THIS CLASS IS GENERATED. DO NOT EDIT.
 */
public final class GettingStartedRegionFragment$$InjectAdapter extends Binding<GettingStartedRegionFragment> implements MembersInjector<GettingStartedRegionFragment>, Provider<GettingStartedRegionFragment> {
  private Binding<FeatureToggle> featureToggle;
  private Binding<GettingStartedStepFragment> supertype;

  public GettingStartedRegionFragment$$InjectAdapter() {
    super("com.bratelor.android.account.GettingStartedRegionFragment", "members/com.bratelor.android.account.GettingStartedRegionFragment", false, GettingStartedRegionFragment.class);
  }

  @Override 
  public void attach(Linker linker) {
    featureToggle = (Binding<FeatureToggle>) linker.requestBinding("com.bratelor.android.featuretoggles.FeatureToggle", GettingStartedRegionFragment.class, getClass().getClassLoader());
    supertype = (Binding<GettingStartedStepFragment>) linker.requestBinding("members/com.bratelor.android.fragments.gse.GettingStartedStepFragment", GettingStartedRegionFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(featureToggle);
    injectMembersBindings.add(supertype);
  }

  @Override 
  public GettingStartedRegionFragment get() {
    GettingStartedRegionFragment result = new GettingStartedRegionFragment();
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(GettingStartedRegionFragment object) {
    object.featureToggle = featureToggle.get();
    supertype.injectMembers(object);
  }

}
