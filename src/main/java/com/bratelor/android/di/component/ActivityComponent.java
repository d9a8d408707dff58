/*
 * Declares the per-activity Dagger graph. It is built from an ActivityModule, injects activities
 * and some dialog fragments, exposes the bound Activity, and creates narrower child graphs for
 * single screens and flows. Dagger generates the implementation, and every method here has one of
 * three roles: a factory that returns a child graph, a provision method that returns a binding, or
 * a void members-injection method. An object's @Inject fields stay null until its matching inject
 * method has been called on it, because Dagger fills them only inside that call.
 */
package com.bratelor.android.di.component;

import android.app.Activity;

import com.bratelor.android.account.activity.di.LoggedOutActivityComponent;
import com.bratelor.android.account.activity.di.LoggedOutActivityModule;
import com.bratelor.android.account.migration.activity.di.component.MigrationComponent;
import com.bratelor.android.account.migration.activity.di.module.MigrationModule;
import com.bratelor.android.account.samsung.ResponseReceiverActivity;
import com.bratelor.android.account.bratelor.ResetPasswordActivity;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.LocationMapActivity;
import com.bratelor.android.activities.NfcListenerActivity;
import com.bratelor.android.activities.OAuthActivity;
import com.bratelor.android.activities.RecommendationsActivity;
import com.bratelor.android.appmigration.activity.di.component.AppMigrationComponent;
import com.bratelor.android.appmigration.activity.di.module.AppMigrationModule;
import com.bratelor.android.apptransition.activity.di.component.NewBrateLorComponent;
import com.bratelor.android.apptransition.activity.di.module.NewBrateLorModule;
import com.bratelor.android.contactbook.ContactsActivity;
import com.bratelor.android.deep_link.activity.DeepLinkActivity;
import com.bratelor.android.device_connect.activity.di.component.DeviceRenameComponent;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule;
import com.bratelor.android.devices.details.activity.di.component.DeviceDetailsActivityComponent;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.fingerprint.activity.di.component.FingerprintLockComponent;
import com.bratelor.android.fingerprint.activity.di.module.FingerprintLockModule;
import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment;
import com.bratelor.android.gse_v2.activity.di.component.GseV2Component;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module;
import com.bratelor.android.html.WebViewActivity;
import com.bratelor.android.imagechooser.activity.di.component.CropComponent;
import com.bratelor.android.imagechooser.activity.di.module.CropModule;
import com.bratelor.android.location.activity.LocationChangeActivity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.activity.di.component.SplashScreenComponent;
import com.bratelor.android.main.activity.di.module.SplashScreenModule;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.builder.PageBuilderActivity;
import com.bratelor.android.rooms.RoomsActivity;
import com.bratelor.android.rooms.edit.EditRoomActivity;
import com.bratelor.android.util.support.di.component.FetchSupportComponent;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.HubClaimHelpScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.HubClaimHelpScreenModule;
import com.bratelor.android.util.support.di.module.FetchSupportModule;
import com.bratelor.android.widget.routine.activity.RoutineWidget1x1Activity;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigComponent;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigModule;
import com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment;
import com.bratelor.android.devicepreferences.ZWaveDialogFragment;
import com.bratelor.android.gse.GettingStartedHubCodeHelpDialogFragment;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse.GettingStartedConnectThingsDialogFragment;

import dagger.Subcomponent;

/**
 * Per-activity child of BrateLorComponent: it sees every app-wide binding plus those from
 * ActivityModule. Because it extends DataBinderComponent and ViewComponent, their inject methods
 * are implemented here. Views and binders are therefore injected from this same graph.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent extends DataBinderComponent, ViewComponent {

  /**
   * Provision method: Dagger satisfies it from the single Activity binding reachable in this graph
   * or its parent. If there is no such binding, or more than one, compilation fails rather than
   * returning null at runtime.
   */
  Activity getActivity();

  /**
   * Each factory method here returns a new child graph on every call, built around the module
   * instance passed in. The child can use every binding of this graph and the app-wide parent, but
   * this graph cannot see bindings that exist only in the child.
   */
  LoggedOutActivityComponent createLoggedOutActivityComponent(LoggedOutActivityModule module);

  /**
   * Calling this twice gives two independent child instances, so any bindings scoped to the child
   * are not shared between them.
   */
  MigrationComponent createMigrationComponent(MigrationModule migrationModule);

  AppMigrationComponent createAppMigrationComponent(AppMigrationModule appMigrationModule);

  NewBrateLorComponent createNewBrateLorComponent(NewBrateLorModule newBrateLorModule);

  DeviceRenameComponent createDeviceRenameComponent(DeviceRenameModule module);

  /**
   * Both methods named plus are told apart only by their module parameter type. A further plus
   * taking one of these same module types would clash with an existing one and fail to compile.
   */
  FetchSupportComponent plus(FetchSupportModule module);

  HubClaimHelpScreenComponent plus(HubClaimHelpScreenModule module);

  DeviceDetailsActivityComponent createDeviceDetailsActivityComponent(DeviceDetailsActivityModule module);

  /**
   * Fragments that get their graph from here can reach this graph's bindings, including the
   * Activity, and the app-wide ones from the parent.
   */
  FragmentComponent createFragmentComponent(FragmentModule fragmentModule);

  FingerprintLockComponent createFingerprintLockComponent(FingerprintLockModule fingerprintLockModule);

  GseV2Component createGseV2Component(GseV2Module gseV2Module);

  CropComponent createCropComponent(CropModule cropModule);

  SplashScreenComponent createSplashScreenComponent(SplashScreenModule splashScreenModule);

  PhrasesWidgetConfigComponent createPhrasesWidgetConfigComponent(PhrasesWidgetConfigModule widgetModule);

  void injectResponseReceiverActivity(ResponseReceiverActivity responseReceiverActivity);

  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);

  void injectResetPasswordV2Activity(ResetPasswordV2Activity resetPasswordV2Activity);

  void injectBaseActivity(BaseActivity baseActivity);

  void injectFragmentWrapperActivity(FragmentWrapperActivity fragmentWrapperActivity);

  void injectNfcListenerActivity(NfcListenerActivity nfcListenerActivity);

  void injectLocationMapActivity(LocationMapActivity locationMapActivity);

  void injectRecommendationsActivity(RecommendationsActivity recommendationsActivity);

  void injectContactsActivity(ContactsActivity contactsActivity);

  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);

  void injectWebViewActivity(WebViewActivity webViewActivity);

  /**
   * This method takes the LocationChangeActivity imported at the top of the file.
   */
  void injectLocationChangeActivity(LocationChangeActivity locationChangeActivity);

  /**
   * Overloads the method above for a different class with the same simple name. It is written
   * fully qualified because the import already takes that name, and the compiler picks between the
   * two by the argument's static type.
   */
  void injectLocationChangeActivity(com.bratelor.android.gse_v2.activity.LocationChangeActivity locationChangeActivity);

  void injectPrimaryActivity(PrimaryActivity primaryActivity);

  void injectPagesActivity(PagesActivity pagesActivity);

  void injectPageBuilderActivity(PageBuilderActivity pageBuilderActivity);

  void injectRoomsActivity(RoomsActivity roomsActivity);

  void injectEditRoomActivity(EditRoomActivity editRoomActivity);

  void injectRoutineWidget1x1Activity(RoutineWidget1x1Activity routineWidget1x1Activity);

  /**
   * Dialog fragments injected here draw only on this graph and its parent. They cannot see
   * bindings that exist solely in a child graph, such as the one returned by
   * createFragmentComponent.
   */
  void injectGettingStartedHubCodeHelpDialogFragment(GettingStartedHubCodeHelpDialogFragment gettingStartedHubCodeHelpDialogFragment);

  /**
   * Methods named just inject rely on overloading, each with a distinct parameter type. An
   * argument typed as a supertype with no matching overload fails to compile instead of being
   * routed at runtime.
   */
  void inject(GSEActivity gseActivity);

  void inject(OAuthActivity oAuthActivity);

  void inject(GettingStartedConnectThingsDialogFragment gettingStartedConnectThingsDialogFragment);

  /**
   * This is injected from the activity graph, so whatever it receives is resolved the same way as
   * for the activities above.
   */
  void inject(DeviceRemoveDialogFragment deviceRemoveDialogFragment);

  void injectZWaveDialogFragment(ZWaveDialogFragment zWaveDialogFragment);

  /**
   * Last entry. A new activity or dialog fragment needs its own method here, typed to its exact
   * class, to be injected from this graph.
   */
  void injectGeneralDeviceExclusionDialogFragment(GeneralDeviceExclusionDialogFragment generalDeviceExclusionDialogFragment);
}
