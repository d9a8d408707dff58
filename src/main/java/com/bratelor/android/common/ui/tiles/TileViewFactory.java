/*
 * Maps each tile to a layout resource and inflates that layout, then ties a DataBinder for the
 * tile to the view's lifecycle. getLayoutId first lets the DisplayableTileConverter replace the
 * tile, then switches on the resulting type. For some types it also checks size or presence, or
 * asks the TileManager, and otherwise falls back to a generic large, compact or default layout.
 * createTileView uses that id to inflate a view that is not attached to its parent. It binds data
 * whenever the view is attached or the binder reports an update, and stops the binder on detach.
 */
package com.bratelor.android.common.ui.tiles;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.matrix.TileDataBinderHelper;
import com.bratelor.android.common.ui.tiles.model.AddTile;
import com.bratelor.android.util.data_binder.DataBinder;

import javax.inject.Inject;

import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.tiles.TileManager;

import timber.log.Timber;

/**
 * Responsible for providing tile views that can then be added to ViewGroups and later bound with
 * data.
 */
public final class TileViewFactory {
  private final LayoutInflater inflater;
  private final TileManager tileManager;
  private final DisplayableTileConverter converter;

  @Inject
  public TileViewFactory(Activity context, TileManager tileManager,
                         DisplayableTileConverter converter) {
    // The inflater comes from the injected Activity, so every view this factory inflates uses that
    // context.
    inflater = LayoutInflater.from(context);
    this.tileManager = tileManager;
    this.converter = converter;
  }

  /**
   * Creates a view for the given tile type.
   * May still need to be bound if it's not attached to the window.
   */
  public <T extends View & TileView> T createTileView(Tile tile, ViewGroup parent) {
    // A null tile fails here with a NullPointerException carrying this message, before any layout
    // lookup.
    Preconditions.checkNotNull(tile, "Tile may not be null.");
    int layoutId = getLayoutId(tile);
    // This check uses the caller's tile type, not the converted one, so the debug line is only
    // logged for tiles that fell to the unknown layout without being typed UNKNOWN.
    if (layoutId == R.layout.tile_unknown && tile.getType() != TileType.UNKNOWN) {
      Timber.d("Unsupported tile type. %s", tile);
    }
    DataBinder binder = TileDataBinderHelper.createBinder(converter, tile, true);
    // attachToRoot is false: the parent only supplies layout params, and the caller must add the
    // view itself.
    View view = inflater.inflate(layoutId, parent, false);

    // Each update the binder reports binds this same view again, so data changes reach it without
    // a new inflate.
    binder.setOnUpdateListener(new DataBinder.OnUpdateListener() {
      @Override public void onUpdate() {
        binder.bind(view);
      }
    });
    // Binding waits for attachment and the binder is stopped on detach; a view that is detached
    // and attached again is bound again.
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override public void onViewAttachedToWindow(View v) {
        binder.bind(view);
      }

      @Override public void onViewDetachedFromWindow(View v) {
        binder.stop();
      }
    });
    // The cast is unchecked: the caller's T must match the class of the inflated layout's root
    // view, or a ClassCastException appears at the call site.
    return (T) view;
  }

  /**
   * Returns the layout resource for a tile; every path that matches no specific layout ends at
   * tile_unknown.
   */
  public int getLayoutId(Tile tile) {
    // convert returns an Optional; when it is absent the original tile is kept, and all checks
    // below use the resulting tile.
    tile = converter.convert(tile).or(tile);
    switch (tile.getType()) {
      case APP_GROUP:
        return R.layout.tile_app_group;
      case ENUM:
        return R.layout.tile_enum;
      case EVENT_LIST:
        return R.layout.tile_event_list;
      case STATE_LIST:
        return R.layout.tile_state_list;
      case EXPLORE:
        return R.layout.tile_explore;
      case SLIDER:
        return R.layout.tile_slider;
      case COLOR_WHEEL:
        return R.layout.tile_color_wheel;
      case CAROUSEL:
        return R.layout.tile_carousel;
      case SMARTAPP_IMAGE:
        return R.layout.tile_smartapp_image;
      case SMARTAPP_VIDEO:
        return R.layout.tile_smartapp_video;
      case SMARTAPP:
      case SMARTAPP_MODULE:
        return R.layout.tile_smartapp;
      case ROUTINE:
        return R.layout.tile_routine;
      case HTML:
        return R.layout.tile_html;
      case DEVICE:
        // Compact is tested before large here, so a device tile that passes both checks gets
        // tile_compact; presence is only tried when neither matches.
        if (DisplayableTileConverter.isCompactTile(tile)) {
          return R.layout.tile_compact;
        }
        else if (DisplayableTileConverter.isLargeTile(tile)) {
          return R.layout.tile_large;
        }
        else if (DisplayableTileConverter.isPresenceTile(tile)) {
          return R.layout.tile_presence;
        }
        else {
          return R.layout.tile_default;
        }
      case SMARTAPP_CONFIG:
        return R.layout.tile_smartapp_config;
      case BUTTON_HREF:
        return R.layout.tile_button_href;
      case BUTTON_PAGE:
        return R.layout.tile_button_page;
      case ROOM:
        return R.layout.tile_room;
      case MEDIA:
        // This and the next types get their own layout only when large; otherwise the fallback's
        // large test fails again, so a compact MEDIA tile resolves to tile_compact and any other
        // small one to tile_default.
        if (DisplayableTileConverter.isLargeTile(tile)) {
          return R.layout.tile_media;
        }
        else {
          return getFallbackLayoutId(tile);
        }
      case VIDEO_PLAYER:
        if (DisplayableTileConverter.isLargeTile(tile)) {
          return R.layout.tile_video_player;
        }
        else {
          return getFallbackLayoutId(tile);
        }
      case THERMOSTAT:
        if (DisplayableTileConverter.isLargeTile(tile)) {
          return R.layout.tile_thermostat;
        }
        else {
          return getFallbackLayoutId(tile);
        }
      case SCENE:
        return R.layout.tile_scene;
      case GENERIC:
      case LIGHTING:
        if (DisplayableTileConverter.isLargeTile(tile)) {
          return R.layout.tile_generic;
        }
        else {
          return getFallbackLayoutId(tile);
        }
      case UNKNOWN:
        // Tiles that the TileManager reports as multi-attribute device tiles get a size-based
        // layout instead of the unknown one.
        if (!tileManager.isMultiAttributeDeviceTile(tile)) {
          Timber.d("Unknown tile type %s", tile);
          return R.layout.tile_unknown;
        }
        else {
          return getFallbackLayoutId(tile);
        }
      case CUSTOM:
        if (tile instanceof AddTile) {
          // Only an AddTile of exactly 3 by 3 uses the large add layout; any other size, for
          // example 3 by 2, gets the small one.
          if (tile.getHeight() == 3 && tile.getWidth() == 3) {
            return R.layout.tile_add_large;
          }
          else {
            return R.layout.tile_add_small;
          }
        }
        // A CUSTOM tile that is not an AddTile leaves the switch and ends with tile_unknown.
        break;
      default:
        // Any type without a case is logged as an error and, after the break, also gets
        // tile_unknown.
        Timber.e("%s %s %s",
            "Unknown tile type, and didn't map to UNKNOWN something is",
            "seriously wrong! Tile=", tile);
        break;
    }
    return R.layout.tile_unknown;
  }

  /**
   * Picks a size-based layout for tiles without their own layout; unlike the DEVICE case it tests
   * large before compact, so a tile that passes both gets tile_large.
   */
  private int getFallbackLayoutId(Tile tile) {
    if (tile == null) {
      return R.layout.tile_unknown;
    }
    else if (DisplayableTileConverter.isLargeTile(tile)) {
      return R.layout.tile_large;
    }
    else if (DisplayableTileConverter.isCompactTile(tile)) {
      return R.layout.tile_compact;
    }
    else {
      // Generic layout for tiles without a dedicated one.
      return R.layout.tile_default;
    }
  }
}
