/*
 * Inflates the view for a tile by mapping its type to a layout resource, then binds the tile into
 * the inflated view. The three newTileView overloads funnel into one, defaulting to no parent and
 * no attachment. CUSTOM tiles take their layout from the CustomTileViewFactory, and types with no
 * case keep the unknown-tile layout.
 */
package com.bratelor.android.ui.tiles;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

import timber.log.Timber;

@Singleton
public final class TileViewFactory {

    private final LayoutInflater layoutInflater;
    private final CustomTileViewFactory customTileViewFactory;

    @Inject public TileViewFactory(Application app, CustomTileViewFactory customTileViewFactory) {
        // One inflater, built from the application context, serves every call.
        this.layoutInflater = LayoutInflater.from(app);
        this.customTileViewFactory = customTileViewFactory;
    }

    public <T extends View & TileView> T newTileView(Tile tile) {
        return newTileView(tile, null);
    }

    public <T extends View & TileView> T newTileView(Tile tile, ViewGroup parent) {
        return newTileView(tile, parent, false);
    }

    public <T extends View & TileView> T newTileView(Tile tile, ViewGroup parent, boolean attachToRoot) {
        // A null tile fails here with a NullPointerException, before its type is read.
        Preconditions.checkNotNull(tile, "Tile may not be null.");

        // The unknown layout is the fallback left in place for UNKNOWN and for any type without a
        // case.
        int tileResId = R.layout.view_tile_unknown;
        switch (tile.getType()) {
            case APP_GROUP:
                tileResId = R.layout.view_tile_appgroup;
                break;
            case EVENT_LIST:
                tileResId = R.layout.view_tile_eventlist;
                break;
            case STATE_LIST:
                tileResId = R.layout.view_tile_statelist;
                break;
            case EXPLORE:
                tileResId = R.layout.view_tile_explore;
                break;
            case SLIDER:
                tileResId = R.layout.view_tile_slider;
                break;
            case COLOR_WHEEL:
                tileResId = R.layout.view_tile_color_wheel;
                break;
            case CAROUSEL:
                tileResId = R.layout.view_tile_carousel;
                break;
            case SMARTAPP_IMAGE:
                tileResId = R.layout.view_tile_smartapp_image;
                break;
            case SMARTAPP_VIDEO:
                tileResId = R.layout.view_tile_smartapp_video;
                break;
            case HTML:
                tileResId = R.layout.view_tile_html;
                break;
            case DEVICE:
                tileResId = R.layout.view_tile_device;
                break;
            case GROUP:
                tileResId = R.layout.view_tile_group;
                break;
            case SMARTAPP_CONFIG:
                tileResId = R.layout.view_tile_smartapp_config;
                break;
            case BUTTON_HREF:
                tileResId = R.layout.view_tile_button_href_tile;
                break;
            case BUTTON_PAGE:
                tileResId = R.layout.view_tile_button_page_tile;
                break;
            case CUSTOM:
                // If the custom factory returns the unknown layout, the check below logs it as
                // unsupported.
                tileResId = customTileViewFactory.getViewResource(tile);
                break;
            case ROOM:
                tileResId = R.layout.view_tile_room;
                break;
            case UNKNOWN:
                Timber.w("Unknown tile type %s", tile);
                break;
            default:
                Timber.e("Unknown tile type, and didn't map to UNKNOWN something is seriously wrong! Tile=%s", tile);
        }

        // Catches types that reach the fallback without being UNKNOWN, such as the default branch,
        // and logs them as unsupported; UNKNOWN tiles get only the earlier warning.
        if (tileResId == R.layout.view_tile_unknown && tile.getType() != TileType.UNKNOWN) {
            Timber.w("Unsupported tile type. %s", tile);
        }

        // The cast to T is unchecked, so the inflated root must be a View that implements
        // TileView; bindTo fills it before it is returned.
        final T tileView = (T) layoutInflater.inflate(tileResId, parent, attachToRoot);
        tileView.bindTo(tile);
        return tileView;
    }
}
