/*
 * Supplies GSEActivity's dependencies for Dagger. attach resolves the qualified preference and the
 * superclass members binding, and getDependencies reports both as members-injection dependencies.
 * injectMembers sets isNewAccount and then lets the PagesActivity binding fill the inherited
 * fields. attach must run before get or injectMembers, because both dereference the bindings that
 * it sets.
 */
package com.bratelor.android.activities;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.pages.PagesActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's dependencies. This binding is linked to the
 * requested type's injectable super type, and uses that type's members injector
 * to satisfy the object's dependency graph.
 */
public final class GSEActivity$$InjectAdapter extends Binding<GSEActivity>
    implements MembersInjector<GSEActivity>, Provider<GSEActivity> {
  private Binding<BooleanPreference> isNewAccount;
  private Binding<PagesActivity> supertype;

  public GSEActivity$$InjectAdapter() {
    super("com.bratelor.android.activities.GSEActivity", "members/com.bratelor.android.activities.GSEActivity", false, GSEActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key joins the IsNewAccount qualifier with the BooleanPreference type, so only a
    // preference bound under that qualifier matches.
    isNewAccount = (Binding<BooleanPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.IsNewAccount()/com.inkapplications.preferences.BooleanPreference", GSEActivity.class, getClass().getClassLoader());
    // A members-only key for the superclass; its injectMembers handles the fields declared on
    // PagesActivity and above.
    supertype = (Binding<PagesActivity>) linker.requestBinding("members/com.bratelor.android.pages.PagesActivity", GSEActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(isNewAccount);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GSEActivity get() {
    GSEActivity result = new GSEActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GSEActivity object) {
    // The subclass field is set before the superclass members are injected into the same object.
    object.isNewAccount = isNewAccount.get();
    supertype.injectMembers(object);
  }

}
