/*
 * Computes a tile background color for a state from the current device value.
 * calculateBackgroundColor uses the state's fixed color when there are no color stops, or the one
 * stop's color when there is exactly one. Otherwise it passes the numeric current value to
 * calculateColorForValue, which finds the nearest stops below and above that value;
 * calculateBlendedColor then mixes their RGB channels linearly. The class keeps no state between
 * calls, so the one injected instance can be shared.
 */
package com.bratelor.android.ui.tiles;

import android.graphics.Color;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.ColorValue;
import fenrero.models.tiles.State;

import timber.log.Timber;

@Singleton final class StateColorValueCalculator {
    @Inject StateColorValueCalculator() {}

    /**
     * Both arguments must be non-null; otherwise checkNotNull throws NullPointerException with the
     * given message.
     */
    int calculateBackgroundColor(CurrentState currentState, State state) {
        Preconditions.checkNotNull(currentState, "Current state may not be null.");
        Preconditions.checkNotNull(state, "State may not be null");

        int backgroundColor;
        String stateBackgroundColor = state.getBackgroundColor();
        List<ColorValue> stateColorValues = state.getBackgroundColors();

        if (stateColorValues.isEmpty()) {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // and the same applies to every parse below.
            backgroundColor = Color.parseColor(stateBackgroundColor);
        } else if (stateColorValues.size() == 1) {
            // A single stop applies whatever the current value is.
            ColorValue colorValue = stateColorValues.get(0);
            backgroundColor = Color.parseColor(colorValue.getColor());
        } else {
            // With several stops but no current value there is nothing to place between stops, so
            // the fixed color is used.
            if (!currentState.getValue().isPresent()) {
                backgroundColor = Color.parseColor(stateBackgroundColor);
            } else {
                backgroundColor = calculateColorForValue(currentState, stateColorValues);
            }
        }

        return backgroundColor;
    }

    private int calculateColorForValue(CurrentState currentState, List<ColorValue> stateColorValues) {
        String value = currentState.getValue().get();
        // The value must be numeric text; Double.parseDouble throws NumberFormatException
        // otherwise.
        double intValue = Double.parseDouble(value);
        ColorValue lowerBound = null;
        ColorValue upperBound = null;

        List<ColorValue> sortedColorValues = Lists.newArrayList(stateColorValues);
        // Sorts a copy with ColorValue's own ordering, leaving the caller's list unchanged; the
        // loop still compares values itself, so the bounds do not depend on that order.
        Collections.sort(sortedColorValues);

        for (ColorValue colorValue : sortedColorValues) {
            double colorValueValue = colorValue.getValue();
            // An exact match returns that stop's color directly, with no blending.
            if (colorValueValue == intValue) {
                return Color.parseColor(colorValue.getColor());
            }
            // Tracks the largest stop below the value and the smallest stop above it. With stops
            // at 0, 50 and 100 and a value of 70, lower is 50 and upper is 100.
            if (colorValueValue < intValue) {
                if (lowerBound == null || colorValueValue > lowerBound.getValue()) {
                    lowerBound = colorValue;
                }
            }
            if (colorValueValue > intValue) {
                if (upperBound == null || colorValueValue < upperBound.getValue()) {
                    upperBound = colorValue;
                }
            }
        }

        return calculateBlendedColor(intValue, upperBound, lowerBound);
    }

    private int calculateBlendedColor(double intValue, ColorValue upperBound, ColorValue lowerBound) {
        int backgroundColor;
        if (lowerBound == null && upperBound == null) {
            Timber.e("Problem calculating blended color, no lower and upper bound found.");
            // As a color int, -1 is 0xFFFFFFFF, which Android reads as opaque white.
            backgroundColor = -1;
        } else if (lowerBound != null && upperBound == null) {
            // A value above every stop takes the highest stop's color; the next branch gives a
            // value below every stop the lowest stop's color.
            backgroundColor = Color.parseColor(lowerBound.getColor());
        } else if (lowerBound == null) {
            backgroundColor = Color.parseColor(upperBound.getColor());
        } else {
            int lowerBoundColor = Color.parseColor(lowerBound.getColor());
            int upperBoundColor = Color.parseColor(upperBound.getColor());
            double lowerBoundValue = lowerBound.getValue();
            double upperBoundValue = upperBound.getValue();

            // Linear interpolation between the nearest lower and upper color stops.
            double deltaPercentage = (intValue - lowerBoundValue) / (upperBoundValue - lowerBoundValue);

            int lowerBoundRed = Color.red(lowerBoundColor);
            int lowerBoundGreen = Color.green(lowerBoundColor);
            int lowerBoundBlue = Color.blue(lowerBoundColor);

            int upperBoundRed = Color.red(upperBoundColor);
            int upperBoundGreen = Color.green(upperBoundColor);
            int upperBoundBlue = Color.blue(upperBoundColor);

            // Each channel is weighted by position. With lower 50 (red 0), upper 100 (red 200) and
            // a value of 70, deltaPercentage is 0.4, so red is 200*0.4 + 0*0.6 = 80; the int cast
            // drops any fraction.
            int calculatedRed = (int) ((upperBoundRed * deltaPercentage) + (lowerBoundRed * (1.0 - deltaPercentage)));
            int calculatedGreen = (int) ((upperBoundGreen * deltaPercentage) + (lowerBoundGreen * (1.0 - deltaPercentage)));
            int calculatedBlue = (int) ((upperBoundBlue * deltaPercentage) + (lowerBoundBlue * (1.0 - deltaPercentage)));

            // Color.rgb sets alpha to 255, so any alpha in the stop colors is lost.
            backgroundColor = Color.rgb(calculatedRed, calculatedGreen, calculatedBlue);
        }

        return backgroundColor;
    }
}
