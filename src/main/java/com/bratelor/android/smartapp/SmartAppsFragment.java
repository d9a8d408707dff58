/*
 * Shows the smart apps installed at the current location as a matrix of tiles. onCreateView
 * inflates and binds the views, onActivityCreated builds the tile adapter, and onStart sets the
 * title, attaches the adapter and starts the load through FenreRo, with SmartAppTilesLoader
 * switching the view state. The bus is registered only while the fragment is resumed. Launch
 * events open either a pages flow or the plus module wrapper activity.
 */
package com.bratelor.android.smartapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.LaunchModuleEvent;
import com.bratelor.android.activities.events.LaunchPagesActivityEvent;
import com.bratelor.android.common.ui.matrix.MatrixTileAdapter;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.plus.PlusModuleFragment;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

import fenrero.FenreRo;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.SmartAppTile;

import timber.log.Timber;

public class SmartAppsFragment extends BaseFragment {

	private MatrixTileAdapter adapter;

	@Inject FenreRo fenreRo;
	@Inject SubscriptionManager subscriptions;
	@Inject Bus bus;
	/**
	 * The qualifier selects the preference holding the current location id, and loadSmartApps
	 * needs that id.
	 */
	@Inject @CurrentLocationId StringPreference locationId;
	@Inject TileViewFactory tileViewFactory;

	@Bind(R.id.fragment_smart_apps_content) BetterViewAnimator container;
	@Bind(R.id.fragment_smart_apps_matrix) MatrixView matrixView;

	private final Action1<SmartAppTile> smartAppSelectedAction = new Action1<SmartAppTile>() {
		@Override
		public void call(final SmartAppTile smartAppTile) {
			final Intent intent = new Intent();
			// get() on the Optional throws when a tile has no installed smart app id.
			intent.putExtra("extra_installed_smartapp_id", smartAppTile.getInstalledSmartAppId().get());
			PagesActivity.navigateToInNewFlowGroup(getActivity(), SmartAppConfigFragment.class, intent);
		}
	};

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Android calls onActivityCreated after onCreateView and before onStart, so the adapter
		// exists when onStart hands it to the matrix view.
		adapter = new MatrixTileAdapter(tileViewFactory, MemberSource.SMARTAPP);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_smart_apps, container, false);
		ButterKnife.bind(this, view);

		setHasOptionsMenu(true);

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		bus.post(new ActionBarTitleEvent(getString(R.string.smart_apps_title)));
		matrixView.setAdapter(adapter);
		// Loading on every start refreshes the tiles when the user returns from another screen.
		// onStop cancels the load.
		loadSmartApps();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Register and unregister are paired with resume and pause, because Otto rejects
		// unregistering an object that is not registered.
		bus.register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		bus.unregister(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Cancels pending tile loads so the loader does not update views after the fragment
		// stops.
		subscriptions.unsubscribeAll();
	}

	@Subscribe
	public void onLaunchPagesActivity(LaunchPagesActivityEvent pagesActivityEvent) {
		PagesActivity.navigateToInNewFlowGroup(getActivity(), pagesActivityEvent.getPageFragmentClass(),
				pagesActivityEvent.getIntextExtras());
	}

	@Subscribe
	public void onLaunchModule(final LaunchModuleEvent launchModuleEvent) {
		final Intent showModuleIntent
				= new Intent(getActivity().getApplicationContext(), FragmentWrapperActivity.class);
		showModuleIntent.putExtra("FragmentWrapperActivity_ClassName", PlusModuleFragment.class.getName());
		showModuleIntent.putExtra("PLUS_MODULE_FRAGMENT_MODULE_ID_KEY", launchModuleEvent.getModuleId());
		showModuleIntent.putExtra("PLUS_MODULE_NAME", launchModuleEvent.getLabel());
		// CLEAR_TOP reuses an existing instance of the wrapper activity in the task and closes the
		// activities above it.
		showModuleIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(showModuleIntent);
	}

	private void loadSmartApps() {
		// Without a stored location nothing loads, and the container keeps whichever child it
		// already shows.
		if(!locationId.isSet()) {
			Timber.w("No location ID to display SmartApps fragment. Doing nothing.");
			return;
		}

		final String locationId = this.locationId.get();
		// The loader updates the adapter created in onActivityCreated and the container bound in
		// onCreateView.
		SmartAppTilesLoader observer = new SmartAppTilesLoader(adapter, container);
		final Subscription subscription = fenreRo.loadSmartAppInstallationTiles(locationId, observer);
		// Tracking the subscription lets onStop cancel it through unsubscribeAll.
		subscriptions.add(subscription);
	}
}
