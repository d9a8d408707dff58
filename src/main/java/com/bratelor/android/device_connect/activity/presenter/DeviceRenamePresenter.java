/*
 * Drives the device rename screen. When done is pressed, it compares the typed name with the
 * device's current label, then either reports no change or sends the new label, reloads the device
 * and gives the view a rebuilt wrapper. The network chain is registered with the subscription
 * manager, which is refreshed in onStart and told to unsubscribe all in onStop. deviceWrapper is
 * seeded from the arguments and carried across saved state by the Icepick helper.
 */
package com.bratelor.android.device_connect.activity.presenter;

import com.bratelor.android.R;
import com.bratelor.android.device_connect.activity.presentation.DeviceRenamePresentation;
import com.bratelor.android.device_connect.model.ConnectedDeviceWrapper;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;
import com.bratelor.android.device_connect.view.DeviceRenameView;
import com.bratelor.android.mvp.BaseActivityPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Strings;

import icepick.State;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.DeviceUpdate;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.rx.RetrofitObserver;

public class DeviceRenamePresenter
        extends BaseActivityPresenter<DeviceRenamePresentation>
        implements DeviceRenameView.DeviceRenameListener {

    /**
     * The constructor sets this from the arguments, and a later Icepick restore may replace it
     * with the saved copy.
     */
    @State
    ConnectedDeviceWrapper deviceWrapper;

    private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;
    /**
     * Sent as the first id in both the update and the reload calls, next to the device's own id.
     */
    private final String deviceId;

    @Inject public DeviceRenamePresenter(DeviceRenamePresentation presentation,
                                         DeviceRenameArguments arguments,
                                         SubscriptionManager subscriptionManager,
                                         CommonSchedulers schedulers,
                                         FenreRo fenreRo) {
        super(presentation);
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.deviceWrapper = arguments.getWrapper();
        this.deviceId = arguments.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with refresh in onStart. Any rename chain added in onDone is handed to
        // unsubscribeAll here.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onDone() {
        final Device device = deviceWrapper.getDevice();
        final String newLabel = getView().getName();
        // The label shown today falls back to the device name when no custom label is set. For
        // example, an absent label and the name "Kitchen" give "Kitchen".
        final String currentLabel = device.getLabel().or(device.getName());

        // No request is sent when the entry is empty or matches the current label. Typing
        // "Kitchen" for a device shown as "Kitchen" only calls showUnchanged.
        if (Strings.isEmpty(newLabel) || newLabel.equals(currentLabel)) {
            getView().showUnchanged();
        } else {
            // Progress is shown before the request and hidden in both the success and the error
            // callbacks.
            getView().showProgress();
            final DeviceUpdate update = new DeviceUpdate.Builder()
                    .setLabel(newLabel)
                    .build();

            // update the label, then reload the device to get its new state
            subscriptionManager.add(fenreRo.updateDevice(deviceId, device.getId(), update)
                    .flatMap(new Func1<Void, Observable<Device>>() {
                        @Override
                        public Observable<Device> call(Void aVoid) {
                            // The update emits no device, so the device is fetched again with the
                            // same two ids to get the state the server now holds.
                            return fenreRo.loadDevice(deviceId, device.getId());
                        }
                    })
                    .compose(schedulers.<Device>ioTransformer())
                    .subscribe(new RetrofitObserver<Device>() {
                        // This parameter shadows the outer device and is the freshly loaded copy.
                        @Override public void onNext(Device device) {
                            getView().hideProgress();
                            notifyRenamed(device);
                        }

                        @Override public void onError(RetrofitError error) {
                            // Progress is hidden before the error is shown, matching the success
                            // path.
                            getView().hideProgress();
                            showUpdateError(error);
                        }
                    }));
        }
    }

    @Override
    public void onTitleHidden() {
        getView().close();
    }

    void showUpdateError(RetrofitError error) {
        final Device device = deviceWrapper.getDevice();
        // The message names the label from before the attempt, because deviceWrapper is not
        // replaced when the update fails.
        final String deviceLabel = device.getLabel().or(device.getName());
        getView().showError(R.string.device_rename_error, deviceLabel);
    }

    void notifyRenamed(Device device) {
        // Only the device is swapped in. Origin, device id and address come from the current
        // wrapper, and an absent optional is passed on as null.
        final ConnectedDeviceWrapper wrapper = new ConnectedDeviceWrapper(device,
                deviceWrapper.getOrigin(),
                deviceWrapper.getDeviceId().orNull(),
                deviceWrapper.getAddress().orNull());
        getView().showRenamed(wrapper);
    }

    /**
     * Leaving without pressing done reports the same result as an unchanged name.
     */
    public void goBack() {
        getView().showUnchanged();
    }
}
