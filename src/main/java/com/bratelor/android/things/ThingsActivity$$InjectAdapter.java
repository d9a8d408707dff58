/*
 * Gives Dagger a binding for the things activity that fills its event bus field and then runs the
 * base activity's member injector. attach must run first, because get and injectMembers use the
 * bindings it resolves.
 */
package com.bratelor.android.things;

import com.bratelor.android.activities.BaseActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

// An implementation of dagger.internal.Binding<com.bratelor.android.things.ThingsActivity>
// that is also a dagger.MembersInjector for it.
public final class ThingsActivity$$InjectAdapter extends Binding<ThingsActivity> implements MembersInjector<ThingsActivity>, Provider<ThingsActivity> {
  private Binding<Bus> bus;
  private Binding<BaseActivity> supertype;

  public ThingsActivity$$InjectAdapter() {
    // NOT_SINGLETON makes every get call build a new activity.
    super("com.bratelor.android.things.ThingsActivity", "members/com.bratelor.android.things.ThingsActivity", NOT_SINGLETON, ThingsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ThingsActivity.class, getClass().getClassLoader());
    // The false argument lets the base activity's members binding link without injectable fields
    // of its own, and true requests it as a library binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bratelor.android.activities.BaseActivity", ThingsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are member dependencies; the activity needs no constructor arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ThingsActivity get() {
    ThingsActivity result = new ThingsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ThingsActivity object) {
    object.bus = bus.get();
    // The base activity's injector runs after bus is set.
    supertype.injectMembers(object);
  }

}
