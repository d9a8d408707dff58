/*
 * Receives lists of smart app tiles and switches the animator to the child that fits each list:
 * the error view on failure, the empty view for an empty list, or the tile scroll view. Only
 * non-empty lists reach the adapter, and each one replaces the adapter's tiles.
 */
package com.bratelor.android.smartapp;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.matrix.MatrixViewAdapter;

import java.util.List;

import rx.Observer;

import fenrero.models.tiles.SmartAppTile;

import timber.log.Timber;

public class SmartAppTilesLoader implements Observer<List<SmartAppTile>> {
	private final MatrixViewAdapter adapter;
	private final BetterViewAnimator container;

	public SmartAppTilesLoader(final MatrixViewAdapter adapter, final BetterViewAnimator container) {
		this.adapter = adapter;
		this.container = container;
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onError(final Throwable throwable) {
		Timber.e(throwable, "Error when loading smart apps tiles for index");
		// The adapter is left untouched, so any tiles from an earlier onNext stay in it behind the
		// error view.
		container.setDisplayedChildId(R.id.fragment_smart_apps_error_textview);
	}

	@Override
	public void onNext(final List<SmartAppTile> smartAppTiles) {
		if (smartAppTiles.isEmpty()) {
			container.setDisplayedChildId(R.id.fragment_smart_apps_no_apps);
			return;
		}

		container.setDisplayedChildId(R.id.fragment_smart_apps_matrix_scrollview);
		adapter.setTiles(smartAppTiles);
	}
}
