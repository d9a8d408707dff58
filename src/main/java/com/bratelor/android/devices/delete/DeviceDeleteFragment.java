/*
 * Screen for deleting a device. It shows the device name and icon from parcelled
 * DeviceDeleteArguments and forwards clicks and back presses to DeviceDeletePresenter. By
 * implementing DeviceDeletePresentation, it lets the presenter drive the message, help text,
 * progress, force-remove area, OK button and navigation. injectDependencies reads the arguments,
 * builds a DeviceDeleteModule from them and injects the presenter. onCreateView then relies on
 * both the arguments and picasso. Device details appear in a DeviceDeleteDetailsDialogFragment,
 * whose cancel and success callbacks return through DeviceDeleteListener to the presenter.
 */
package com.bratelor.android.devices.delete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.devicepreferences.model.DeviceDeleteArguments;
import com.bratelor.android.devices.delete.di.DeviceDeleteModule;
import com.bratelor.android.devices.delete.presentation.DeviceDeletePresentation;
import com.bratelor.android.devices.delete.presenter.DeviceDeletePresenter;
import com.bratelor.android.devices.details.model.DeviceDeleteDetailsArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.util.IntentManager;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.device.Device;
import fenrero.models.smartapp.InstalledSmartApp;

public class DeviceDeleteFragment extends BasePresenterFragment implements DeviceDeleteDetailsDialogFragment.DeviceDeleteListener, DeviceDeletePresentation {

    /**
     * Bundle key for the arguments Parcelable. createArguments writes it, and injectDependencies
     * reads it back.
     */
    private static final String KEY_ARGUMENTS = "key_arguments";

    @Inject DeviceDeletePresenter presenter;
    @Inject IntentManager intentManager;
    @Inject Picasso picasso;

    @BindView(R.id.device_name) TextView deviceName;
    @BindView(R.id.device_icon) ImageView deviceIcon;

    @BindView(R.id.message) TextView message;
    @BindView(R.id.help) TextView help;
    @BindView(R.id.force_remove_message_text_container) View forceDelete;

    @BindView(R.id.ok_button) View okButton;

    @BindView(R.id.progress_container) View progressContainer;
    @BindView(R.id.progress_text) TextView progressText;

    private DeviceDeleteArguments arguments;

    public static Bundle createArguments(DeviceDeleteArguments arguments) {
        final Bundle args = new Bundle();
        args.putParcelable(KEY_ARGUMENTS, arguments);
        return args;
    }

    /**
     * Going through this factory guarantees KEY_ARGUMENTS is present, which injectDependencies
     * requires.
     */
    public static DeviceDeleteFragment newInstance(DeviceDeleteArguments arguments) {
        final DeviceDeleteFragment fragment = new DeviceDeleteFragment();
        fragment.setArguments(createArguments(arguments));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerPresenter uses the injected presenter, so injection must already have run by the
        // time this line executes.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_device_delete, container, false);

        // The @BindView fields are null until this call, so every view access below must come
        // after it.
        bindViews(v);

        // Switches to a transparent grey-accent toolbar without elevation for this screen;
        // onDestroyView switches it back.
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        setToolbarElevationEnabled(false);

        // arguments is set in injectDependencies and must already be non-null here.
        deviceName.setText(arguments.getSmartAppName());
        // getNote is optional. When it is absent, orNull hands Picasso a null path, and the
        // transformation crops transparency from whatever is loaded.
        picasso.load(arguments.getNote().orNull())
                .transform(new TransparencyCropTransformation())
                .into(deviceIcon);

        return v;
    }

    /**
     * Restores the default toolbar theme.
     */
    @Override
    public void onDestroyView() {
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.DEFAULT);
        setToolbarElevationEnabled(true);
        super.onDestroyView();
    }

    @OnClick(R.id.cancel_button)
    public void onCancelClick() {
        presenter.onCancel();
    }

    @OnClick(R.id.force_remove)
    public void onForceRemoveClick() {
        presenter.forceDeleteDevice();
    }

    @OnClick(R.id.ok_button)
    public void onOkClick() {
        presenter.onDoneClicked();
    }

    @OnClick(R.id.help)
    public void onHelpClick() {
        presenter.onHelpClicked();
    }

    @Override
    public boolean onBackPressed() {
        // The presenter decides whether the back press is consumed, and its boolean is returned
        // unchanged.
        return presenter.handleBackPressed();
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // The arguments are read before injection because the DeviceDeleteModule built on the next
        // line needs them.
        arguments = getArguments().getParcelable(KEY_ARGUMENTS);
        fragmentComponent
                .createDeviceDeleteComponent(new DeviceDeleteModule(this, arguments))
                .inject(this);
    }

    @Override
    public boolean isDetailsDialogShown() {
        // The dialog is looked up by the same className tag that showDeviceInfo uses when showing
        // it.
        return getFragmentManager().findFragmentByTag(DeviceDeleteDetailsDialogFragment.className) != null;
    }

    @Override
    public void close() {
        // popBackStackImmediate pops synchronously, so this fragment is removed before close
        // returns.
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * Navigates to PrimaryActivity on the THINGS section.
     */
    @Override
    public void openThings() {
        PrimaryActivity.startWithIntent(getActivity(), PrimaryActivity.PrimaryNavigationIntent.THINGS);
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        Smartlytics.trackEvent(category, action, label);
    }

    /**
     * Opens the URL through IntentManager.
     */
    @Override
    public void openUrl(String url) {
        intentManager.openUrl(url);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Unlike showProgress, this clears the progress text instead of setting a string resource.
        progressText.setText(null);
    }

    @Override
    public void showProgress(boolean show, int messageId) {
        progressContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        progressText.setText(messageId);
    }

    @Override
    public void showOkButton() {
        okButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeviceInfo(Device device, List<InstalledSmartApp> installedSmartApps, String appName) {
        // The guard keeps a repeated showDeviceInfo call from stacking a second details dialog on
        // top of the first.
        if (!isDetailsDialogShown()) {
            // This fragment is passed as the dialog's DeviceDeleteListener, so the dialog's
            // outcome comes back through onDeleteCancelled or onDeleteSucceeded.
            final DeviceDeleteDetailsDialogFragment dialogFragment = DeviceDeleteDetailsDialogFragment.newInstance(this,
                    new DeviceDeleteDetailsArguments(device, installedSmartApps, appName));
            dialogFragment.show(getFragmentManager(), DeviceDeleteDetailsDialogFragment.className);
        }
    }

    /**
     * INVISIBLE keeps the force-remove area's space in the layout. Passing false does not restore
     * the ok button; only showOkButton does.
     */
    @Override
    public void setForceDeleteVisible(boolean visible) {
        forceDelete.setVisibility(visible? View.VISIBLE : View.INVISIBLE);

        if (visible) {
            okButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMessage(int messageId) {
        message.setText(messageId);
    }

    @Override
    public void setHelpText(int resource) {
        help.setText(resource);
    }

    @Override
    public void onDeleteCancelled() {
        // Cancelling in the dialog goes to the same presenter.onCancel as the screen's cancel
        // button.
        presenter.onCancel();
    }

    @Override
    public void onDeleteSucceeded() {
        // A successful dialog result is reported to the presenter as onDeleteClicked.
        presenter.onDeleteClicked();
    }
}
