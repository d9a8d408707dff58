/*
 * Shows the invitee setup screen and implements the presentation interface that its presenter
 * drives. The presenter calls back to toggle loading, set text, show errors, warnings or a
 * location-disabled dialog, or move on to the confirmation screen. The arguments given to
 * newInstance live in an Icepick-saved field, and inject hands them to InviteeSetupScreenModule
 * together with the fragment itself. Button clicks and the dialog's positive and negative choices
 * are forwarded to the presenter.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import com.bratelor.android.R;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeSetupScreenPresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeSetupScreenPresenter;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class InviteeSetupScreenFragment extends BaseModuleScreenFragment implements
                                                                         MaterialDialogFragment.MaterialDialogClickListener,
                                                                         InviteeSetupScreenPresentation {
  public static final String FRAGMENT_TAG = InviteeSetupScreenFragment.class.getName();

  @Inject InviteeSetupScreenPresenter     presenter;

  @BindView(2131886894) View                          progressSpinner;
  @BindView(R.id.message) TextView                      messageView;
  @BindViews({2131886895, 2131886892, 2131886893}) List<View> contentViews;

  /**
   * Set by newInstance or restored by Icepick, and read in inject to build the screen's module.
   */
  @State InviteeSetupArguments inviteeSetupArguments;

  public static InviteeSetupScreenFragment newInstance(InviteeSetupArguments arguments) {
    InviteeSetupScreenFragment inviteeSetupScreenFragment = new InviteeSetupScreenFragment();
    inviteeSetupScreenFragment.inviteeSetupArguments = arguments;

    return inviteeSetupScreenFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registerPresenter(presenter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2130903221, container, false);
    // Binding after inflation fills progressSpinner, messageView and contentViews and hooks up the
    // listeners on the two buttons.
    bindViews(view);
    return view;
  }

  @Override
  protected void inject(FragmentComponent fragmentComponent) {
    super.inject(fragmentComponent);

    // The fragment is passed as the InviteeSetupScreenPresentation, so the presenter built by this
    // subcomponent reports back through the methods below.
    fragmentComponent.createInviteeSetupScreenComponent(new InviteeSetupScreenModule(this, inviteeSetupArguments))
        .inject(this);
  }

  /**
   * The No button maps to onNextClicked and the Yes button to onRetryClicked.
   */
  @OnClick(2131886897)
  void onNoButtonClick() {
    presenter.onNextClicked();
  }

  @OnClick(2131886896)
  void onYesButtonClick() {
    presenter.onRetryClicked();
  }

  @Override
  public void showConfirmation(InviteeSetupArguments confirmationArguments) {
    // Asks the module to show a confirmation screen built from the arguments the presenter
    // supplies, keyed by that fragment's class name.
    getModule().showScreen(
        new ModuleScreenInfo(InviteeConfirmationScreenFragment.newInstance(confirmationArguments),
                             InviteeConfirmationScreenFragment.className)
    );
  }

  @Override
  public void finish() {
    // finish does not close this screen; it opens the system location settings.
    Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    getActivity().startActivity(settingsIntent);
  }

  @Override
  public void showError(RetrofitError error, String message) {
    showErrorMessage(error, message);
  }

  @Override
  public void showWarning(String message) {
    showInfoAlert(message);
  }

  @Override
  public void showSubtitle(String subtitle) {
    messageView.setText(subtitle);
  }

  @Override
  public void showLocationDisabled() {
    // This fragment is the dialog's click listener, so a positive choice reaches onFinishClicked
    // and a negative one reaches onCancelled.
    MaterialDialogFragment.create(2131297474, 2131297373, 2131297503, 2131297307, this)
        .show(getFragmentManager(), MaterialDialogFragment.TAG);
  }

  @Override
  public void setLoading(boolean isLoading) {
    setViewVisible(progressSpinner, isLoading);
    for (View v : contentViews) {
      setViewVisible(v, !isLoading);
    }
  }

  @Override
  public void setInProgress(boolean inProgress) {
    setViewVisible(progressSpinner, inProgress);
  }

  @Override
  public void setStatusText(String statusText) {
    messageView.setText(statusText);
  }

  private void setViewVisible(View view, boolean isVisible) {
    // GONE is used rather than INVISIBLE, so hidden views take no layout space.
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onPositiveClick(DialogInterface dialog) {
    presenter.onFinishClicked();
  }

  @Override
  public void onNegativeClick(DialogInterface dialog) {
    presenter.onCancelled();
  }
}
