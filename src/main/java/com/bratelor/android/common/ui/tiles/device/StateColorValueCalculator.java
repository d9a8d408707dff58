/*
 * Chooses a tile background color from a tile State and a device CurrentState. calculateColor uses
 * the state's plain background color when there are no color stops or the device has no current
 * value, and the single stop's color when there is exactly one. Otherwise interpolateColor parses
 * the current value as a number and finds the nearest stops below and above it, and blendBetween
 * mixes their RGB in a straight line between them. The class holds no fields and is provided as a
 * singleton.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.graphics.Color;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.bratelor.android.util.ColorUtil;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.ColorValue;
import fenrero.models.tiles.State;

import timber.log.Timber;

@Singleton
public final class StateColorValueCalculator {
    @Inject
    StateColorValueCalculator() {
    }

    public int calculateColor(final CurrentState currentState, final State tileState) {
        // Both arguments are required; a null one makes checkNotNull throw NullPointerException
        // with the given message.
        Preconditions.checkNotNull(currentState, "Current state may not be null.");
        Preconditions.checkNotNull(tileState, "State may not be null");

        // Whitespace is trimmed before parsing. The single-stop color below is trimmed too, but
        // the stop colors used later in the blending are not.
        final String baseColorValue = tileState.getBackgroundColor().trim();
        final List<ColorValue> colorValues = tileState.getBackgroundColors();

        int result;
        // Handle case of no colorvalues
        if (colorValues.isEmpty()) {
            result = ColorUtil.parseColor(baseColorValue);
        } else if (colorValues.size() == 1) {
            // With exactly one stop, its color is used whatever the current value is, even when
            // there is none.
            result = ColorUtil.parseColor(colorValues.get(0).getColor().trim());
        } else if (!currentState.getValue().isPresent()) {
            result = ColorUtil.parseColor(baseColorValue);
        } else {
            result = interpolateColor(currentState, colorValues);
        }

        return result;
    }

    private int interpolateColor(final CurrentState currentState, final List<ColorValue> colorValues) {
        int result;
        // get cannot fail here, because calculateColor only calls this method after checking that
        // the value is present.
        final String currentStateValue = currentState.getValue().get();
        double stateValue;
        try {
            stateValue = Double.parseDouble(currentStateValue);
        } catch (NumberFormatException e) {
            Timber.d(e, "Invalid color value stored in currentState");
            // A non-numeric current value falls back to opaque white instead of throwing.
            return Color.WHITE;
        }

        ColorValue lowerBound = null;
        ColorValue upperBound = null;
        // A copy is sorted, so the tile state's own list is never reordered.
        List<ColorValue> orderedList = Lists.newArrayList(colorValues);
        Collections.sort(orderedList);
        for (ColorValue colorValue : orderedList) {
            // Exact double equality, so a state value of "50" matches a stop at 50.0 and returns
            // its color at once, without blending.
            if (colorValue.getValue() == stateValue) {
                // An exact match uses its color directly
                return ColorUtil.parseColor(colorValue.getColor());
            } else if (colorValue.getValue() < stateValue) {
                // Keeps the largest stop value below the state value; a stop with the same value
                // as the kept one does not replace it.
                if (lowerBound == null) {
                    lowerBound = colorValue;
                } else if (colorValue.getValue() > lowerBound.getValue()) {
                    lowerBound = colorValue;
                }
            } else if ((colorValue.getValue() > stateValue)) {
                // Keeps the smallest stop value above the state value.
                if (upperBound == null) {
                    upperBound = colorValue;
                } else if (colorValue.getValue() < upperBound.getValue()) {
                    upperBound = colorValue;
                }
            }
        }

        result = blendBetween(stateValue, upperBound, lowerBound);

        return result;
    }

    private int blendBetween(double stateValue, ColorValue upperBound, ColorValue lowerBound) {
        int result;
        // If no state is found, default to color of white
        if (lowerBound == null && upperBound == null) {
            // Opaque white. This happens only when no comparison holds, for example when the state
            // parses to NaN, because every comparison with NaN is false.
            result = 0xffffffff;
            Timber.e("Problem calculating blended color, no lower and upper bound found.");
        } else if (lowerBound != null && upperBound == null) {
            // A state above every stop takes the highest stop's color, with no extrapolation.
            result = ColorUtil.parseColor(lowerBound.getColor());
        } else if (lowerBound == null) {
            // A state below every stop takes the lowest stop's color.
            result = ColorUtil.parseColor(upperBound.getColor());
        } else {
            // Calculate how close to the various bounds the state is
            final int lowerColor = ColorUtil.parseColor(lowerBound.getColor());
            final int upperColor = ColorUtil.parseColor(upperBound.getColor());
            final double range = upperBound.getValue() - lowerBound.getValue();
            // The weight lies strictly between 0 and 1, because the state is strictly between the
            // two bounds. Stops at 0 and 100 with a state of 25 give a weight of 0.25.
            double weight = (stateValue - lowerBound.getValue()) / range;

            // Blend the colors based on the weight
            int red = Color.red(lowerColor);
            int green = Color.green(lowerColor);
            int blue = Color.blue(lowerColor);
            int redTarget = Color.red(upperColor);
            int greenTarget = Color.green(upperColor);
            int blueTarget = Color.blue(upperColor);

            // Example: red 255 below and 0 above with weight 0.25 gives 191.25, which truncates to
            // 191. Alpha is dropped, and Color.rgb always returns an opaque color.
            red = (int) (red * (1.0 - weight) + redTarget * weight);
            green = (int) (green * (1.0 - weight) + greenTarget * weight);
            blue = (int) (blue * (1.0 - weight) + blueTarget * weight);
            result = Color.rgb(red, green, blue);
        }
        return result;
    }

}
