package com.bratelor.android.hub;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.RetrofitError;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Displays and handles general z-wave device exclusion.
 *
 * This works by manually polling the hub to put 60-second Z-wave exclusion windows into place ad nauseum.
 * All responses from the hub are ignored. To stop this process, the user must press the cancel button or succeed
 * in excluding a device.
 *
 * The observeDeviceRemoval subscription indicates a device exclusion was successful and closes the dialog.
 *
 * Polling is retried without limit.
 */
public final class GeneralDeviceExclusionDialogFragment extends BaseDialogFragment {
	/**
	 * Set only by newInstance() or by the Icicle helper on restore. It is package-private so that
	 * helper can assign it.
	 */
	Hub hub;
	@Inject FenreRo fenreRo;
	@Inject ClientConnManager clientConnManager;
	@Inject SubscriptionManager subscriptionManager;

	private LayoutInflater layoutInflater;

	/**
	 * Constructs a new instance of this dialog for the given hub.
	 */
	public static GeneralDeviceExclusionDialogFragment newInstance(Hub hub) {
		GeneralDeviceExclusionDialogFragment generalDeviceExclusionDialogFragment = new GeneralDeviceExclusionDialogFragment();
		// A null hub fails here, at the call site, and not later when onCreate runs.
		generalDeviceExclusionDialogFragment.hub = Preconditions.checkNotNull(hub, "Hub may not be null.");
		return generalDeviceExclusionDialogFragment;
	}

	@Override protected void inject(ActivityComponent component) {
		super.inject(component);
		component.injectGeneralDeviceExclusionDialogFragment(this);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This catches instances made with the no-arg constructor when no saved hub was restored.
		if (hub == null) {
			throw new NullPointerException("Hub is null, please use the #newInstance method to construct this dialog.");
		}
		layoutInflater = LayoutInflater.from(getActivity());
	}

	@Override public Dialog onCreateDialog(Bundle savedInstanceState) {

		// Back presses and outside touches can't dismiss this dialog. Only the Cancel button or a
		// removal event closes it.
		final AlertDialog dialog = new AlertDialog.Builder(getActivity())
				.setCancelable(false)
				.setMessage(R.string.text_start_remove_device)
				.setTitle(R.string.dialog_title_remove_z_wave_device)
				.setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						// nothing to do here; exclusion is ended in onPause()
					}
				})
				.setView(layoutInflater.inflate(R.layout.progress_learning_z_wave_device, null))
				.create();
		dialog.show();

		return dialog;
	}

	@Override public void onResume() {
		super.onResume();
		// Runs before the subscriptions below are added, because onPause() unsubscribes this same
		// manager.
		subscriptionManager.refresh();

		// Start polling the hub perpetually for zwave exclusion
		startExclusionPolling();

		// Start the initial z-wave exclusion task
		startExclusion();

		// Listen for the removeDevice event
		observeDeviceRemoval();
	}

	@Override public void onPause() {
		super.onPause();

		// End exclusion on the hub
		stopExclusion();

		// The endZwaveExclusion call from stopExclusion() isn't in the manager, so this
		// unsubscribe doesn't cancel it.
		subscriptionManager.unsubscribeAll();
	}

	/**
	 * Sends a repeating signal for 60 second exclusion polling to the hub.
	 */
	private void startExclusionPolling() {
		// interval first emits after 60 s, so the request at 0 s comes from startExclusion().
		// Requests then go out at 0 s, 60 s, 120 s and so on, each renewing the 60-second window
		// as the last one lapses.
		Subscription exclusionPollingSubscription = Observable.interval(60L, TimeUnit.SECONDS)
				.flatMap(new Func1<Long, Observable<Void>>() {
					@Override public Observable<Void> call(Long aLong) {
						// There is no subscribeOn, so the request runs on interval's default
						// computation scheduler.
						return fenreRo.startZwaveExclusion(hub.getLocationId(), hub.getId(), 60L, TimeUnit.SECONDS);
					}
				})
				.retry() // retry indefinitely
				.subscribe();

		subscriptionManager.add(exclusionPollingSubscription);
	}

	/**
	 * Initiates the {@link FenreRo#startZwaveExclusion} call
	 * to indicate to the hub the user has requested z-wave exclusion.
	 */
	private void startExclusion() {
		// Results are observed on the main thread because onError shows a SmartAlert.
		Subscription zwaveExclusionRequestSubscription = fenreRo.startZwaveExclusion(hub.getLocationId(), hub.getId(), 60L, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new RetrofitObserver<Void>() {
					@Override public void onNext(Void aVoid) {
						// no response handling is necessary
					}

					@Override public void onError(RetrofitError error) {
						Timber.e(error, "Error starting z-wave exclusion.");
						SmartAlert.error(getActivity(), "There was an error starting Z-Wave Exclusion.").show();
					}
				});

		subscriptionManager.add(zwaveExclusionRequestSubscription);
	}

	/**
	 * Handles the case where the device has been removed.
	 */
	private void observeDeviceRemoval() {
		Subscription clientConnSubscription = clientConnManager.observeEvents()
				.compose(CommonSchedulers.ioTransform())
				.subscribe(new EndlessObserver<Event>() {
					@Override public void onNext(Event event) {
						// Only events whose value starts with this prefix count. All other events
						// are ignored.
						if (event.getValue().startsWith("zw removed device: ")) {
							showCompletionDialog();
							dismiss(); // dismiss the dialog when the device has successfully been excluded
						}
					}

					@Override public void onError(Throwable e) {
						Timber.e(e, "Error registering to client conn.");
					}
				});

		subscriptionManager.add(clientConnSubscription);
	}

	private void stopExclusion() {
		// Not added to subscriptionManager, so it outlives the unsubscribe in onPause().
		fenreRo.endZwaveExclusion(hub.getLocationId(), hub.getId()).subscribe(new RetrofitErrorObserver<Void>() {
			@Override public void onError(RetrofitError error) {
				Timber.e(error, "Error ending z-wave exclusion.");
			}
		});
	}

	/*
	Show that the device has been successfully removed
	 */
	final void showCompletionDialog() {
		String dialogMessage = getString(R.string.text_device_removed);
		AlertDialog.Builder completionDialogBuilder = new AlertDialog.Builder(getActivity());
		completionDialogBuilder.setMessage(dialogMessage)
				               .setTitle(R.string.dialog_title_remove_z_wave_device);
		// The Done button has no action of its own. An AlertDialog button click already dismisses
		// the dialog.
		completionDialogBuilder.setNegativeButton(R.string.action_done, new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, int which) {
				// Do nothing.
			}
		});
		final AlertDialog completionDialog = completionDialogBuilder.create();
		completionDialog.show();
	}
}
