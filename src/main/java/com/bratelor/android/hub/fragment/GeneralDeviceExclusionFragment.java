/*
 * Drives the device exclusion screen as the view half of a presenter pair. Injection builds a
 * component from the arguments stored with createArguments, and onCreate registers the presenter.
 * Button clicks are forwarded to the presenter, which updates the screen through the
 * GeneralDeviceExclusionPresentation methods below. While the view exists, the toolbar is
 * transparent and flat.
 */
package com.bratelor.android.hub.fragment;

import android.os.Bundle;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule;
import com.bratelor.android.hub.fragment.presentation.GeneralDeviceExclusionPresentation;
import com.bratelor.android.hub.fragment.presenter.GeneralDeviceExclusionPresenter;
import com.bratelor.android.hub.model.GeneralDeviceExclusionArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.ViewUtil;

import javax.inject.Inject;

import fenrero.RetrofitError;

/**
 * Screen that guides the user through removing a device from the hub.
 */
public class GeneralDeviceExclusionFragment extends BasePresenterFragment implements GeneralDeviceExclusionPresentation {

    /**
     * Supplied by the exclusion component built in inject, which receives this fragment and the
     * screen arguments.
     */
    @Inject GeneralDeviceExclusionPresenter presenter;

    @Inject IntentManager intentManager;

    @BindView(R.id.img_hub_icon) ImageView hubIcon;
    @BindView(R.id.btn_cancel) Button cancelButton;
    @BindView(R.id.btn_cancel_enable) Button cancelButtonEnable;
    @BindView(R.id.btn_remove) Button removeButton;
    @BindView(R.id.tv_device_exclusion_message) TextView deviceExclusionMsg;
    @BindView(R.id.exclusion_progress_container) View progressContainer;
    @BindView(R.id.tv_exclusion_progress_text) TextView progressText;
    @BindView(R.id.smart_rings_parent) View smartRingsParent;
    @BindView(R.id.linear_layout) LinearLayout linearLayout;

    /**
     * Stores the arguments under the same key that inject reads back, so a fragment given this
     * bundle can build its component.
     */
    public static Bundle createArguments(GeneralDeviceExclusionArguments args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_arguments", args);
        return bundle;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the presenter field already being injected when onCreate runs.
        registerPresenter(presenter);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Transparent theme without elevation applies while this screen is shown. onDestroyView() restores the
        // default theme and elevation.
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        setToolbarElevationEnabled(false);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_general_device_exclusion, container, false);
        bindViews(root);

        // Must follow bindViews, because it uses the bound views.
        ViewUtil.adjustHeightWhenLaidOut(linearLayout, smartRingsParent, deviceExclusionMsg);

        return root;
    }

    @Override public void onDestroyView() {
        // Toolbar is reset before super.onDestroyView() runs.
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.DEFAULT);
        setToolbarElevationEnabled(true);
        super.onDestroyView();
    }

    @Override protected void inject(FragmentComponent component) {
        super.inject(component);
        // Without arguments, getArguments() returns null and this call throws. With a bundle that
        // lacks the key, args is null.
        GeneralDeviceExclusionArguments args = getArguments()
                .getParcelable("key_arguments");
        component.createGeneralDeviceExclusionComponent(new GeneralDeviceExclusionModule(this, args)).inject(this);
    }

    @Override public void setIcon(int drawableId) {
        // AppCompatResources loads vector drawables on platform versions that cannot inflate them
        // natively.
        hubIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), drawableId));
    }

    @Override public void showStopping() {
        // Leaves the screen the same way the back button would.
        getActivity().onBackPressed();
    }

    @Override public void showReady() {
        deviceExclusionMsg.setText(R.string.general_device_remove_description);
    }

    @Override public void showError(RetrofitError error, String errorMsg) {
                // Delegates to the shared error display inherited from the base fragment.
                showErrorMessage(error, errorMsg);
    }

    @Override public void showStopped() {
        // Opens the troubleshooting URL from the string resources through the intent manager.
        intentManager.openUrl(getString(R.string.troubleshooting_general_remove_url));
    }

    @Override public void setStatusText(boolean isProgressVisible, int msgStringId) {
        // GONE removes the progress area from the layout, and the text is updated even while the
        // area is hidden.
        progressContainer.setVisibility(isProgressVisible ? View.VISIBLE : View.GONE);
        progressText.setText(msgStringId);
    }

    @Override public void setButtonsEnabled(boolean isEnabled) {
        // This toggles visibility, not the enabled state: false takes the remove button out of the
        // layout.
        removeButton.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeviceRemoved() {
        // No click listener is attached here, and the dialog is shown under
        // MaterialDialogFragment.TAG.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.general_device_remove_device_removed)
                .setMessageRes(R.string.general_device_remove_device_removed_instructions)
                .setPositiveButtonRes(R.string.general_device_remove_back_troubleshooting)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override public void showInstructions() {
        // Both buttons call onCancelClick, so swapping them changes only which one the user sees.
        cancelButton.setVisibility(View.GONE);
        cancelButtonEnable.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.btn_cancel, R.id.btn_cancel_enable})
    public void onCancelClick() {
        // Handles both cancel buttons, matching the two ids in the annotation.
        presenter.onCancelClicked();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_remove_active_help)
    public void onHelpClick() {
        presenter.onDoneClicked();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_remove)
    public void onRemoveClick() {
        presenter.startExclusion();
    }
}
