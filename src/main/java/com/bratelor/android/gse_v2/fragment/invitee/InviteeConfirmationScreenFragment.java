/*
 * Shows the confirmation message at the end of one invitee's setup and moves on when the user taps
 * done. newInstance stores the setup arguments in a saved-state field, and injectComponent builds
 * the screen's component from this fragment and those arguments to obtain the presenter. onCreate
 * registers that presenter, and onCreateView inflates and binds the layout. A done tap calls
 * advanceToNext. The presenter then answers through this fragment's presentation methods: it
 * either sets the title, opens the setup screen for the next invitee or finishes.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import android.os.Bundle;
import android.support.design.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeConfirmationScreenPresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeConfirmationScreenPresenter;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;

import icepick.State;

import javax.inject.Inject;

public class InviteeConfirmationScreenFragment extends BaseModuleScreenFragment implements InviteeConfirmationScreenPresentation {

  public static final String className = InviteeConfirmationScreenFragment.class.getName();

  @Inject InviteeConfirmationScreenPresenter presenter;

  /**
   * Saved and restored through the Icepick companion, so it survives the fragment being recreated.
   */
  @State InviteeSetupArguments inviteeSetupArguments;

  @BindView(R.id.message) TextView messageView;

  public static InviteeConfirmationScreenFragment newInstance(InviteeSetupArguments inviteeSetupArguments) {
    InviteeConfirmationScreenFragment fragment = new InviteeConfirmationScreenFragment();
    // Assigned directly rather than through fragment arguments; only the saved-state handling
    // keeps it across recreation.
    fragment.inviteeSetupArguments = inviteeSetupArguments;
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Relies on presenter having been injected already; a null presenter would be registered here
    // otherwise.
    registerPresenter(presenter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2130903220, container, false);
    // Binds messageView and the done-button click on the fresh view before it is returned.
    bindViews(view);
    return view;
  }

  @Override
  protected void injectComponent(FragmentComponent fragmentComponent) {
    super.injectComponent(fragmentComponent);
    // The module receives this fragment and the current arguments, so inviteeSetupArguments must
    // be set before injection runs.
    fragmentComponent.createInviteeConfirmationScreenComponent(new InviteeConfirmationScreenModule(this, inviteeSetupArguments))
        .inject(this);
  }

  @OnClick(2131886661)
  void onDoneButtonClick() {
    // The presenter decides the next step and calls back onFinished, showNextInvitee or setTitle.
    presenter.advanceToNext();
  }

  @Override
  public void onFinished() {
    // Presenter callback; gives the module null screen info instead of building a next screen.
    getModule().showScreen(null);
  }

  @Override
  public void showNextInvitee(InviteeSetupArguments inviteeSetupArguments) {
    // Builds a fresh setup screen for the given invitee arguments and shows it under the setup
    // fragment's tag.
    getModule().showScreen(new ModuleScreenInfo(InviteeSetupScreenFragment.newInstance(inviteeSetupArguments), InviteeSetupScreenFragment.FRAGMENT_TAG));
  }

  @Override
  public void setTitle(int stringRes) {
    // stringRes is a string resource id, which setText(int) resolves to text.
    messageView.setText(stringRes);
  }
}
