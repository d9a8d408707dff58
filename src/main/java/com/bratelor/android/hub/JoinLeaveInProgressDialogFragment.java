/*
 * Shows a progress dialog while a hub joins or leaves a Z-Wave network, then reports the outcome
 * in a second alert. On each resume it renews the subscription manager, listens to client
 * connection events, and sends the learn request unless an earlier one completed; on pause it
 * drops every subscription. Status events named "zwStatus" move zWaveStatus to JOIN or LEAVE, and
 * a later "ready" reports which one finished, or a failure if neither was seen. Both result alerts
 * dismiss this dialog when OK is pressed, while Cancel finishes the host activity.
 */
package com.bratelor.android.hub;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;
import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class JoinLeaveInProgressDialogFragment extends BaseDialogFragment {

	/**
	 * Z-Wave states reported by the hub.
	 */
	enum ZWaveStatus {
		/**
		 * Each label is compared for equality with the value of a "zwStatus" event; only the
		 * READY, JOIN and LEAVE labels are ever matched against events.
		 */
		NONE(""), READY("ready"), JOIN("network join"), LEAVE("leaving network");

		final String label;

		ZWaveStatus(String label) {
			this.label = label;
		}
	}

	Hub hub;

	@Inject FenreRo fenreRo;
	@Inject ClientConnManager clientConnManager;
	@Inject SubscriptionManager subscriptionManager;

	private LayoutInflater layoutInflater;

	/**
	 * Last join or leave reported by the hub. It starts at NONE and is never reset, so a READY
	 * that arrives with no earlier join or leave shows failure.
	 */
	ZWaveStatus zWaveStatus = ZWaveStatus.NONE;

	/**
	 * Set once the cloud has taken the learn request, so that a resume does not send it again.
	 */
	private boolean learnSent;

	/**
	 * Constructs a new instance of this dialog for the given hub.
	 */
	public static JoinLeaveInProgressDialogFragment newInstance(Hub hub) {
		final JoinLeaveInProgressDialogFragment joinLeaveInProgressDialogFragment = new JoinLeaveInProgressDialogFragment();
		joinLeaveInProgressDialogFragment.hub = Preconditions.checkNotNull(hub, "Hub may not be null.");
		return joinLeaveInProgressDialogFragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If hub is still null here, the fragment was not built through newInstance, and it fails
		// before any dialog or request is made.
		if (hub == null) {
			throw new NullPointerException("Hub is null, please use the #newInstance method to construct this dialog.");
		}
		layoutInflater = LayoutInflater.from(getActivity());
	}

	@SuppressLint("InflateParams")
	@Override public Dialog onCreateDialog(Bundle savedInstanceState) {

		return new AlertDialog.Builder(getActivity())
				.setTitle("Join/Leave Z-Wave Network in Progress...")
				.setView(layoutInflater.inflate(R.layout.progress_join_leave_z_wave_network, null))
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					// Cancel finishes the whole host activity, not just this dialog; the null
					// check covers a fragment that is already detached.
					@Override public void onClick(DialogInterface dialog, int which) {
						if (getActivity() != null) {
							getActivity().finish();
						}
					}
				}).create();
	}

	@Override public void onResume() {
		super.onResume();
		// Renewed before the adds below, because onPause() unsubscribes the same manager.
		subscriptionManager.refresh();
		observeZWaveStatus();
		// learnSent turns true only on completion, so a pause that cancels a request still in
		// flight leads to sending it again on the next resume.
		if (!learnSent) {
			startLearn();
		}
	}

	@Override public void onPause() {
		super.onPause();
		// Drops the status listener and any unfinished learn request; nothing is sent to the hub
		// to stop the learn.
		subscriptionManager.unsubscribeAll();
	}

	@Override protected void inject(ActivityComponent component) {
		super.inject(component);
		component.inject(this);
	}

	/**
	 * For example, the events "network join" then "ready" set JOIN and then show the joined
	 * message, while "leaving network" then "ready" shows the left message.
	 */
	private void observeZWaveStatus() {
		final Subscription statusSubscription = clientConnManager.observeEvents()
		                                                         .compose(CommonSchedulers.ioTransform())
		                                                         .subscribe(new EndlessObserver<Event>() {
			                                                         @Override public void onNext(Event event) {
				                                                         final String eventValue = event.getValue();
				                                                         // An event without a name becomes "", which never
				                                                         // equals "zwStatus", so that event is ignored.
				                                                         final String eventAttribute = event.getName().or("");
				                                                         if (eventAttribute.equals("zwStatus")) {
					                                                         if (eventValue.equals(ZWaveStatus.READY.label)) {
						                                                         // the previous state tells whether a join or a leave has finished
						                                                         switch (zWaveStatus) {
							                                                         case JOIN:
								                                                         showLearnResult(c(R.string.text_is_network_joined));
								                                                         break;
							                                                         case LEAVE:
								                                                         showLearnResult(c(R.string.text_is_network_left));
								                                                         break;
							                                                         // READY while the status is still NONE means no join
							                                                         // or leave was seen.
							                                                         default:
								                                                         showLearnFailed();
								                                                         break;
						                                                         }
					                                                         } else if (eventValue.equals(ZWaveStatus.JOIN.label)) {
						                                                         zWaveStatus = ZWaveStatus.JOIN;
					                                                         } else if (eventValue.equals(ZWaveStatus.LEAVE.label)) {
						                                                         zWaveStatus = ZWaveStatus.LEAVE;
					                                                         }
				                                                         }
			                                                         }

			                                                         // A failure of the event stream itself is reported
			                                                         // to the user the same way as a failed learn.
			                                                         @Override public void onError(Throwable e) {
				                                                         Timber.d(e, "Error registering with client conn.");
				                                                         showLearnFailed();
			                                                         }
		                                                         });
		subscriptionManager.add(statusSubscription);
	}

	/**
	 * Because zWaveStatus is kept after a result, each further "ready" event shows another
	 * completion alert; OK on any of them dismisses this progress dialog.
	 */
	private void showLearnResult(String message) {
		// Shown as a fragment on getFragmentManager() under the tag "zwave_learn_success". OK calls dismiss().
		AlertDialogFragment alert = AlertDialogFragment.newInstance(c(R.string.text_join_or_leave_completed), message, c(android.R.string.ok));
		alert.setClickListener(new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, int which) {
				dismiss();
			}
		});
		alert.show(getFragmentManager(), "zwave_learn_success");
	}

	private void startLearn() {
		Subscription learnSubscription = fenreRo.startZwaveLearn(hub.getId())
		                                         .compose(CommonSchedulers.ioTransform())
		                                         .subscribe(new RetrofitObserver<Void>() {
			                                         @Override public void onNext(Void aVoid) {
				                                         // no response handling is necessary
			                                         }

			                                         // Only completion marks the request as sent; an
			                                         // error leaves learnSent false, so the next resume
			                                         // tries again.
			                                         @Override public void onCompleted() {
				                                         learnSent = true;
			                                         }

			                                         @Override public void onError(RetrofitError error) {
				                                         Timber.d(error, "Error performing Z-wave learn.");
				                                         showLearnFailed();
			                                         }
		                                         });
		subscriptionManager.add(learnSubscription);
	}

	/**
	 * Shared failure path for learn errors, event stream errors and a READY with no join or leave.
	 * It shows under its own tag, and OK dismisses this dialog.
	 */
	final void showLearnFailed() {
		AlertDialogFragment alert = AlertDialogFragment.newInstance(c(R.string.dialog_title_network_join_failure), c(R.string.dialog_message_network_join_failure), c(android.R.string.ok));
		alert.setClickListener(new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, int which) {
				dismiss();
			}
		});
		alert.show(getFragmentManager(), "zwave_learn_failed");
	}
}
