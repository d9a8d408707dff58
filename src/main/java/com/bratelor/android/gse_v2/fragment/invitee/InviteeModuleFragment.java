/*
 * Hosts the invitee flow as a module. It carries InviteeArguments and builds its presenter through
 * a component made from itself and those arguments. newInstance sets the saved-state arguments
 * field, injectComponent uses it, and onCreate registers the presenter. The presenter opens the
 * first setup screen through showSetup, which pushes an InviteeSetupScreenFragment via showScreen.
 * The module reports its type as INVITEE and supplies a new InviteeModuleData on each request.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import android.os.Bundle;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeArguments;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeModulePresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeModulePresenter;
import com.bratelor.android.gse_v2.module.data.InviteeModuleData;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;

import icepick.State;

import javax.inject.Inject;

public class InviteeModuleFragment extends BaseModuleFragment implements InviteeModulePresentation {
  public static final String className = InviteeModuleFragment.class.getName();

  @Inject InviteeModulePresenter presenter;

  /**
   * Saved and restored by the Icepick companion so the arguments outlive a recreation of the
   * fragment.
   */
  @State InviteeArguments inviteeArguments;

  public static InviteeModuleFragment newInstance(InviteeArguments inviteeArguments) {
    InviteeModuleFragment fragment = new InviteeModuleFragment();
    // Set directly on the field, not in a fragment arguments Bundle; saved state is what carries
    // it across recreation.
    fragment.inviteeArguments = inviteeArguments;
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Depends on presenter having been injected before this point.
    registerPresenter(presenter);
  }

  @Override
  protected void injectComponent(FragmentComponent fragmentComponent) {
    super.injectComponent(fragmentComponent);
    // This fragment is passed to the module twice along with the arguments, so inviteeArguments
    // must already be set when injection runs.
    fragmentComponent.createInviteeModuleComponent(new InviteeModuleModule(this, this, inviteeArguments))
        .inject(this);
  }

  @Override
  public ModuleData getModuleData() {
    // Returns a new, empty data object on every call; nothing is cached on the fragment.
    return new InviteeModuleData();
  }

  @Override
  public com.bratelor.android.gse_v2.module.Module.ModuleType getModuleType() {
    return com.bratelor.android.gse_v2.module.Module.ModuleType.INVITEE;
  }

  @Override
  public void showSetup(InviteeSetupArguments arguments) {
    // Wraps a new setup fragment and its tag in ModuleScreenInfo and hands it to this module's
    // showScreen.
    showScreen(new ModuleScreenInfo(InviteeSetupScreenFragment.newInstance(arguments), InviteeSetupScreenFragment.FRAGMENT_TAG));
  }
}
