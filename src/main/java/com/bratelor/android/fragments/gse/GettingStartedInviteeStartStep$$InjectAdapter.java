package com.bratelor.android.fragments.gse;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.geofence.MobilePresenceManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * A {@code Binding<GettingStartedInviteeStartStep>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting the type's injectable members.
 * <li>Linking the bindings that this type depends upon.
 * <li>Getting this type's dependencies.
 * </ul>
 */
public final class GettingStartedInviteeStartStep$$InjectAdapter extends Binding<GettingStartedInviteeStartStep> implements MembersInjector<GettingStartedInviteeStartStep>, Provider<GettingStartedInviteeStartStep> {
  /**
   * Each field holds the binding for one injected member. supertype injects the members declared
   * by GettingStartedStepFragment.
   */
  private Binding<FenreRo> fenreRo;
  private Binding<MobilePresenceManager> mobilePresenceManager;
  private Binding<ErrorParser> errorParser;
  private Binding<StringPreference> currentLocationId;
  private Binding<GettingStartedStepFragment> supertype;

  /** Creates a new binding to the constructor. */
  public GettingStartedInviteeStartStep$$InjectAdapter() {
    // The provide key is the class name and the members key carries the "members/" prefix. false
    // marks the binding as not a singleton.
    super("com.bratelor.android.fragments.gse.GettingStartedInviteeStartStep", "members/com.bratelor.android.fragments.gse.GettingStartedInviteeStartStep", false, GettingStartedInviteeStartStep.class);
  }

  /** Links the bindings used to inject this type. */
  @Override public void attach(Linker linker) {
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", GettingStartedInviteeStartStep.class, getClass().getClassLoader());
    mobilePresenceManager = (Binding<MobilePresenceManager>) linker.requestBinding("com.bratelor.android.geofence.MobilePresenceManager", GettingStartedInviteeStartStep.class, getClass().getClassLoader());
    errorParser = (Binding<ErrorParser>) linker.requestBinding("fenrero.ErrorParser", GettingStartedInviteeStartStep.class, getClass().getClassLoader());
    // The key includes the CurrentLocationId qualifier, so only the StringPreference bound with
    // that annotation satisfies it.
    currentLocationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", GettingStartedInviteeStartStep.class, getClass().getClassLoader());
    // This is requested as members-only injection of the superclass, under the superclass's own
    // "members/" key.
    supertype = (Binding<GettingStartedStepFragment>) linker.requestBinding("members/com.bratelor.android.fragments.gse.GettingStartedStepFragment", GettingStartedInviteeStartStep.class, getClass().getClassLoader(), false, true);
  }

  /** Adds the dependencies of this type to {@code getBindings} or {@code injectMembersBindings}. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes to injectMembersBindings. getBindings stays empty because the
    // constructor takes no arguments.
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(mobilePresenceManager);
    injectMembersBindings.add(errorParser);
    injectMembersBindings.add(currentLocationId);
    injectMembersBindings.add(supertype);
  }

  /** Returns a new {@code GettingStartedInviteeStartStep} with its injectable fields injected. */
  @Override public GettingStartedInviteeStartStep get() {
    // Uses the no-argument constructor, then fills in the fields.
    GettingStartedInviteeStartStep result = new GettingStartedInviteeStartStep();
    injectMembers(result);
    return result;
  }

  /** Injects any injectable fields on {@code object} and its supertypes. */
  @Override public void injectMembers(GettingStartedInviteeStartStep object) {
    object.fenreRo = fenreRo.get();
    object.mobilePresenceManager = mobilePresenceManager.get();
    object.errorParser = errorParser.get();
    object.currentLocationId = currentLocationId.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
