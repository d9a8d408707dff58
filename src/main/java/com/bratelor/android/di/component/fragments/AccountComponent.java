/*
 * Declares the Dagger subcomponent for the account screens: the sign-in landing, the login flow
 * decision, the account migration steps, user management, and the create-account, login, password
 * and add-user fragments. Because it extends ContactsComponent, DeviceComponent and
 * LocationComponent, its one generated implementation must also serve every method those
 * interfaces declare. An activity holding it can therefore inject contact and device screens too.
 * Factory methods take a per-screen module and return a child subcomponent that sees this graph's
 * bindings plus the module's own. Inject methods fill a fragment's @Inject members in place.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.account.fragment.di.LandingComponent;
import com.bratelor.android.account.fragment.di.LandingModule;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentComponent;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentModule;
import com.bratelor.android.account.migration.fragment.di.component.AuthorizeMigrationComponent;
import com.bratelor.android.account.migration.fragment.di.component.ConfirmFullNameForMigrationComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationCompleteComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationErrorComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationInfoComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationSamsungAccountAlreadyExistComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationTimeoutComponent;
import com.bratelor.android.account.migration.fragment.di.module.AuthorizeMigrationModule;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationCompleteModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationErrorModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationInfoModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationTimeoutModule;
import com.bratelor.android.account.bratelor.CreateAccountFragment;
import com.bratelor.android.account.bratelor.LoginFragmentV2;
import com.bratelor.android.account.weblogin.ForgotPasswordFragment;
import com.bratelor.android.account.weblogin.ResetPasswordFragment;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.fragments.AddUserFragment;
import com.bratelor.android.manage_users.fragment.di.component.ManageUsersComponent;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule;

import dagger.Subcomponent;

/**
 * ActivityModule is the only module listed, so bindings here come from it and from the parent
 * graph that creates this subcomponent.
 */
@Subcomponent(
    modules = {
        ActivityModule.class
    })
public interface AccountComponent extends ContactsComponent, DeviceComponent, LocationComponent {

  // Each call builds a new child subcomponent from the module passed in, so scoped objects in two
  // children made by two calls are never shared.
  LandingComponent createLandingComponent(LandingModule module);

  LoginFlowDeciderFragmentComponent createLoginFlowDeciderFragmentComponent(LoginFlowDeciderFragmentModule module);

  // Seven migration factories follow, one per step. Sibling children are independent, so one
  // step's child cannot reach bindings declared only in another step's module.
  AuthorizeMigrationComponent createAuthorizeMigrationComponent(AuthorizeMigrationModule module);

  ConfirmFullNameForMigrationComponent createConfirmFullNameForMigrationComponent(ConfirmFullNameForMigrationModule module);

  MigrationCompleteComponent createMigrationCompleteComponent(MigrationCompleteModule module);

  MigrationErrorComponent createMigrationErrorComponent(MigrationErrorModule module);

  MigrationInfoComponent createMigrationInfoComponent(MigrationInfoModule module);

  MigrationSamsungAccountAlreadyExistComponent createMigrationSamsungAccountAlreadyExistComponent(MigrationSamsungAccountAlreadyExistModule module);

  MigrationTimeoutComponent createMigrationTimeoutComponent(MigrationTimeoutModule module);

  // User management is created from this account graph, so its child can use any binding this
  // component exposes.
  ManageUsersComponent createManageUsersComponent(ManageUsersModule module);

  // Dagger injects by the declared parameter type, filling @Inject members of
  // CreateAccountFragment and its supertypes. The fragment must call this before using those
  // fields, or they stay null.
  void injectCreateAccountFragment(CreateAccountFragment fragment);

  // Same contract for the login screen: call it once the fragment can reach this component and
  // before it reads injected fields.
  void injectLoginFragmentV2(LoginFragmentV2 fragment);

  // Injects the forgot-password screen in place, with no child graph of its own.
  void injectForgotPasswordFragment(ForgotPasswordFragment fragment);

  void injectResetPasswordFragment(ResetPasswordFragment fragment);

  // AddUserFragment is injected directly here rather than through the ManageUsers child, so it
  // only sees this graph's bindings.
  void injectAddUserFragment(AddUserFragment fragment);
}
