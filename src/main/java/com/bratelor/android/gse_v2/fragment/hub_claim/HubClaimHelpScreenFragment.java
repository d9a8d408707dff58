/*
 * Shows the hub claim help dialog. It tracks and logs showing and dismissal, inflates and binds
 * its layout, and hands each of its three click handlers to the injected presenter. The presenter
 * answers through the presentation methods, which dismiss the dialog, open a URL taken from a
 * string resource, or expand and collapse the instructions. onCreate reads gseLogManager and
 * presenter after super.onCreate, so injection must have happened by then. The module built in
 * inject binds this fragment as the presentation.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.HubClaimHelpScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimHelpScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimHelpScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.util.ExpandAnimationUtil;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.ViewUtil;

import javax.inject.Inject;

public class HubClaimHelpScreenFragment extends BasePresenterDialogFragment implements HubClaimHelpScreenPresentation {
  public static final String TAG = HubClaimHelpScreenFragment.class.getSimpleName();

  /**
   * Set by the generated binder during bindViews and set back to null when the bindings are
   * cleared.
   */
  View dismissButton;
  View instructions;

  @Inject HubClaimHelpScreenPresenter presenter;
  @Inject GseLogManager               gseLogManager;
  @Inject IntentManager               intentManager;

  public static HubClaimHelpScreenFragment newInstance() {
    return new HubClaimHelpScreenFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Smartlytics.trackScreen(getActivity(), "GSE:Claim Code Help");
    gseLogManager.logFragmentEvent(this, "Showing Hub Claim Help dialog");
    setPresenter(presenter);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    gseLogManager.logFragmentEvent(this, "Dismissing Hub Claim Help dialog");
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new Dialog(getActivity(), 2131361995);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    View rootView = inflater.inflate(2130903187, container, false);
    bindViews(rootView);
    // Runs after bindViews because bindViews is what assigns dismissButton; called earlier, it
    // would receive null.
    ViewUtil.disableAccessibilityPopulation(dismissButton);
    return rootView;
  }

  @Override protected void inject(ActivityComponent component) {
    super.inject(component);
    // The subcomponent's module supplies this fragment as the presentation, and inject then fills
    // presenter, gseLogManager and intentManager.
    component.plus(new HubClaimHelpScreenModule(this))
        .inject(this);
  }

  /**
   * Each click handler only forwards to the presenter, which decides the response and calls back
   * into a presentation method.
   */
  void onCloseButtonClick() {
    presenter.onDismissClicked();
  }

  void onContactSupportClick() {
    presenter.onSecondHelpClicked();
  }

  void onToggleInstructionsClick() {
    presenter.onFirstHelpClicked();
  }

  @Override
  public void dismissScreen() {
      dismiss();
  }

  @Override
  public void showSecondHelp() {
      // The address comes from a string resource and is opened through intentManager.
      intentManager.openUrl(getString(2131166047));
  }

    // Collapses the instructions when they are shown, otherwise expands them.
    @Override public void showFirstHelp() {
        // INVISIBLE counts as shown too, so only GONE leads to expanding.
        if (instructions.getVisibility() != View.GONE) {
          ExpandAnimationUtil.collapse(instructions).start();
        } else {
          ValueAnimator animator = ExpandAnimationUtil.expand(instructions);
          animator.addListener(new AnimatorListenerAdapter() {
              @Override public void onAnimationEnd(Animator animation) {
                // let the expanded view size itself to its content
                instructions.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                instructions.requestLayout();
              }
          });
          animator.start();
        }
    }
}
