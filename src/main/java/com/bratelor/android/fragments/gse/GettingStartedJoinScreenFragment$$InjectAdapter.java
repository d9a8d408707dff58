package com.bratelor.android.fragments.gse;

import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GettingStartedJoinScreenFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting the type's injectable members.
 * <li>Linking the bindings that this type depends upon.
 * <li>Getting this type's dependencies.
 * </ul>
 */
public final class GettingStartedJoinScreenFragment$$InjectAdapter extends Binding<GettingStartedJoinScreenFragment> implements MembersInjector<GettingStartedJoinScreenFragment>, Provider<GettingStartedJoinScreenFragment> {
  /**
   * Binding for the injected feature toggle. supertype injects the members declared by
   * GettingStartedStepFragment.
   */
  private Binding<FeatureToggle> featureToggle;
  private Binding<GettingStartedStepFragment> supertype;

  /** Creates a new binding to the constructor. */
  public GettingStartedJoinScreenFragment$$InjectAdapter() {
    // The provide key is the class name and the members key carries the "members/" prefix. false
    // marks the binding as not a singleton.
    super("com.bratelor.android.fragments.gse.GettingStartedJoinScreenFragment", "members/com.bratelor.android.fragments.gse.GettingStartedJoinScreenFragment", false, GettingStartedJoinScreenFragment.class);
  }

  /** Links the bindings used to inject this type. */
  @Override public void attach(Linker linker) {
    // No qualifier is used, so the unqualified FeatureToggle binding is resolved.
    featureToggle = (Binding<FeatureToggle>) linker.requestBinding("com.bratelor.android.featuretoggles.FeatureToggle", GettingStartedJoinScreenFragment.class, getClass().getClassLoader());
    // This is requested as members-only injection of the superclass.
    supertype = (Binding<GettingStartedStepFragment>) linker.requestBinding("members/com.bratelor.android.fragments.gse.GettingStartedStepFragment", GettingStartedJoinScreenFragment.class, getClass().getClassLoader(), false, true);
  }

  /** Adds the dependencies of this type to {@code getBindings} or {@code injectMembersBindings}. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies. getBindings stays empty because the constructor
    // takes no arguments.
    injectMembersBindings.add(featureToggle);
    injectMembersBindings.add(supertype);
  }

  /** Returns a new {@code GettingStartedJoinScreenFragment} with its injectable fields injected. */
  @Override public GettingStartedJoinScreenFragment get() {
    GettingStartedJoinScreenFragment result = new GettingStartedJoinScreenFragment();
    injectMembers(result);
    return result;
  }

  /** Injects any injectable fields on {@code object} and its supertypes. */
  @Override public void injectMembers(GettingStartedJoinScreenFragment object) {
    // This class's field is set first, then the superclass members.
    object.featureToggle = featureToggle.get();
    supertype.injectMembers(object);
  }

}
