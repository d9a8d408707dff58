/*
 * Shows a confirmation dialog for removing a named device, then a waiting state once removal is
 * under way. Opening the view binds the layout and reads the device name and icon from the
 * arguments. It also starts a background support-info request whose URL backs the help link, and
 * dismissing the dialog unsubscribes that request. Cancel and Remove only report the negative or
 * positive button to a listener the caller sets. The caller then calls showRemoving with the start
 * time, and OK keeps the user on screen until ten seconds have passed since then before navigating
 * away.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.DeviceWaveImageView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import fenrero.FenreRo;
import fenrero.RetrofitError;

public class DeviceRemoveDialogFragment extends BaseDialogFragment {
    @Inject
    FenreRo fenreRo;
    @Inject
    StringPreference localePreference;
    @Inject
    SubscriptionManager subscriptionManager;

    DeviceWaveImageView deviceWaveImageView;
    TextView helpLink;
    TextView messageTextView;
    Button cancelButton;
    Button removeButton;
    Button okButton;
    RelativeLayout spinnerLayout;


    private String deviceName;
    private String deviceIcon;
    /**
     * The caller sets this through setDialogClickListener; while it is null, Cancel and Remove do
     * nothing.
     */
    private DialogInterface.OnClickListener dialogClickListener = null;

    /**
     * Holds the System.nanoTime value recorded by showRemoving; the ten-second wait after OK is
     * measured from it.
     */
    private long startTimeNanos = 0;

    private final String defaultSupportUrl = "https://support.example";
    String supportUrl;

    private static final String ARG_DEVICE_NAME = "deviceName";
    private static final String ARG_DEVICE_ICON = "deviceIcon";

    /**
     * The values go both into fields and into the arguments bundle; the bundle survives when the
     * system re-creates the fragment through the public no-argument constructor, and onCreateView
     * reads it back.
     */
    public static DeviceRemoveDialogFragment newInstance(String deviceName, String deviceIcon) {
        DeviceRemoveDialogFragment f = new DeviceRemoveDialogFragment(deviceName, deviceIcon);
        Bundle args = new Bundle();
        args.putString(ARG_DEVICE_NAME, deviceName);
        args.putString(ARG_DEVICE_ICON, deviceIcon);
        f.setArguments(args);
        return f;
    }

    /**
     * The system uses this constructor to re-create the fragment, and the name and icon then come
     * only from the arguments.
     */
    public DeviceRemoveDialogFragment() {
    }

    private DeviceRemoveDialogFragment(String deviceName, String deviceIcon) {
        this.deviceName = deviceName;
        this.deviceIcon = deviceIcon;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), 2131361848);
        // The fragment replaces this listener, so onDismiss runs it too; back press, an outside
        // touch and a programmatic dismiss all run the same cleanup.
        dialog.setOnDismissListener(new DeviceRemoveDialogFragment$DismissListener(this));

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        new DeviceRemoveDialogFragment$DismissListener(this).onDismiss(dialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903150, container, false);
        // This must come before the lines below, which read the bound view fields.
        bindViews(view);

        //set up the link to support
        helpLink.setMovementMethod(LinkMovementMethod.getInstance());
        helpLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        helpLink.setOnClickListener(new DeviceRemoveDialogFragment$HelpLinkClickListener(this));

        Bundle args = getArguments();
        // When arguments are present, they take precedence over the values set by the private
        // constructor.
        if (args != null) {
            deviceName = args.getString(ARG_DEVICE_NAME);
            deviceIcon = args.getString(ARG_DEVICE_ICON);
        }
        deviceWaveImageView.setDeviceName(deviceName);
        // An empty or null icon skips setting an icon, while the name is passed on even if it is
        // null.
        if (!TextUtils.isEmpty(deviceIcon)) {
            deviceWaveImageView.setDeviceIcon(deviceIcon);
        }

        loadSupportInfo();

        return view;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        super.inject(activityComponent);
        activityComponent.inject(this);
    }

    /**
     * The request runs on the IO scheduler and delivers on the main thread, so the observer can
     * show alerts. Registering it with the subscription manager lets the dismiss listener cancel
     * it.
     */
    private void loadSupportInfo() {
        Subscription subscription = fenreRo.getSupportInfo(localePreference.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceRemoveDialogFragment$SupportInfoObserver(this));
        subscriptionManager.add(subscription);
    }

    void onCancelClicked() {
        if (dialogClickListener != null) {

            dialogClickListener.onClick(getDialog(), AlertDialog.BUTTON_NEGATIVE);
        }

    }

    void onOkClicked() {
        scheduleRemoval();
    }

    void onRemoveClicked() {
        if (dialogClickListener != null) {

            dialogClickListener.onClick(getDialog(), AlertDialog.BUTTON_POSITIVE);
        }
    }

    public void setDialogClickListener(DialogInterface.OnClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Switches to the waiting state with a new message, Cancel and Remove hidden and OK shown. The
     * time must come from System.nanoTime, because scheduleRemoval subtracts it from that clock,
     * and the views must already be bound by onCreateView.
     */
    public void showRemoving(long nanoTimeStarted) {
        startTimeNanos = nanoTimeStarted;
        messageTextView.setText(2131165471);
        cancelButton.setVisibility(View.GONE);
        removeButton.setVisibility(View.GONE);
        okButton.setVisibility(View.VISIBLE);
    }

    public void showSpinner() {
        spinnerLayout.setVisibility(View.VISIBLE);
    }

    public void hideSpinner() {
        spinnerLayout.setVisibility(View.GONE);
    }

    public void showError(RetrofitError error, String logMessage) {
        showError(error, logMessage, null);
    }

    /**
     * userMessage is handed to the error parser, which builds the alert text from the error; the
     * two-argument form passes null.
     */
    public void showError(RetrofitError error, String logMessage, String userMessage) {
        Timber.d(error, logMessage);
        SmartAlert.error(getActivity(), errorParser.parseErrorMessage(error, userMessage)).show();
    }

    /**
     * Unlike showError, this shows the given message as it is, with no parsing.
     */
    public void handleError(Throwable throwable, String logMessage, String userMessage) {
        Timber.d(throwable, logMessage);
        SmartAlert.error(getActivity(), userMessage).show();
    }

    // Leaves the dialog no earlier than ten seconds after the removal was started.
    private void scheduleRemoval() {
        // Example: if showRemoving was called 4 s ago, timeOnScreenNanos is 4,000,000,000 and the
        // delay is 10,000,000,000 − 4,000,000,000 = 6,000,000,000 ns, so navigation follows six
        // seconds later. At 12 s the delay is negative and the else branch runs.
        long timeOnScreenNanos = System.nanoTime() - startTimeNanos;
        // An empty observable emits no items, only completion, so only the observer's onCompleted
        // does any work.
        Observable<Void> emptyObservable = Observable.empty();
        long delayTimeNanos = TimeUnit.NANOSECONDS.convert(10, TimeUnit.SECONDS) - timeOnScreenNanos;
        DeviceRemoveDialogFragment$PostDeletionObserver postDeletionEventObserver = new DeviceRemoveDialogFragment$PostDeletionObserver(this);

        // The spinner appears only when there is time left to wait; otherwise completion arrives
        // at once.
        if (delayTimeNanos > 0) {
            showSpinner();
            emptyObservable
                    .delay(delayTimeNanos, TimeUnit.NANOSECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(postDeletionEventObserver);
        } else {
            emptyObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(postDeletionEventObserver);
        }
    }

}
