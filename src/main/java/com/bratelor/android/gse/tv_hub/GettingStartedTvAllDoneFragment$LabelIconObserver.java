package com.bratelor.android.gse.tv_hub;

import android.widget.ImageView;

import com.google.common.base.Optional;

import fenrero.RetrofitError;

import fenrero.models.device.Device;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitObserver;

/**
 * Shows the label icon of the main tile's current state. Request errors go to the fragment's
 * handleError with the device id.
 */
class GettingStartedTvAllDoneFragment$LabelIconObserver extends RetrofitObserver<Tile> {
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment;
    final Device device;
    final ImageView view;

    GettingStartedTvAllDoneFragment$LabelIconObserver(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment, Device device, ImageView view) {
                super();
                this.fragment = fragment;
                this.device = device;
                this.view = view;
            }

    @Override
    public void onNext(Tile mainTile) {
        showLabelIcon(mainTile);
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.reportRetrofitError(error, "Error getting the main tile for device " + this.device.getId());
    }

    public void showLabelIcon(final Tile mainTile) {
        // Assumes the main tile is a DeviceTile. Any other Tile subtype throws ClassCastException
        // here.
        DeviceTile tile = (DeviceTile) mainTile;

        Optional<String> labelIcon = fragment.stateTileStateManager.findDefaultState(tile.getStates()).getLabelIcon();
        fragment.picasso.load(labelIcon.orNull()).fit().into(this.view);
    }
}
