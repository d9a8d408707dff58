/*
 * Shows the invitee's migration completion screen: a header, a message, a status layout, and four
 * clickable views for getting the new app, exiting, support and the FAQ. setupComponent reads the
 * AppMigrationArguments stored under "key_arguments" to build the injected presenter. onCreateView
 * registers that presenter after binding the views. Each click is forwarded to the presenter,
 * which calls back through the AppMigrationInviteeCompletePresentation methods. Those methods set
 * the texts and status, open a support request or the FAQ page, move to
 * AppMigrationNextStepsFragment or finish the activity. The host activity must implement
 * NavigationProvider.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInviteeCompleteModule;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInviteeCompletePresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInviteeCompletePresenter;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.appmigration.view.AppMigrationStatusLayout;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

import fenrero.models.appmigration.AppMigrationStatus;

public class AppMigrationInviteeCompleteFragment extends BasePresenterFragment
    implements AppMigrationInviteeCompletePresentation {

  @Inject
  IntentManager intentManager;
  @Inject
  AppMigrationInviteeCompletePresenter presenter;

  @BindView(R.id.app_migration_status_header)
  TextView header;
  @BindView(R.id.app_migration_status_message)
  TextView message;
  @BindView(R.id.app_migration_status_layout)
  AppMigrationStatusLayout statusLayout;

  private NavigationProvider navigationProvider;

  /**
   * The key must match the one setupComponent reads; a fragment made without these arguments fails
   * there.
   */
  public static Bundle createArguments(AppMigrationArguments args) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("key_arguments", args);
    return arguments;
  }

  /**
   * Get an instance of this fragment
   *
   * @return the new instance
   */
  public static AppMigrationInviteeCompleteFragment newInstance(AppMigrationArguments args) {

    AppMigrationInviteeCompleteFragment fragment = new AppMigrationInviteeCompleteFragment();
    Bundle arguments = createArguments(args);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast fails if the host activity is not a NavigationProvider.
    navigationProvider = (NavigationProvider) getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(2130903171, container, false);
    bindViews(root);
    // Restored on each view creation because onDestroyView nulls it. registerPresenter runs here,
    // after the views are bound, so it runs again every time the view is rebuilt.
    navigationProvider = (NavigationProvider) getActivity();
    registerPresenter(presenter);
    return root;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
    showToolbar(false, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    navigationProvider = null;
  }

  @Override
  public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  @Override
  protected void setupComponent(FragmentComponent fragmentComponent) {
    super.setupComponent(fragmentComponent);
    // getArguments() returns null for a fragment not made by newInstance, and this line then
    // throws.
    AppMigrationArguments args = getArguments().getParcelable("key_arguments");
    fragmentComponent.createAppMigrationInviteeCompleteComponent(new AppMigrationInviteeCompleteModule(
            this, args))
        .inject(this);
  }

  @Override
  public void close() {
    // getActivity() returns null once the fragment is detached, so this must run while it is
    // attached.
    getActivity().finish();
  }

  @Override
  public void navigateToNewApp(AppMigrationArguments args) {
    navigationProvider.showFragment(AppMigrationNextStepsFragment.newInstance(args));
  }

  /**
   * The four click handlers only forward to the presenter; each handler's target is set by its
   * presenter call, whatever the view is labelled.
   */
  @OnClick(R.id.app_migration_status_get_st)
  public void onGetNewStAppClick() {
    presenter.onShareClicked();
  }

  @OnClick(R.id.app_migration_status_exit_setup)
  public void onExitClick() {
    presenter.onCloseClicked();
  }

  @OnClick(R.id.app_migration_support_link)
  public void onSupportLinkClick() {
    presenter.onSupportClicked();
  }

  @OnClick(R.id.app_migration_info_faq_link)
  public void onFaqLinkClick() {
    // A click on the view bound to the FAQ link id goes to the presenter's onContinueClicked.
    presenter.onContinueClicked();
  }

  @Override
  public void openSupportLink(String locationId) {
    // Passes the location id to the intent manager's support request, together with an empty
    // second argument.
    intentManager.sendSupportRequest(locationId, "");
  }

  @Override
  public void openFaq() {
    // Takes the page address from a string resource and opens it with the slide-up modal
    // transition, as on the info screen.
    intentManager.openEmbeddedWebPage(getActivity(),
        getString(2131296686),
        getString(2131296685),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
  }

  /**
   * The message comes already resolved from the presenter.
   */
  @Override
  public void setMessage(String resId) {
    message.setText(resId);
  }

  @Override
  public void setImage(int resId) {
    // header is a TextView, so the id is looked up as a string resource and shown as text.
    header.setText(resId);
  }

  @Override
  public void showStatus(AppMigrationStatus status) {
    // The status display is left entirely to AppMigrationStatusLayout.
    statusLayout.updateStatus(status);
  }
}
