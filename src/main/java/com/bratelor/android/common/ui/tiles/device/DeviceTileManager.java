package com.bratelor.android.common.ui.tiles.device;

import android.content.res.Resources;

import com.bratelor.android.R;

import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Func1;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.TamperState;
import fenrero.tiles.TileManager;

/**
 * Provides utility methods for parsing values from a specific {@link DeviceTile}.
 */
@Singleton
public final class DeviceTileManager {
  private final TileManager tileManager;

  private final Resources resources;

  @Inject
  DeviceTileManager(TileManager tileManager, Resources resources) {
    this.tileManager = tileManager;
    this.resources = resources;
  }

  /**
   * Returns the formatted text to be shown on a tile.
   *
   * @param tile Tile to show value for.
   * @param currentState The current state of the tile.
   * @param state The current state's corresponding object in the Tile.
   * @param useAttributeFallback True if using attribute value as fallback (if current value is empty)
   * @param tamperState The tamper state.
   */
  public String getTileText(DeviceTile tile, CurrentState currentState, State state, boolean useAttributeFallback, TamperState tamperState) {
    // Evaluated before the tamper check, so the tile must be non-null even when the tamper text is
    // returned.
    boolean isValueTile = tileManager.isValueTile(tile);
    // A detected tamper overrides every value, and neither state nor currentState is read in that
    // case.
    if (TamperState.DETECTED == tamperState) {
      return resources.getString(R.string.tamper_alert_description);
    }

    // For value tiles a missing current value defaults to the marker, which is later turned into
    // "--"; other tiles default to "0".
    String value = (isValueTile ? "EMPTY_MATCHER" : "0");
    value = state.getLabel(currentValueFilter, currentState.getValue().or(value));

    if (!isValueTile || !value.contains("EMPTY_MATCHER")) {
      // "0.#" keeps at most one decimal, with half-even rounding and the default locale's
      // separator: 72.46 becomes "72.5" and 3.0 becomes "3". Non-numeric labels pass through
      // unchanged.
      DecimalFormat format = new DecimalFormat("0.#");
      try {
        double numericValue = Double.parseDouble(value);
        value = format.format(numericValue);
      } catch (NumberFormatException ignored) {
        // Continue as string
      }
    } else {
      value = "--";
    }

    // Only an exactly empty string triggers the fallback; a label of spaces is trimmed afterwards
    // but not replaced.
    if (value.equals("") && useAttributeFallback) {
      value = getAttributeText(tile, state);
    }

    return value.trim();
  }

  String getTileText(DeviceTile tile, CurrentState currentState, State state, TamperState tamperState) {
    return getTileText(tile, currentState, state, true, tamperState);
  }

  /**
   * Filter to determine if it's the current value of the state.
   */
  private static final Func1<String, Boolean> currentValueFilter = new Func1<String, Boolean>() {
    // Matches only the exact, case-sensitive key "currentValue", and a null key gives false.
    @Override public Boolean call(String key) {
      return "currentValue".equals(key);
    }
  };

  /**
   * Only presence and water attributes produce text; any other or absent attribute yields "".
   */
  private String getAttributeText(DeviceTile tile, State state) {
    String attrText = "";
    if (!tile.getAttribute().isPresent()) {
      return attrText;
    }
    String attr = tile.getAttribute().get();
    if (attr.equals("device.presence")) {
      attrText = getPresenceText(state);
    } else if (attr.equals("device.water")) {
      attrText = getStateName(state);
    }
    return attrText;
  }

  private String getStateName(State state) {
    return state.getName();
  }

  private String getPresenceText(State state) {
    // A missing icon counts as unknown presence.
    String labelIcon = state.getLabelIcon().or("");
    if (labelIcon.equals("st.presence.tile.mobile-not-present") ||
        labelIcon.equals("st.presence.tile.not-present")) {
      return resources.getString(R.string.device_state_not_present);
    } else if (labelIcon.equals("st.presence.tile.mobile-present") ||
        labelIcon.equals("st.presence.tile.present")) {
      return resources.getString(R.string.device_state_present);
    } else {
      return resources.getString(R.string.device_state_unknown);
    }
  }
}
