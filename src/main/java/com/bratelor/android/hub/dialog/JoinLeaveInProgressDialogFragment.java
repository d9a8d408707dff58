/*
 * Shows a progress dialog while a hub joins or leaves a Z-Wave network. On each resume it
 * subscribes to the client connection's event stream and, unless an earlier request was taken,
 * asks the cloud to start a Z-Wave learn for the hub. zwStatus events move zwaveStatus from NONE
 * to JOIN or LEAVE. A later "ready" event then opens a success or failure dialog, and that
 * dialog's Done button closes this one. Pausing drops both subscriptions through the shared
 * SubscriptionManager.
 */
package com.bratelor.android.hub.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitErrorObserver;

import timber.log.Timber;

public final class JoinLeaveInProgressDialogFragment extends BaseDialogFragment {
    /**
     * Kept across recreation by the Icepick injector, and it must be set through newInstance
     * before onCreate runs.
     */
    @State
    Hub hub;

    /**
     * Package-private, so the members injector in this package can assign it directly.
     */
    @Inject
    FenreRo fenreRo;

    @Inject
    ClientConnManager clientConnManager;

    @Inject
    SubscriptionManager subscriptionManager;

    private LayoutInflater layoutInflater;
    /**
     * Last join or leave event seen. It starts at NONE, so a "ready" before either counts as a
     * failure. It lives only in this field and is not part of the saved state.
     */
    private ZWaveStatus zwaveStatus = ZWaveStatus.NONE;
    /**
     * Set once the cloud has taken the learn request, so that a resume does not send it again.
     */
    private boolean learnSent;

    /**
     * Create a new instance of {@link JoinLeaveInProgressDialogFragment}
     *
     * @param hub The {@link Hub} to perform the zwave learn with
     * @return A new {@link JoinLeaveInProgressDialogFragment} instance
     */
    public static JoinLeaveInProgressDialogFragment newInstance(Hub hub) {
        JoinLeaveInProgressDialogFragment dialogFragment = new JoinLeaveInProgressDialogFragment();
        Preconditions.checkNotNull(hub, "Hub may not be null.");
        dialogFragment.hub = hub;

        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment built with the plain constructor reaches this point with hub still null, and
        // it fails here at once rather than later in the learn request.
        if (hub == null) {
            throw new NullPointerException("Hub is null, please use the #newInstance method to construct this dialog.");
        }

        // Held for onCreateDialog, which the dialog lifecycle calls after onCreate.
        layoutInflater = LayoutInflater.from(getActivity());
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel finishes the whole host activity, not only this dialog, and the null check covers
        // a click that arrives after the fragment is detached. The view is inflated with no parent
        // because the alert dialog attaches it, hence the lint suppression on the method.
        return new AlertDialog.Builder(getActivity())
                .setTitle("Join/Leave Z-Wave Network in Progress...")
                .setView(layoutInflater.inflate(R.layout.dialog_zwave_learn, null))
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                })
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions are set up here and all dropped in onPause(), so every call rebuilds them; the
        // learn request is sent again only if the last one was dropped before the cloud took it.
        subscriptionManager.refresh();
        // The subscription is made before the learn request is sent, so status events that follow
        // the request are observed.
        subscribeToZWaveStatus();
        if (!learnSent) {
            performZWaveLearn();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Counterpart of onResume(): stops event handling and any learn request still in flight.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);

        // Asks the fragment component to fill the @Inject fields after the base class has injected
        // its own.
        fragmentComponent.injectJoinLeaveInProgressDialogFragment(this);
    }

    private void subscribeToZWaveStatus() {
        subscriptionManager.add(
            clientConnManager.observeEvents()
                             .compose(CommonSchedulers.ioTransform())
                             .subscribe(new EndlessObserver<Event>() {
                                 @Override
                                 public void onNext(Event event) {
                                     String value = event.getValue();

                                     // A missing event name falls back to an empty string, so the
                                     // event is ignored like any other non-zwStatus event.
                                     if (event.getName().or("").equals("zwStatus")) {
                                         // For example, "network join" sets JOIN, and a later
                                         // "ready" shows the join success message. A "ready" with
                                         // no join or leave before it reaches NONE and shows the
                                         // failure dialog. Any other value is ignored.
                                         if (value.equals(ZWaveStatus.READY.statusString)) {
                                             switch (zwaveStatus) {
                                                 case JOIN:
                                                     showLearnSuccessDialog(getString(R.string.hub_details_join_network_success));
                                                     break;
                                                 case LEAVE:
                                                     showLearnSuccessDialog(getString(R.string.hub_details_leave_network_success));
                                                     break;
                                                 case NONE:
                                                 default:
                                                     showLearnFailedDialog();
                                                     break;
                                             }
                                         } else if (value.equals(ZWaveStatus.JOIN.statusString)) {
                                             zwaveStatus = ZWaveStatus.JOIN;
                                         } else if (value.equals(ZWaveStatus.LEAVE.statusString)) {
                                             zwaveStatus = ZWaveStatus.LEAVE;
                                         }
                                     }
                                 }

                                 @Override
                                 public void onError(Throwable t) {
                                     // An error ends this event subscription, so the dialog
                                     // reports failure rather than waiting for a "ready" that this
                                     // subscription can no longer deliver.
                                     Timber.d(t, "Error registering with client conn.");
                                     showLearnFailedDialog();
                                 }
                             })
        );
    }

    /**
     * Done calls dismiss(), the same as on the failure dialog. The tag differs only to tell the two
     * apart.
     */
    private void showLearnSuccessDialog(String message) {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstanceWithText(
                getString(R.string.learn_succeeded),
                message,
                getString(R.string.done));

        dialogFragment.setClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener interface has no dismiss method, so this resolves to the enclosing
                // fragment's dismiss and closes the progress dialog.
                dismiss();
            }
        });

        dialogFragment.show(getFragmentManager(), "zwave_learn_success");
    }

    /**
     * A failed request shows the failure here; a taken one is only marked as sent. Success is
     * reported through the zwStatus events instead.
     */
    private void performZWaveLearn() {
        // Tracked by the subscription manager, so onPause cancels a request still in flight.
        // learnSent then stays false, and the next onResume sends the request again.
        subscriptionManager.add(
                fenreRo.startZwaveLearn(hub.getLocationId(), hub.getId())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(new RetrofitErrorObserver<Void>() {
                            @Override
                            public void onCompleted() {
                                learnSent = true;
                            }

                            @Override
                            public void onError(RetrofitError retrofitError) {
                                Timber.d(retrofitError, "Error performing Z-wave learn.");
                                // learnSent stays false after an error, so the next resume sends
                                // the request again as well.
                                showLearnFailedDialog();
                            }
                        })
        );
    }

    /**
     * Reached from three paths: a request error, an event stream error, or a "ready" event with no
     * join/leave seen first.
     */
    private void showLearnFailedDialog() {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstanceWithText(
                getString(R.string.learn_failed),
                getString(R.string.learn_failed_instructions),
                getString(R.string.done));

        dialogFragment.setClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });

        dialogFragment.show(getFragmentManager(), "zwave_learn_failed");
    }

    /**
     * Each constant's statusString is compared with the value of a zwStatus event. NONE's string
     * is never compared; it only marks that no join or leave has been seen.
     */
    private enum ZWaveStatus {
        NONE(""),
        READY("ready"),
        JOIN("network join"),
        LEAVE("leaving network");

        final String statusString;

        ZWaveStatus(String statusString) {
            this.statusString = statusString;
        }
    }

}
