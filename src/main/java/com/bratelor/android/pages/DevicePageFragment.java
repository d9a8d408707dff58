/*
 * Shows a device's main tile as the page header. A subclass calls loadHeaderTile with a device id,
 * and the result reaches onTileLoaded. There it is wrapped as a DeviceTileAs6x1 in headerTile, and
 * updateHeaderView then swaps the header's title, icon and description for that tile's view.
 * headerTile survives in saved state. getStatesText and getHeaderLabel read headerTile and return
 * an empty string until it is set.
 */
package com.bratelor.android.pages;

import android.graphics.Color;
import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.device.DeviceTileAs6x1;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.rx.CommonSchedulers;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitObserver;
import fenrero.tiles.TileManager;

public abstract class DevicePageFragment extends ConfigPageFragment {
    @Inject TileViewFactory tileViewFactory;
    @Inject TileManager tileManager;
    @Inject StateTileStateManager stateTileStateManager;
    @Inject FenreRo fenreRo;

    @State DeviceTileAs6x1 headerTile;

    /**
     * The base class lays out the header first; this override only changes it once a header tile
     * exists.
     */
    @Override protected void updateHeaderView() {
        super.updateHeaderView();
        if (headerTile != null) {
            headerContainer.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
            // Clearing first keeps repeated calls, one per loaded tile, from stacking tile views
            // in the container.
            headerContainer.removeAllViews();
            headerContainer.addView(tileViewFactory.createTileView(headerTile, headerContainer));
            headerContainer.setBackgroundColor(Color.TRANSPARENT);
            headerContainer.setPadding(0, 0, 0, 0);
        }
    }

    @Override protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectDevicePageFragment(this);
    }

    protected void loadHeaderTile(final String deviceId) {
        // The subscription is handed to subscriptionManager. Each emitted tile goes to
        // onTileLoaded, and a failure goes to showError with the device id in the message.
        subscriptionManager.add(fenreRo.loadMainTile(getLocationId(), deviceId)
                .withCachedValue()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<Tile>() {
                    @Override public void onNext(Tile object) {
                        onTileLoaded(object);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        DevicePageFragment.this.showError(retrofitError, "Error getting the main tile for device " + deviceId);
                    }
                }));
    }

    /**
     * A multi-attribute tile is converted first and ignored if the conversion is absent; any other
     * tile is used only if it is a DeviceTile. Otherwise headerTile keeps its earlier value, but
     * the header is redrawn either way.
     */
    public void onTileLoaded(Tile tile) {
        if (tileManager.isMultiAttributeDeviceTile(tile)) {
            Optional<DeviceTile> optionalMultiTile = tileManager.multiToDeviceTile(tile);
            if (optionalMultiTile.isPresent()) {
                headerTile = new DeviceTileAs6x1(optionalMultiTile.get());
            }
        } else if (tile instanceof DeviceTile) {
            headerTile = new DeviceTileAs6x1((DeviceTile)tile);
        }
        updateHeaderView();
    }

    public String getStatesText() {
        if (headerTile != null) {
            // Picks the default state among the tile's states and returns its icon URL, or an
            // empty string when that URL is absent.
            return stateTileStateManager.getIconUrl(
                    stateTileStateManager.findDefaultState(headerTile.getStates())).or("");
        } else {
            return "";
        }
    }

    public String getHeaderLabel() {
        if (headerTile != null) {
            // Uses the tile's name when it has no label.
            return headerTile.getLabel().or(headerTile.getName());
        } else {
            return "";
        }
    }
}
