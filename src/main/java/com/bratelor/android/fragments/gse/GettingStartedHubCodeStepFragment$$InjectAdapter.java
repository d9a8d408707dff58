/*
 * Dagger 1 binding that builds a GettingStartedHubCodeStepFragment and fills its injected fields.
 * attach must run first: it asks the Linker for one binding per field plus a members binding for
 * the superclass, and stores them in the fields below. Until then they are null. getDependencies
 * reports those bindings to the graph. get constructs a fragment with its no-argument constructor
 * and passes it to injectMembers. injectMembers copies each binding's value into the matching
 * field and then lets the supertype binding fill the inherited members.
 */
package com.bratelor.android.fragments.gse;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.location.ShardInfo;

/**
 * Member injector for {@link GettingStartedHubCodeStepFragment}; chains to the injector of
 * {@link GettingStartedStepFragment} for inherited members.
 */
public final class GettingStartedHubCodeStepFragment$$InjectAdapter extends Binding<GettingStartedHubCodeStepFragment> implements Provider<GettingStartedHubCodeStepFragment>, MembersInjector<GettingStartedHubCodeStepFragment> {
  /**
   * Two of these keys carry qualifier annotations, so they resolve to the qualified
   * StringPreference and JsonPreference bindings rather than plain ones.
   */
  private Binding<StringPreference> currentLocationId;
  private Binding<JsonPreference<ShardInfo>> shardInfoPreference;
  private Binding<IntentManager> intentManager;
  private Binding<FenreRo> fenreRo;
  private Binding<ErrorParser> errorParser;
  private Binding<SubscriptionManager> subscriptionManager;
  private Binding<FeatureToggle> featureToggle;
  /**
   * Members binding for GettingStartedStepFragment, used only to inject inherited fields; it never
   * constructs an instance.
   */
  private Binding<GettingStartedStepFragment> supertype;

  public GettingStartedHubCodeStepFragment$$InjectAdapter() {
    // Provide key, members key, non-singleton flag and requiring class: because the binding is not
    // a singleton, each get() call creates a new fragment.
    super("com.bratelor.android.fragments.gse.GettingStartedHubCodeStepFragment", "members/com.bratelor.android.fragments.gse.GettingStartedHubCodeStepFragment", false, GettingStartedHubCodeStepFragment.class);
  }

  /**
   * Requests the bindings for the injected fields and the supertype.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // A key of the form "@Qualifier()/type" asks for the binding marked with that qualifier. For
    // example, this one resolves to the StringPreference tagged CurrentLocationId, not an
    // unqualified StringPreference.
    currentLocationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", GettingStartedHubCodeStepFragment.class, getClass().getClassLoader());
    shardInfoPreference = (Binding<JsonPreference<ShardInfo>>) linker.requestBinding("@com.bratelor.android.di.annotation.Shard()/com.bratelor.android.common.JsonPreference<fenrero.models.location.ShardInfo>", GettingStartedHubCodeStepFragment.class, getClass().getClassLoader());
    intentManager = (Binding<IntentManager>) linker.requestBinding("com.bratelor.android.util.IntentManager", GettingStartedHubCodeStepFragment.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", GettingStartedHubCodeStepFragment.class, getClass().getClassLoader());
    errorParser = (Binding<ErrorParser>) linker.requestBinding("fenrero.ErrorParser", GettingStartedHubCodeStepFragment.class, getClass().getClassLoader());
    subscriptionManager = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", GettingStartedHubCodeStepFragment.class, getClass().getClassLoader());
    featureToggle = (Binding<FeatureToggle>) linker.requestBinding("com.bratelor.android.featuretoggles.FeatureToggle", GettingStartedHubCodeStepFragment.class, getClass().getClassLoader());
    // The "members/" prefix requests member injection instead of a provider. The two trailing
    // flags are Dagger's mustHaveInjections (false) and library (true), so linking still works if
    // the superclass has no injectable fields.
    supertype = (Binding<GettingStartedStepFragment>) linker.requestBinding("members/com.bratelor.android.fragments.gse.GettingStartedStepFragment", GettingStartedHubCodeStepFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the member bindings this injector depends on.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because the
    // constructor takes no arguments and all dependencies arrive through fields.
    injectMembersBindings.add(currentLocationId);
    injectMembersBindings.add(shardInfoPreference);
    injectMembersBindings.add(intentManager);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(errorParser);
    injectMembersBindings.add(subscriptionManager);
    injectMembersBindings.add(featureToggle);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@code com.bratelor.android.fragments.gse.GettingStartedHubCodeStepFragment}.
   */
  @Override public GettingStartedHubCodeStepFragment get() {
    // A plain no-argument constructor; nothing is passed in, so a fragment used before
    // injectMembers runs has null fields.
    GettingStartedHubCodeStepFragment result = new GettingStartedHubCodeStepFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields of {@code object}, then into those of its supertype.
   */
  @Override public void injectMembers(GettingStartedHubCodeStepFragment object) {
    // The subclass fields are filled first and the inherited ones last, through the supertype call
    // at the end.
    object.currentLocationId = currentLocationId.get();
    object.shardInfoPreference = shardInfoPreference.get();
    object.intentManager = intentManager.get();
    object.fenreRo = fenreRo.get();
    object.errorParser = errorParser.get();
    object.subscriptionManager = subscriptionManager.get();
    object.featureToggle = featureToggle.get();
    supertype.injectMembers(object);
  }

}
