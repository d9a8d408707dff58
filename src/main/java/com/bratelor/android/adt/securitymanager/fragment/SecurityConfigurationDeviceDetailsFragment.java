/*
 * Shows one security hub device's settings as a column of rows and passes user actions to a
 * presenter. buildArguments stores the device arguments in the fragment Bundle, and
 * injectDependencies reads them back to build a module from this fragment and those arguments.
 * That module supplies the presenter, the bus and the security systems manager. The presenter then
 * drives the screen through the presentation methods, each of which sets one row's description,
 * toggles a container's visibility, posts to the bus or opens another screen for a result. Row
 * clicks go back to the presenter through the @OnClick methods.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationDeviceDetailsModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationDeviceDetailsPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityConfigurationDeviceDetailsPresenter;
import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerDeviceSettingView;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.SecurityManagerHubDeviceUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.models.adt.securitymanager.ChimeType;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public class SecurityConfigurationDeviceDetailsFragment extends BasePresenterFragment implements SecurityConfigurationDeviceDetailsPresentation {

    /**
     * These fields are filled from the view inflated in onCreateView and are set to null again on
     * unbind, so they can only be used while that view exists.
     */
    @BindView(R.id.security_manager_chime_container) LinearLayout chimeContainer;
    @BindView(R.id.security_manager_device_type_name) SecurityManagerDeviceSettingView deviceTypeName;
    @BindView(R.id.security_manager_device_zone_type) SecurityManagerDeviceSettingView deviceZoneType;
    @BindView(R.id.security_manager_device_for_location_view) SecurityManagerDeviceSettingView forLocationView;
    @BindView(R.id.security_manager_device_for_room_view) SecurityManagerDeviceSettingView forRoomView;
    @BindView(R.id.security_manager_device_for_device_view) SecurityManagerDeviceSettingView forDeviceView;
    @BindView(R.id.security_manager_device_for_chime_view) SecurityManagerDeviceSettingView chimeView;
    @BindView(R.id.security_manager_zone_container) LinearLayout zoneContainer;
    @BindView(R.id.security_manager_location_options) LinearLayout locationOptions;

    @Inject Bus bus;
    @Inject SecurityConfigurationDeviceDetailsPresenter presenter;
    @Inject SecuritySystemsManager securitySystemsManager;

    public SecurityConfigurationDeviceDetailsFragment() {}

    /**
     * The key written here has to match the one read in injectDependencies; the arguments object
     * is stored as a Parcelable.
     */
    public static Bundle buildArguments(SecurityConfigurationDeviceDetailsArguments securityConfigurationDeviceDetailsArguments) {
        Bundle args = new Bundle();
        args.putParcelable("security_device", securityConfigurationDeviceDetailsArguments);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This passes the injected presenter, so the presenter must already be set by the time
        // onCreate runs.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater aftLayoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the container adds the returned view itself; passing
        // viewGroup still lets its layout parameters apply to the inflated root.
        final View view = aftLayoutInflater.inflate(R.layout.fragment_security_configuration_device_details, viewGroup, false);
        bindViews(view);
        return view;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);

        // This throws if the fragment was created without an arguments Bundle. A missing key gives
        // null, and that null is passed to the module unchanged.
        final SecurityConfigurationDeviceDetailsArguments arguments = getArguments().getParcelable("security_device");
        fragmentComponent
                .createSecurityConfigurationDeviceDetailsComponent(new SecurityConfigurationDeviceDetailsModule(this, arguments))
                .inject(this);
    }

    @Override
    public void setSaveEnabled(boolean saveEnabled) {
        // true shows the chime container; false uses GONE, so the container also gives up its
        // space in the layout.
        chimeContainer.setVisibility(saveEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setZoneEnabled(boolean zoneEnabled) {
        // true shows the location options block; false removes it from the layout.
        locationOptions.setVisibility(zoneEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChimeEnabled(boolean chimeEnabled) {
        // true shows the zone container; false removes it from the layout.
        zoneContainer.setVisibility(chimeEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDevice(SecurityManagerHubDevice securityManagerHubDevice) {
        // Opens the zone selector for this device as a slide-up modal. Its result comes back to
        // this fragment under request code 3730.
        startActivityForResult(FragmentWrapperActivity.createIntent(getActivity(), SecurityConfigurationZoneSelectorFragment.class, SecurityConfigurationZoneSelectorFragment.createArguments(securityManagerHubDevice), AncillaryActivity.Transition.SLIDE_UP_MODAL), 3730);
    }

    @Override
    public void showErrorMessage(String error) {
        // The error text goes out as an action bar title event on the shared bus, and whatever
        // subscribes to that event displays it.
        bus.post(new ActionBarTitleEvent(error));
    }

    @Override
    public void showDeviceSummary(SecurityManagerHubDevice device) {
        // Maps the device's zone type value to a display name. A device with a null zone type
        // fails here with a NullPointerException.
        deviceZoneType.setDescription(securitySystemsManager.zoneTypeName(device.getZoneType().getValue()));
    }

    @Override
    public void hideProgress() {
        // Resets the location row to the default message string.
        forLocationView.setDescription(getString(R.string.security_configuration_manager_message_default));
    }

    @Override
    public void showLocationName(String locationName) {
        forLocationView.setDescription(locationName);
    }

    @Override
    public void showProgress() {
        // Resets the device row to the default message string.
        forDeviceView.setDescription(getString(R.string.security_configuration_manager_message_default));
    }

    @Override
    public void showSubtitle(String subtitle) {
        forDeviceView.setDescription(subtitle);
    }

    @Override
    public void showSaveError() {
        // Resets the room row to the default message string.
        forRoomView.setDescription(getString(R.string.security_configuration_manager_message_default));
    }

    @Override
    public void showTitle(String title) {
        forRoomView.setDescription(title);
    }

    @Override
    public void navigateBack() {
        // Sets the chime row to the generic audible label.
        chimeView.setDescription(getString(R.string.personal_settings_device_audible));
    }

    @Override
    public void showChimeType(ChimeType chimeType) {
        // Resolves the chime type name with the current context, so this needs the fragment to be
        // attached.
        chimeView.setDescription(SecurityManagerHubDeviceUtil.getChimeTypeName(getContext(), chimeType));
    }

    /**
     * Each click method only forwards to the presenter, which decides what happens next.
     */
    @OnClick(R.id.security_manager_device_zone_type) void onDeviceZoneItemClick () {
        presenter.onDeviceDetailsClicked();
    }

    @OnClick(R.id.security_manager_device_for_location_view) void onSecurityDeviceLocationItemClick() {
        presenter.onLocationOptionsClicked();
    }

    @OnClick(R.id.security_manager_device_for_room_view) void onSecurityDeviceRoomItemClick() {
        presenter.onRoomOptionsClicked();
    }

    @OnClick(R.id.security_manager_device_for_device_view) void onSecurityDeviceDeviceItemClick() {
        presenter.onDeviceOptionsClicked();
    }

    @OnClick(R.id.security_manager_device_for_chime_view) void onAudibleItemClicked() {
        presenter.onChimeOptionsClicked();
    }

    @Override
    public void showDeviceName(String name, SecurityManagerHubDevice device) {
        deviceTypeName.setDescription(name);
        // Repeats the zone type lookup from showDeviceSummary, so a name update also refreshes the
        // zone type row.
        deviceZoneType.setDescription(securitySystemsManager.zoneTypeName(device.getZoneType().getValue()));
    }

    @Override
    public void navigateToDeviceLocationOptions(DeviceLocationOptionsArguments deviceLocationOptionsArguments) {
        // Opens the location options screen as a slide-up modal under request code 4000, which
        // keeps its result apart from the zone selector's 3730.
        startActivityForResult(FragmentWrapperActivity.createIntent(getActivity(),
                DeviceLocationOptionsFragment.class,
                DeviceLocationOptionsFragment.buildArguments(deviceLocationOptionsArguments),
                AncillaryActivity.Transition.SLIDE_UP_MODAL),
                4000);
    }
}
