/*
 * Drives the hub firmware update screen: the reboot button asks the cloud API to update the hub's
 * firmware, and a live event stream reports progress from that hub, with both paths feeding status
 * strings into updateStatus. updateStatus turns a recognized status into a message, a progress bar
 * state and hidden buttons, and records it lowercase in currentFirmwareStatus, which is saved
 * across recreation. Both subscriptions exist only between onResume and onPause; on resume the
 * saved status is shown again and the update request is sent again unless that status is terminal.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.FirmwareUpdateStatus;
import fenrero.models.hub.FirmwareUpdateStatusV2;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class FirmwareUpdateV2Fragment extends BaseFragment {
    private static final String KEY_HUB = "key_hub";

    /**
     * These strings are compared with lowercased status values, so each constant must stay all
     * lowercase to be reachable in updateStatus.
     */
    private static final String STATUS_DOWNLOADING = "firmwaredownloading";
    private static final String STATUS_FAILED = "firmwareupdatefailed";
    private static final String STATUS_REBOOTING = "firmwarerebooting";
    private static final String STATUS_SUCCESS = "firmwaresuccess";
    /**
     * sent and complete come from the V1 mapping and error is set locally on failure; the first
     * four are the event names passed to the hub event filter.
     */
    private static final String STATUS_SENT = "sent";
    private static final String STATUS_COMPLETE = "complete";
    private static final String STATUS_ERROR = "error";

    @Inject FenreRo fenreRo;
    @Inject ClientConnManager clientConnManager;
    @Inject SubscriptionManager subscriptionManager;

    @BindView(R.id.firmware_status_message) TextView statusMessage;
    @BindView(R.id.reboot_button) View rebootButton;
    @BindView(R.id.remind_later_button) View remindButton;
    @BindView(R.id.progress_bar) View progressBar;

    /**
     * Always stored lowercase by showStatus, and null until the first recognized status, which
     * onResume treats as nothing to restore.
     */
    @State String currentFirmwareStatus;

    /**
     * Read from the arguments in onCreate, so it is set before onResume or any click handler uses
     * it.
     */
    private Hub hub;

    public static Bundle createArguments(Hub hub) {
        Bundle data = new Bundle();
        data.putSerializable(KEY_HUB, hub);
        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Throws when no hub was stored under KEY_HUB, for example if the fragment was not built
        // with createArguments.
        hub = Preconditions.checkNotNull((Hub) bundle.getSerializable(KEY_HUB));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_firmware_update_v2, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
        bus.post(new ActionBarTitleEvent(getString(R.string.firmware_update_title)));
    }


    @Override public void onResume() {
        super.onResume();
        // Refreshed before the two subscriptions below are added, since onPause unsubscribed
        // everything in the previous cycle.
        subscriptionManager.refresh();

        subscribeToHubEvents();

        // Restore the last status, and request the update again only while it is still in progress.
        if (currentFirmwareStatus != null) {
            updateStatus(currentFirmwareStatus);
            // For example, a saved "sent" or "firmwarerebooting" requests the update again, while
            // "complete" or "error" only redraws the final message.
            if (!STATUS_SUCCESS.equals(currentFirmwareStatus)
                    && !STATUS_COMPLETE.equals(currentFirmwareStatus)
                    && !STATUS_FAILED.equals(currentFirmwareStatus)
                    && !STATUS_ERROR.equals(currentFirmwareStatus)) {
                subscribeToFirmwareUpdate();
            }
        }
    }

    @Override public void onPause() {
        // Stops both streams while paused; the last status survives in currentFirmwareStatus for
        // the next resume.
        subscriptionManager.unsubscribeAll();
        super.onPause();
    }

    @Override protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.injectFirmwareUpdateV2Fragment(this);
    }

    @OnClick(R.id.reboot_button) void rebootHubClick() {
        // Showing "sent" first displays the downloading message and hides both buttons before the
        // request returns.
        updateStatus(STATUS_SENT);
        subscribeToFirmwareUpdate();
    }

    @OnClick(R.id.remind_later_button) void remindMeLaterClick() {
        getActivity().onBackPressed();
    }

    /**
     * V1 hubs report only whether they are updating: true maps to "sent" (downloading message) and
     * false maps to "complete" (success message).
     */
    private Observable<String> updateV1HubFirmware() {
        return fenreRo
                .updateHubFirmware(hub.getLocationId(), hub.getId())
                .map(new Func1<FirmwareUpdateStatus, String>() {
                    @Override public String call(FirmwareUpdateStatus status) {
                        return status.isUpdating() ? STATUS_SENT : STATUS_COMPLETE;
                    }
                });
    }

    /**
     * V2 hubs report a status string that is passed on unchanged; a value updateStatus does not
     * recognize changes nothing on screen.
     */
    private Observable<String> updateV2HubFirmware() {
        return fenreRo
                .updateHubFirmwareV2(hub.getLocationId(), hub.getId())
                .map(new Func1<FirmwareUpdateStatusV2, String>() {
                    @Override public String call(FirmwareUpdateStatusV2 status) {
                        return status.getStatus();
                    }
                });
    }

    private void subscribeToFirmwareUpdate() {
        Observable<String> observable;

        // Every hardware type other than V1_HUB takes the V2 path.
        if (hub.getHardwareType() == Hub.HardwareType.V1_HUB) {
            observable = updateV1HubFirmware();
        } else {
            observable = updateV2HubFirmware();
        }

        Subscription subscription = observable.compose(CommonSchedulers.<String>ioTransform())
                .subscribe(new RetrofitObserver<String>() {
                    @Override public void onNext(String status) {
                        handleStatus(status);
                    }

                    @Override
                    public void onError(RetrofitError exception) {
                        Timber.d(exception, "Failed to update Hub firmware");
                        // A failed request ends in the terminal error state, so onResume will not
                        // repeat it.
                        updateStatus(STATUS_ERROR);
                    }

                    public void handleStatus(String status) {
                        updateStatus(status);
                    }
                });

        // Registered so that onPause cancels an update request that is still in flight.
        subscriptionManager.add(subscription);
    }

    private void subscribeToHubEvents() {
        Subscription subscription = clientConnManager.observeEvents()
                .filter(EventHelper.nameFilter(
                        new String[]{STATUS_DOWNLOADING, STATUS_FAILED, STATUS_REBOOTING, STATUS_SUCCESS}))
                .filter(EventHelper.eventSourceFilter(Event.EventSource.HUB, hub.getId()))
                .compose(CommonSchedulers.<Event>ioTransform())
                .subscribe(new EndlessObserver<Event>() {
                    @Override public void onNext(Event event) {
                        updateStatusFromEvent(event);
                    }

                    @Override public void onError(Throwable throwable) {
                        Timber.d(throwable, "Failed to start listening to client conn.");
                        updateStatus(STATUS_ERROR);
                    }

                    public void updateStatusFromEvent(Event event) {
                        // An event without a name becomes the empty string, which falls to the
                        // default case and is ignored.
                        updateStatus(event.getName().or(""));
                    }
                });

        subscriptionManager.add(subscription);
    }

    private void updateStatus(String status) {
        // Lowercasing with Locale.US lets "FirmwareSuccess" match STATUS_SUCCESS and avoids
        // locale-specific case rules such as the Turkish dotless i.
        switch (status.toLowerCase(Locale.US)) {
            case STATUS_DOWNLOADING:
            case STATUS_SENT:
                showStatus(status, R.string.firmware_status_downloading, true);
                break;
            case STATUS_REBOOTING:
                showStatus(status, R.string.firmware_status_rebooting, true);
                break;
            case STATUS_SUCCESS:
            case STATUS_COMPLETE:
                showStatus(status, R.string.firmware_status_ok, false);
                break;
            case STATUS_FAILED:
            case STATUS_ERROR:
                showStatus(status, R.string.firmware_status_error, false);
                break;
            // Unknown statuses leave both the screen and currentFirmwareStatus untouched.
            default:
                break;
        }
    }

    private void showStatus(String status, int resourceId, boolean showProgress) {
        // Stored lowercase so the equality checks in onResume match the constants.
        currentFirmwareStatus = status.toLowerCase(Locale.US);

        statusMessage.setText(resourceId);
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.INVISIBLE);
        // Both buttons are hidden for every recognized status, terminal ones included, and nothing
        // here shows them again.
        rebootButton.setVisibility(View.INVISIBLE);
        remindButton.setVisibility(View.INVISIBLE);
    }
}
