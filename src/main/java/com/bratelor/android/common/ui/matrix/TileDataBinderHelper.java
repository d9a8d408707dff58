/*
 * Chooses and creates the data binder that fills each tile view, and answers the base helper's
 * item and position lookups by delegating to TileAdapter. A tile is first converted to its
 * displayable form. Its type, and for some types its size, then selects the binder class. Edit
 * mode is read from the adapter when a binder is created and is given only to the large-tile
 * binders. The helper keeps a back reference to the adapter and uses its own converter, separate
 * from the one injected into the adapter.
 */
package com.bratelor.android.common.ui.matrix;

import android.app.Activity;
import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTileStandardDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.EnumTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ExploreTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.GenericMultiTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.GenericTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MediaTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.RoutineTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SceneTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SliderTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppGroupTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.StateListTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ThermostatTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.VideoPlayerDataBinder;
import com.bratelor.android.util.data_binder.DataBinder;
import com.bratelor.android.util.data_binder.DataBinderHelper;

import fenrero.models.tiles.Tile;
import fenrero.tiles.TileManager;

public class TileDataBinderHelper extends DataBinderHelper<Tile> {

    /**
     * Any type not listed, and the small form of media, video player, thermostat, lighting and
     * generic tiles, fall back to the generic binder.
     */
    public static <T extends View & TileView> DataBinder<?> createBinder(DisplayableTileConverter tileConverter, Tile tile, boolean isEditMode) {
        // When conversion yields nothing, or(tile) keeps the original tile, so the switch always
        // has a tile to inspect.
        tile = tileConverter.convert(tile).or(tile);

        switch (tile.getType()) {
            case BUTTON_HREF:
                return new ButtonHrefTileDataBinder(tile);
            case BUTTON_PAGE:
                return new ButtonPageTileDataBinder(tile);
            case COLOR_WHEEL:
                return new ColorWheelDataTileBinder(tile);
            case DEVICE:
                // The checks run in order, so a tile that is both compact and a presence tile gets
                // the 6x1 binder; only a device tile matching none of the three gets the standard
                // binder.
                if (DisplayableTileConverter.isCompactTile(tile)) {
                    return new DeviceTile6x1DataBinder(tile);
                }
                if (DisplayableTileConverter.isLargeTile(tile)) {
                    return new DeviceTile6x4DataBinder(tile, isEditMode);
                }
                if (DisplayableTileConverter.isPresenceTile(tile)) {
                    return new DeviceTilePresenceDataBinder(tile);
                } else {
                    return new DeviceTileStandardDataBinder(tile);
                }
            case ENUM:
                return new EnumTileDataBinder(tile);
            case APP_GROUP:
                return new SmartAppGroupTileDataBinder(tile);
            case SLIDER:
                return new SliderTileDataBinder(tile);
            case STATE_LIST:
                return new StateListTileDataBinder(tile);
            case EXPLORE:
                return new ExploreTileDataBinder(tile);
            case SCENE:
                return new SceneTileDataBinder(tile);
            case MEDIA:
                // Only the large variant receives edit mode; the generic binder used otherwise is
                // built without it.
                return (DisplayableTileConverter.isLargeTile(tile))
                        ? new MediaTileDataBinder(tile, isEditMode)
                        : new GenericTileDataBinder<>(tile);
            case ROUTINE:
                return new RoutineTileDataBinder(tile);
            // Both kinds of app tile share one binder.
            case SMARTAPP:
            case SMARTAPP_MODULE:
                return new SmartAppTileDataBinder(tile);
            case VIDEO_PLAYER:
                return DisplayableTileConverter.isLargeTile(tile)
                        ? new VideoPlayerDataBinder(tile, isEditMode)
                        : new GenericTileDataBinder<>(tile);
            case THERMOSTAT:
                return (DisplayableTileConverter.isLargeTile(tile))
                        ? new ThermostatTileDataBinder(tile, isEditMode)
                        : new GenericTileDataBinder<>(tile);
            case LIGHTING:
            case GENERIC:
                return (DisplayableTileConverter.isLargeTile(tile))
                        ? new GenericMultiTileDataBinder(tile, isEditMode)
                        : new GenericTileDataBinder<>(tile);
            default:
                return new GenericTileDataBinder<>(tile);
        }
    }

    /**
     * Back reference used for edit mode and for item and position lookups; the adapter also owns
     * this helper.
     */
    private TileAdapter adapter;
    private DisplayableTileConverter tileConverter;

    public TileDataBinderHelper(Activity activity, TileAdapter adapter) {
        super(activity, adapter);
        this.adapter = adapter;
        // A fresh converter over a new TileManager, not the converter instance injected into the
        // adapter.
        this.tileConverter = new DisplayableTileConverter(new TileManager());
    }

    @Override
    public Optional<? extends DataBinder<?>> findBinder(Tile tile) {
        // Optional.of means the result is never absent, and each call builds a new binder using
        // the adapter's edit mode at that moment.
        return Optional.of(createBinder(tileConverter, tile, adapter.getEditMode()));
    }

    @Override
    public Tile getItem(int position) {
        return adapter.getTile(position);
    }

    @Override
    public int getPosition(Tile tile) {
        // Returns -1 when the adapter does not hold the tile.
        return adapter.indexOfTile(tile);
    }

    @Override
    protected boolean isSameItem(Tile oldTile, Tile newTile) {
        // Sameness is decided by Tile.equals, the same rule indexOfTile applies through
        // List.indexOf.
        return oldTile.equals(newTile);
    }
}
