/*
 * Supplies ExploreActivity objects to the Dagger graph and fills their injected fields. attach
 * resolves two bindings through the Linker: the AppContainer binding, and BaseActivity's members
 * binding. getDependencies reports both so the graph can check them. injectMembers then sets
 * appContainer and hands the object to the BaseActivity binding. attach must run before get or
 * injectMembers, because both read the fields it sets.
 */
package com.bratelor.android.activities;

import com.bratelor.android.ui.AppContainer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExploreActivity$$InjectAdapter extends Binding<ExploreActivity>
  implements MembersInjector<ExploreActivity>, Provider<ExploreActivity> {

  private Binding<AppContainer> appContainer;
  private Binding<BaseActivity> supertype;

  public ExploreActivity$$InjectAdapter() {
    // The first key names the provided type and the "members/" key names the injection of its
    // fields. false marks the binding as not a singleton, so each get builds a new activity.
    super("com.bratelor.android.activities.ExploreActivity", "members/com.bratelor.android.activities.ExploreActivity", false, ExploreActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.bratelor.android.ui.AppContainer", ExploreActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bratelor.android.activities.BaseActivity", ExploreActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set and getBindings stays empty, because get uses the no-argument
    // constructor and needs no constructor arguments.
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ExploreActivity get() {
    ExploreActivity result = new ExploreActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExploreActivity object) {
    object.appContainer = appContainer.get();
    supertype.injectMembers(object);
  }

}
