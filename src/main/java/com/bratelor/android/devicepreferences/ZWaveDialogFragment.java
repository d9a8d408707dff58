/*
 * A dialog that keeps a hub in Z-Wave exclusion mode while it is on screen. newInstance stores the
 * title, message, location and hub in the arguments, and onCreateDialog injects the dependencies,
 * reads those values back and builds a two-button dialog. Each onResume sends one start-exclusion
 * request and starts a 90 second poll that repeats it. Each onPause asks the hub to end exclusion
 * and drops those subscriptions, and button presses go to the listener set through
 * setDialogClickListener.
 */
package com.bratelor.android.devicepreferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.RetrofitError;
import fenrero.rx.RetrofitErrorObserver;

public class ZWaveDialogFragment extends DialogFragment
    implements DialogInterface.OnClickListener {
    @Inject FenreRo fenreRo;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Filled in onCreateDialog, and read by ExclusionPollFunc on every tick.
     */
    String locationId;
    String hubId;
    /**
     * This stays null unless setDialogClickListener is called, and onClick then does nothing.
     */
    private DialogInterface.OnClickListener dialogClickListener;

    public static ZWaveDialogFragment newInstance(final String dialogTitle, final String message, final String locationId, final String hubId) {
        final ZWaveDialogFragment zwaveDialog = new ZWaveDialogFragment();

        Bundle bundle = new Bundle();
        // The values travel in the arguments bundle so they are still available when the framework
        // re-creates the fragment.
        bundle.putString("DIALOG_TITLE", dialogTitle);
        bundle.putString("DIALOG_MESSAGE", message);
        bundle.putString("LOCATION_ID", locationId);
        bundle.putString("HUB_ID", hubId);
        zwaveDialog.setArguments(bundle);

        return zwaveDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection happens here because newInstance creates the fragment without the component.
        // fenreRo and subscriptionManager stay null until this runs.
        BaseActivity.get(getActivity()).getActivityComponent().injectZWaveDialogFragment(this);
        final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_zwave_remove, null);

        final String dialogTitle = getArguments().getString("DIALOG_TITLE");
        final String message = getArguments().getString("DIALOG_MESSAGE");
        // hubId is set only here, so the exclusion calls made from onResume() depend on this method
        // having run first.
        locationId = getArguments().getString("LOCATION_ID");
        hubId = getArguments().getString("HUB_ID");

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(dialogTitle).setMessage(message);
        builder.setNegativeButton(getResources().getString(R.string.dialog_cancel), ZWaveDialogFragment.this);
        // Both buttons route to this fragment's onClick, which forwards them, and the positive
        // button carries the force delete label.
        builder.setPositiveButton(getResources().getString(R.string.zwave_force_delete_button), ZWaveDialogFragment.this);
        builder.setView(dialogView);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first drops subscriptions from an earlier run, so polling is not doubled when
        // onResume() runs again.
        subscriptionManager.unsubscribeAll();
        startExclusionPolling();
        startExclusion();
    }

    private void startExclusionPolling() {
        // The first tick comes 90 seconds after subscribing, when the 90 second period asked for
        // by startExclusion ends. retry() resubscribes after any error, which also restarts the
        // interval, so the empty subscribe never receives an error.
        subscriptionManager.add(Observable.interval(90, TimeUnit.SECONDS)
                .flatMap(new ExclusionPollFunc(this))
                .retry()
                .subscribe());
    }

    private void startExclusion() {
        // Unlike the poll, this request reports its outcome to the user through ExclusionObserver.
        // The call runs on the io scheduler and its result arrives on the main thread.
        subscriptionManager.add(fenreRo.startZwaveExclusion(locationId, hubId, 90, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ExclusionObserver(this)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // This request is not added to subscriptionManager, so the unsubscribeAll below does not
        // cancel it, and its errors are ignored.
        fenreRo.endZwaveExclusion(locationId, hubId).subscribe(new RetrofitErrorObserver<Void>() {
            @Override
            public void onError(RetrofitError error) {
                // The hub leaves exclusion mode on its own once the requested period runs out.
            }
        });
        // Stopping the poll here keeps the fragment from renewing exclusion while it is not in the
        // foreground.
        subscriptionManager.unsubscribeAll();
    }

    public void setDialogClickListener(DialogInterface.OnClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        // Without a listener, a button press only closes the dialog.
        if (dialogClickListener != null) {
            dialogClickListener.onClick(dialog, position);
        }
    }
}
