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
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0;
    final Device val$device;
    final ImageView val$view;

    GettingStartedTvAllDoneFragment$LabelIconObserver(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0, Device paramDevice, ImageView paramImageView) {
                super();
                this.this$0 = this$0;
                this.val$device = paramDevice;
                this.val$view = paramImageView;
            }

    @Override
    public void onNext(Tile pTile) {
        showLabelIcon(pTile);
    }

    @Override
    public void onError(RetrofitError pRetrofitError) {
        this$0.reportRetrofitError(pRetrofitError, "Error getting the main tile for device " + this.val$device.getId());
    }

    public void showLabelIcon(final Tile pTile) {
        // Assumes the main tile is a DeviceTile. Any other Tile subtype throws ClassCastException
        // here.
        DeviceTile tile = (DeviceTile) pTile;

        Optional<String> labelIcon = this$0.stateTileStateManager.findDefaultState(tile.getStates()).getLabelIcon();
        this$0.picasso.load(labelIcon.orNull()).fit().into(this.val$view);
    }
}
