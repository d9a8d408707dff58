/*
 * Screen where the user renames a connected device, with DeviceRenamePresenter holding the logic.
 * The activity forwards user actions (back, cancel, dialog buttons) to the presenter and
 * implements DeviceRenamePresentation, whose methods switch the display between editing, progress,
 * error and finished. Launch arguments arrive as a DeviceRenameArguments parcel under
 * "key_arguments"; resolveDependencies unpacks the device wrapper from it and injects the
 * presenter. startRenameForResult opens it with the card, image and name views animated as shared
 * elements. It finishes with RESULT_OK and the renamed wrapper, or with RESULT_CANCELED.
 */
package com.bratelor.android.device_connect.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule;
import com.bratelor.android.device_connect.activity.presentation.DeviceRenamePresentation;
import com.bratelor.android.device_connect.activity.presenter.DeviceRenamePresenter;
import com.bratelor.android.device_connect.model.ConnectedDeviceWrapper;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.device_connect.view.DeviceRenameView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterActivity;
import com.bratelor.android.transition.RenameDeviceTransition;
import com.bratelor.android.util.transition.TransitionListenerAdapter;
import com.squareup.picasso.Picasso;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.device.Device;

public class DeviceRenameActivity extends BasePresenterActivity
   implements DeviceRenamePresentation, MaterialDialogFragment.MaterialDialogClickListener {
   public static final String CLASS_NAME = DeviceRenameActivity.class.getName();
   @Inject
   Picasso picasso;
   @Inject
   DeviceRenamePresenter presenter;
   @BindView(2131886331)
   DeviceRenameView deviceRenameView;
   @BindView(2131886330)
   ProgressBar progressBar;
   /**
    * Kept across recreation by Icepick and first set in resolveDependencies from the launch
    * arguments.
    */
   @State
   ConnectedDeviceWrapper deviceWrapper;

   public static Intent createIntent(Activity context, DeviceRenameArguments arguments) {
      Intent intent = new Intent(context, DeviceRenameActivity.class);
      // The "key_arguments" key must match the one resolveDependencies reads back.
      intent.putExtra("key_arguments", arguments);
      return intent;
   }

   public static void startRenameForResult(Fragment fragment, DeviceRenameArguments arguments, ConnectedDeviceCardView deviceCardView, int requestCode) {
      Intent intent = createIntent(fragment.getActivity(), arguments);
      // Each source view is paired with a transition name from string resources; the rename layout
      // must use the same names for the animation to match views.
      ActivityOptionsCompat options =
         ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.getActivity(),
            new Pair[]{
               Pair.create(deviceCardView, fragment.getString(R.string.transition_device_rename_card_view)),
               Pair.create(deviceCardView.getDeviceImage(), fragment.getString(R.string.transition_device_rename_image_view)),
               Pair.create(deviceCardView.getDeviceName(), fragment.getString(R.string.transition_device_rename_name_view))
            });
      ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
         .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
      // The options bundle carries the scene transition; the result comes back to the fragment
      // with this requestCode.
      fragment.startActivityForResult(intent, requestCode, options.toBundle());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.registerPresenter(this.presenter);
      this.setContentView(R.layout.activity_device_rename);
      ButterKnife.bind(this);
      // deviceWrapper must be non-null here or getDevice() throws; resolveDependencies is what
      // sets it from the launch arguments.
      ConnectedDeviceWrapper wrapper = this.deviceWrapper;
      Device device = wrapper.getDevice();
      String id = wrapper.getDeviceId().orNull();
      // The user-set label wins, and the device name is used only when no label is present.
      String deviceName = device.getLabel().or(device.getName());
      this.deviceRenameView.setDevice(this.picasso, id, deviceName);
      this.deviceRenameView.setListener(this.presenter);
      // A non-null saved state means the activity is being recreated, and then no enter transition
      // is set up.
      this.setupTransition(savedInstanceState != null);
   }

   @SuppressLint("NewApi")
   private void setupTransition(boolean recreated) {
      // Shared-element window transitions exist from Lollipop on; edit mode waits for the enter
      // animation to end, so the field appears only after the shared views settle.
      if(!recreated && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         Window window = this.getWindow();
         window.setSharedElementEnterTransition(new RenameDeviceTransition());
         window.setSharedElementExitTransition(new RenameDeviceTransition());
         window.getSharedElementEnterTransition().addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
               DeviceRenameActivity.this.deviceRenameView.showEditMode();
            }
         });
      } else {
         // On recreation or on older devices no enter transition runs, so edit mode must be shown
         // here or it would never appear.
         this.deviceRenameView.showEditMode();
      }

   }

   @Override
   public void onBackPressed() {
      // Back, cancel and the dialog's negative button all go through presenter.goBack rather than
      // finishing directly, leaving the presenter to decide how the screen closes.
      this.presenter.goBack();
   }

   @OnClick(2131886329)
   public void onCancelClick() {
      this.presenter.goBack();
   }

   @Override
   public void onNegativeClick(DialogInterface dialog) {
      this.presenter.goBack();
   }

   @Override
   public void onPositiveClick(DialogInterface dialog) {
      // showError labels this button Retry, so it reruns the presenter's done step.
      this.presenter.onDone();
   }

   @Override
   public void showRenamed(ConnectedDeviceWrapper deviceWrapper) {
      Intent intent = new Intent();
      // The caller reads the renamed wrapper back under "KEY_DEVICE_RENAMED".
      intent.putExtra("KEY_DEVICE_RENAMED", deviceWrapper);
      // finish() plus the fade replaces the shared-element return animation.
      this.setResult(Activity.RESULT_OK, intent);
      this.finish();
      this.overridePendingTransition(0, R.anim.fade_out);
   }

   @Override
   public void close() {
      // supportFinishAfterTransition plays the return transition where one exists.
      this.setResult(Activity.RESULT_CANCELED);
      this.supportFinishAfterTransition();
   }

   @Override
   public String getName() {
      return this.deviceRenameView.getDeviceName();
   }

   @Override
   public void showProgress() {
      // The rename view is taken out of the layout while the progress bar shows.
      this.deviceRenameView.setVisibility(View.GONE);
      this.progressBar.setVisibility(View.VISIBLE);
   }

   @Override
   public void showUnchanged() {
      // Before Lollipop there is no shared-element transition to return through, so the screen
      // closes at once; from Lollipop on, edit mode is only hidden.
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
         this.close();
      } else {
         this.deviceRenameView.hideEditMode();
      }

   }

   @Override
   public void showError(int errorTitleRes, String message) {
      // The dialog is not cancelable, so the user must pick Retry or Cancel, and setListener(this)
      // routes those to onPositiveClick and onNegativeClick. The title is the fixed error string,
      // and message is inserted into error_rename_device_msg.
      MaterialDialogFragment.Builder builder = (new MaterialDialogFragment.Builder()).setListener(this).setCancelable(false).setTitleRes(R.string.error)
         .setMessage(this.getString(R.string.error_rename_device_msg, message))
         .setPositiveButtonRes(R.string.retry).setNegativeButtonRes(R.string.cancel);
      MaterialDialogFragment dialogFragment = builder.build();
      dialogFragment.show(this.getSupportFragmentManager(), MaterialDialogFragment.TAG);
   }

   @Override
   public void hideProgress() {
      // Only the progress bar changes; deviceRenameView stays as showProgress left it.
      this.progressBar.setVisibility(View.GONE);
   }

   @Override
   protected void resolveDependencies(ActivityComponent component) {
      // Superclass dependencies come first, then the arguments. Missing extras or a missing parcel
      // make this throw, so the activity must be started through createIntent.
      super.resolveDependencies(component);
      Bundle extras = this.getIntent().getExtras();
      DeviceRenameArguments arguments = (DeviceRenameArguments) extras.getParcelable("key_arguments");
      this.deviceWrapper = arguments.getWrapper();
      // The subcomponent gets the same arguments, and its injection fills picasso and presenter,
      // which onCreate uses.
      component.createDeviceRenameComponent(new DeviceRenameModule(this, arguments)).inject(this);
   }
}
