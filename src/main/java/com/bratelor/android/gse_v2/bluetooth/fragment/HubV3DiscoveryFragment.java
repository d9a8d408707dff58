/*
 * Fragment for the hub discovery screen that acts as the view for an injected presenter. The
 * presenter decides what to show and calls the show and dismiss methods here, and dialog buttons
 * and Bluetooth broadcasts are passed back to it. showScanning registers a receiver for adapter
 * state changes and showPausedState unregisters it, so those two calls have to alternate. Three
 * methods leave the screen: showCodeBasedHubFound moves the owning module on, showErrorState
 * triggers the activity's back action, and dismissScreen hands off to IntentManager.
 */
package com.bratelor.android.gse_v2.bluetooth.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule;
import com.bratelor.android.gse_v2.bluetooth.fragment.presentation.HubV3DiscoveryPresentation;
import com.bratelor.android.gse_v2.bluetooth.fragment.presenter.HubV3DiscoveryPresenter;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

public class HubV3DiscoveryFragment extends BaseModuleScreenFragment implements HubV3DiscoveryPresentation {
    public static final String TAG = HubV3DiscoveryFragment.class.getName();

    /**
     * Both fields are filled when inject() runs; presenter is read in onCreate, in every dialog
     * listener and in the receiver, so it has to be set before any of them run.
     */
    @Inject HubV3DiscoveryPresenter presenter;
    @Inject IntentManager           intentManager;

    // Forwards bluetooth adapter state changes to the presenter
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        // With no handler given to registerReceiver, this runs on the main thread for each
        // ACTION_STATE_CHANGED broadcast while registered.
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onBluetoothStateChanged(intent);
        }
    };

    public static HubV3DiscoveryFragment newInstance() {
        return new HubV3DiscoveryFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the injected presenter to the base class, which needs the field to be filled by
        // this point.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hub_v3_discovery, container, false);
        bindViews(view);

        return view;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        // Base-class fields are injected first; then a subcomponent built from a
        // HubV3DiscoveryModule that holds this fragment fills presenter and intentManager.
        super.inject(fragmentComponent);

        fragmentComponent
                .createHubV3DiscoveryComponent(new HubV3DiscoveryModule(this))
                .inject(this);
    }

    @Override
    protected boolean isToolbarVisible() {
        return true;
    }

    @Override public void showCodeBasedHubFound() {
        // Passes control to the owning module's showScreen with a null argument for the code-based
        // hub case.
        getModule().showScreen(null);
    }

    @Override public void dismissScreen() {
        intentManager.openBrateLorStore();
    }

    @Override public void showErrorState() {
        // Leaves through the activity's back action rather than showing an error view.
        getActivity().onBackPressed();
    }

    @Override public void showScanning() {
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // State changes reach the presenter only between this call and showPausedState, which
        // unregisters the receiver.
        getContext().registerReceiver(bluetoothReceiver, intentFilter);
    }

    @Override public void showNoDevicesFound() {
        // setCancelable(false) means the dialog closes only through one of its two buttons, so the
        // presenter always hears which one was chosen.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.hub_v3_discovery_alert_not_found)
                .setMessageRes(R.string.hub_v3_discovery_alert_not_found_body)
                .setPositiveButtonRes(R.string.retry)
                .setNegativeButtonRes(R.string.dialog_button_cancel)
                .setCancelable(false)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override public void onPositiveClick(DialogInterface dialog) {
                        presenter.onRescanRequested();
                    }

                    @Override public void onNegativeClick(DialogInterface dialog) {
                        presenter.onHelpClicked();
                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showCodeLessHubFound() {
        // Same non-cancelable pattern: the claim button goes to presenter.onBackPressed and the
        // help button to presenter.onCancelClicked.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.hub_v3_discovery_alert_code_less)
                .setMessageRes(R.string.hub_v3_discovery_alert_code_less_body)
                .setPositiveButtonRes(R.string.hub_v3_discovery_alert_code_less_claim)
                .setNegativeButtonRes(R.string.hub_v3_discovery_alert_code_less_help)
                .setCancelable(false)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override public void onPositiveClick(DialogInterface dialog) {
                        presenter.onBackPressed();
                    }

                    @Override public void onNegativeClick(DialogInterface dialog) {
                        presenter.onCancelClicked();
                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showBluetoothOff() {
        // Non-cancelable as well; the positive button calls presenter.isScanning and the negative
        // button calls presenter.onRetryClicked.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.hub_v3_discovery_ble_title)
                .setMessageRes(R.string.hub_v3_discovery_ble_body)
                .setPositiveButtonRes(R.string.hub_v3_discovery_ble_positive)
                .setNegativeButtonRes(R.string.hub_v3_discovery_ble_negative)
                .setCancelable(false)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override public void onPositiveClick(DialogInterface dialog) {
                        presenter.isScanning();
                    }

                    @Override public void onNegativeClick(DialogInterface dialog) {
                        presenter.onRetryClicked();
                    }
                })
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override public void showPausedState() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call has to follow showScanning.
        getContext().unregisterReceiver(bluetoothReceiver);
    }
}
