/*
 * Shows a bottom sheet that explains what deleting a device affects and lets the user confirm or
 * cancel. A DeviceDeleteDetailsPresenter is injected through a module built from this fragment and
 * its parceled arguments. The presenter drives the sheet through the
 * DeviceDeleteDetailsPresentation methods, and clicks are forwarded back to it. The target
 * fragment learns the outcome through DeviceDeleteListener: confirmDelete reports success and
 * dismisses, while any cancel of the dialog reports cancellation. The target fragment and the
 * arguments have to be set with the two-argument newInstance.
 */
package com.bratelor.android.devices.delete;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsModule;
import com.bratelor.android.devices.delete.presentation.DeviceDeleteDetailsPresentation;
import com.bratelor.android.devices.delete.presenter.DeviceDeleteDetailsPresenter;
import com.bratelor.android.devices.details.model.DeviceDeleteDetailsArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.util.IntentManager;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.smartapp.InstalledSmartApp;

public class DeviceDeleteDetailsDialogFragment extends BasePresenterDialogFragment
    implements DeviceDeleteDetailsPresentation, MaterialDialogFragment.MaterialDialogClickListener {

  public static final String className = DeviceDeleteDetailsDialogFragment.class.getName();
  private static final String ARGUMENTS_PARAM = "arguments";

  @Inject IntentManager intentManager;
  @Inject DeviceDeleteDetailsPresenter presenter;

  @BindView(R.id.container_top) View topContainer;
  @BindView(R.id.container_mid) View midContainer;
  @BindView(R.id.container_bottom) View bottomContainer;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.description) TextView description;
  @BindView(R.id.devices_list) RecyclerView recyclerView;
  @BindView(R.id.section_line) View bottomLine;
  @BindView(R.id.instructions) TextView instructions;
  @BindView(R.id.btn_remove) Button remove;
  @BindView(R.id.help) TextView help;
  private InstalledSmartAppsAdapter installedAppsAdapter;
  private DeviceDeleteListener deleteListener;

  public static Bundle newInstance(DeviceDeleteDetailsArguments arguments) {
    // Only packs the arguments into a Bundle. The two-argument newInstance uses it, and
    // injectDependencies reads the Parcelable back under the same key.
    Bundle bundle = new Bundle();
    bundle.putParcelable(ARGUMENTS_PARAM, arguments);
    return bundle;
  }

  public static <T extends Fragment & DeviceDeleteListener> DeviceDeleteDetailsDialogFragment newInstance(
      T targetFragment, DeviceDeleteDetailsArguments arguments) {
    DeviceDeleteDetailsDialogFragment fragment = new DeviceDeleteDetailsDialogFragment();
    // The type bound makes the target both a Fragment and a DeviceDeleteListener, which the cast
    // in onCreate relies on; request code 0 is passed with it.
    fragment.setTargetFragment(targetFragment, 0);
    fragment.setArguments(newInstance(arguments));
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a target fragment, deleteListener stays null and the first cancel or confirm then
    // fails.
    deleteListener = (DeviceDeleteListener) getTargetFragment();
    // The adapter is made once per fragment, so onCreateView can attach the same adapter again
    // after the view is rebuilt.
    installedAppsAdapter = new InstalledSmartAppsAdapter();
    setPresenter(presenter);
  }

  @Override public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.dialog_delete_device_bottom_sheet, container, false);
    // bindViews must run before the adapter line, because recyclerView is one of the bound fields.
    bindViews(layout);
    recyclerView.setAdapter(installedAppsAdapter);
    return layout;
  }

  @Override public void onViewCreated(
      View view,
      Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Once laid out, expand the sheet and, if its content is taller than the screen,
    // shrink the middle section so the header and footer still fit.
    midContainer.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            // Skip if the views are already gone
            if (midContainer != null && getView() != null) {
              // The listener is removed on its first pass, so the measuring below runs only once
              // and the requestLayout it may trigger does not run it again.
              midContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              // The cast relies on the dialog from onCreateDialog: the fragment view's parent lies
              // inside a CoordinatorLayout and carries a BottomSheetBehavior.
              BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) getView()
                  .getParent()).getLayoutParams()).getBehavior();
              bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
              bottomSheetBehavior.setSkipCollapsed(false);
              int adjustedHeightMeasureSpec;
              int adjustedWidth = getView().getWidth();
              int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(adjustedWidth,
                  View.MeasureSpec.EXACTLY);
              // Measuring with the exact width and an unspecified height gives the height the
              // content wants, rather than the height it currently has.
              int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
              getView().measure(widthMeasureSpec, heightMeasureSpec);

              int contentHeight = getView().getMeasuredHeight();
              int dialogHeight = getView().getRootView().getHeight();
              int headerMeasuredHeight = topContainer.getMeasuredHeight();
              int footerMeasuredHeight = bottomContainer.getMeasuredHeight();
              // For example, a dialog of 1000 px, a header of 200, a footer of 150 and content of
              // 1300 set the middle to 1000 − 200 − 150 = 650. Content of 900 leaves every height
              // unchanged.
              if (contentHeight > dialogHeight) {
                adjustedHeightMeasureSpec = dialogHeight - headerMeasuredHeight - footerMeasuredHeight;
                midContainer.getLayoutParams().height = adjustedHeightMeasureSpec;
                getView().requestLayout();
              }
            }
          }
        }
    );
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Returning a BottomSheetDialog is what gives the view the CoordinatorLayout parent that
    // onViewCreated casts.
    return new BottomSheetDialog(getContext());
  }

  @Override public void onDestroyView() {
    // Clears the link between the fragment-lived adapter and the RecyclerView that is about to be
    // discarded.
    recyclerView.setAdapter(null);
    super.onDestroyView();
  }

  @Override public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    // Any cancel, including one the presenter asks for, reports onDeleteCancelled.
    deleteListener.onDeleteCancelled();
  }

  @OnClick(2131886508)
  public void onCancelClick() {
    // Clicks only reach the presenter, which can then close the sheet through cancel or
    // confirmDelete.
    presenter.onBackClick();
  }

  @OnClick(2131886510)
  public void onHelpClick() {
    presenter.onDetailsClick();
  }

  @Override public void onNegativeClick(DialogInterface dialog) {

  }

  @Override public void onPositiveClick(DialogInterface dialog) {
    // Positive click from a MaterialDialogFragment that reports to this fragment as its listener;
    // it is forwarded to the presenter as onCloseClick.
    presenter.onCloseClick();
  }

  @OnClick(2131886509)
  public void onRemoveClick() {
    presenter.onDeleteClick();
  }

  @Override public void cancel() {
    // Cancelling the dialog, rather than dismissing it, is what runs onCancel and so reports
    // onDeleteCancelled to the listener.
    getDialog().cancel();
  }

  @Override public void hideInstructions() {
    bottomLine.setVisibility(View.GONE);
    instructions.setVisibility(View.GONE);
  }

  @Override public void openUrl(String url) {
    intentManager.openUrl(url);
  }

  @Override public void confirmDelete() {
    // The listener hears of success before dismiss. dismiss does not run onCancel, so a confirmed
    // delete never also reports a cancellation.
    deleteListener.onDeleteSucceeded();
    dismiss();
  }

  @Override public void setTitle(String titleText) {
    title.setText(titleText);
  }

  @Override public void showNoSmartApps() {
    // Hides the whole middle section, list included, and shows the no-smart-apps header text.
    midContainer.setVisibility(View.GONE);
    description.setText(R.string.dialog_section_header_no_smartapps);
  }

  @Override public void showSmartAppCount(int items) {
    // items is passed twice, once to pick the plural form and once as the format argument, so 3
    // picks the form for three and fills in 3.
    description.setText(getResources().getQuantityString(R.plurals.dialog_section_header_smartapps, items, items));
  }

  @Override public void showSmartApps(List<InstalledSmartApp> smartApps) {
    installedAppsAdapter.replaceApps(smartApps);
  }

  @Override public void showZwaveMessage(int zWaveMessage) {
    // The argument is a string resource id, not text, so setText(int) looks up the string;
    // setButtonText works the same way.
    instructions.setText(zWaveMessage);
  }

  @Override public void setButtonText(int deleteButton) {
    remove.setText(deleteButton);
  }

  @Override
  protected void injectDependencies(FragmentComponent component) {
    super.injectDependencies(component);
    // getArguments() must hold the Bundle from newInstance, or this line throws before injection.
    // The module receives this fragment and the parsed arguments, and inject(this) then fills the
    // @Inject fields.
    DeviceDeleteDetailsArguments arguments = getArguments().getParcelable(ARGUMENTS_PARAM);
    component.createDeviceDeleteDetailsComponent(new DeviceDeleteDetailsModule(this, arguments))
        .inject(this);
  }

  /**
   * Receives the outcome: onDeleteCancelled from onCancel and onDeleteSucceeded from
   * confirmDelete.
   */
  public interface DeviceDeleteListener {
    void onDeleteCancelled();

    void onDeleteSucceeded();
  }
}
