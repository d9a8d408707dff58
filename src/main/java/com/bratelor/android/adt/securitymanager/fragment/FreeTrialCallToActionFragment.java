/*
 * Presents a free-trial offer screen whose texts, image and button label are all set by
 * FreeTrialCallToActionPresenter through FreeTrialCallToActionPresentation. injectDependencies
 * reads the FreeTrialCallToActionArguments parcel and builds the presenter through a module given
 * this fragment and those arguments. The two buttons forward clicks back to the presenter. The
 * presenter then decides the next step: finishing the activity through hide, or opening a
 * CanopyWebViewFragment page through setTitleAndSubtitle.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.adt.securitymanager.fragment.di.module.FreeTrialCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.FreeTrialCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.FreeTrialCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class FreeTrialCallToActionFragment extends BasePresenterFragment
    implements FreeTrialCallToActionPresentation {
  /**
   * Public key shared by buildArguments and injectDependencies; the parcel must be stored under
   * it.
   */
  public static final String KEY_ARGUMENTS = "free_trial_call_to_action";

  @Inject Picasso picasso;
  @Inject IntentManager intentManager;
  @Inject FreeTrialCallToActionPresenter presenter;

  @BindView(R.id.free_trial_title) TextView title;
  @BindView(R.id.free_trial_short_desc) TextView shortDescription;
  @BindView(R.id.free_trial_long_desc) TextView longDescription;

  @BindView(R.id.free_trial_img) ImageView callToActionImage;
  @BindView(R.id.free_trial_button) Button button;
  @BindView(R.id.free_trial_not_now) TextView notNow;

  public static Bundle buildArguments(FreeTrialCallToActionArguments arguments) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_ARGUMENTS, arguments);
    return bundle;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registerPresenter(presenter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View parent = inflater.inflate(2130903204, container, false);
    // Binds the six @BindView fields and wires the two @OnClick handlers against the inflated
    // layout.
    bindViews(parent);
    return parent;
  }

  @Override
  protected void injectDependencies(FragmentComponent fragmentComponent) {
    super.injectDependencies(fragmentComponent);
    // The arguments are not kept on the fragment; only the module receives them, and a bundle not
    // built by buildArguments yields null here.
    FreeTrialCallToActionArguments arguments = (FreeTrialCallToActionArguments) getArguments()
        .getParcelable(KEY_ARGUMENTS);

    fragmentComponent
        .createFreeTrialCallToActionComponent(new FreeTrialCallToActionModule(this, arguments))
        .inject(this);
  }

  @Override public void setTitle(String titleText) {
    // The string is used as an image location, and Picasso loads it asynchronously into
    // callToActionImage.
    picasso.load(titleText).into(callToActionImage);
  }

  @Override public void setSubtitle(String subtitle) {
    getActionBarCompat().setSubtitle(subtitle);
  }

  @Override public void hide() {
    getActivity().finish();
  }

  @Override public void setTitleAndSubtitle(String freeTrialTitle, final String freeTrialUrl) {
    // Opens freeTrialUrl in a CanopyWebViewFragment page titled freeTrialTitle, using the slide-in
    // transition.
    intentManager.openFragmentPage(getActivity(), freeTrialTitle, CanopyWebViewFragment.class,
        CanopyWebViewFragment.createArguments(freeTrialUrl, freeTrialTitle),
        AncillaryActivity.Transition.SLIDE_IN);
  }

  @Override public void setButtonText(String text) {
    button.setText(text);
  }

  @Override public void setImageUrl(String url) {
    // The value is only displayed as text in longDescription; nothing is loaded from it.
    longDescription.setText(url);
  }

  @Override public void setDescription(String description) {
    shortDescription.setText(description);
  }

  @Override public void setPrice(String price) {
    title.setText(price);
  }

  @Override
  public void setVisible(boolean visible) {
    // When visible is true, the overlay theme with a close icon is used and home navigation is
    // enabled; otherwise the theme without the icon is used and home navigation is disabled.
    setToolbarStyle(visible ? ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT_CLOSE_ICON
        : ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
    setHomeEnabled(visible);
  }

  @OnClick(R.id.free_trial_button)
  public void onFreeTrialClick() {
    // Both click handlers only forward to the presenter; every resulting screen change comes back
    // through the presentation methods.
    presenter.onActionClicked();
  }

  @OnClick(R.id.free_trial_not_now)
  public void onNotNowClick() {
    presenter.onDismissClicked();
  }
}
