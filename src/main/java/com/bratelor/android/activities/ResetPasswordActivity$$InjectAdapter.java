/*
 * Supplies ResetPasswordActivity objects to the Dagger graph and fills their injected fields.
 * attach looks up bindings for DeviceEmailManager, NavigationAnimationService and ErrorParser,
 * plus BaseActivity's members binding. getDependencies reports all four. injectMembers assigns the
 * three subclass fields from their bindings, then defers to the BaseActivity binding for inherited
 * ones. attach is a precondition for get and injectMembers, which would otherwise read null
 * binding fields.
 */
package com.bratelor.android.activities;

import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ResetPasswordActivity$$InjectAdapter extends Binding<ResetPasswordActivity>
  implements MembersInjector<ResetPasswordActivity>, Provider<ResetPasswordActivity> {

  private Binding<DeviceEmailManager> emailManager;
  private Binding<NavigationAnimationService> navigationAnimationService;
  private Binding<ErrorParser> errorParser;
  private Binding<BaseActivity> supertype;

  public ResetPasswordActivity$$InjectAdapter() {
    // Two keys are registered, one for supplying the activity and a "members/" one for injecting
    // its fields; false means no single shared instance is kept.
    super("com.bratelor.android.activities.ResetPasswordActivity", "members/com.bratelor.android.activities.ResetPasswordActivity", false, ResetPasswordActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    emailManager = (Binding<DeviceEmailManager>) linker.requestBinding("com.bratelor.android.util.DeviceEmailManager", ResetPasswordActivity.class, getClass().getClassLoader());
    navigationAnimationService = (Binding<NavigationAnimationService>) linker.requestBinding("com.bratelor.android.util.NavigationAnimationService", ResetPasswordActivity.class, getClass().getClassLoader());
    // Each binding is requested with this activity class as the requirer, which the Linker can
    // name when a key cannot be resolved.
    errorParser = (Binding<ErrorParser>) linker.requestBinding("fenrero.ErrorParser", ResetPasswordActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bratelor.android.activities.BaseActivity", ResetPasswordActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything is a members dependency; getBindings stays empty because get calls the
    // no-argument constructor.
    injectMembersBindings.add(emailManager);
    injectMembersBindings.add(navigationAnimationService);
    injectMembersBindings.add(errorParser);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ResetPasswordActivity get() {
    ResetPasswordActivity result = new ResetPasswordActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ResetPasswordActivity object) {
    // Fields declared here are assigned first, then the supertype binding fills BaseActivity's
    // fields on the same object.
    object.emailManager = emailManager.get();
    object.navigationAnimationService = navigationAnimationService.get();
    object.errorParser = errorParser.get();
    supertype.injectMembers(object);
  }

}
