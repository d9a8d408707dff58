/*
 * Declares what the slider presenter asks of its dialog view: dismissing, setting range, position,
 * colours, icons and labels, sending values in listener mode, and reading strings and colours from
 * resources.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider.presentation;

import fenrero.util.Range;

public interface VerticalSliderPresentation {
    void dismiss();

    void setPosition(float value);

    void setRange(final Range range);

    void setValue(float value);

    void setIconResource(int resId);

    void hideLabels();

    void hideSubtitle();

    void setIcon(int resId);

    void setListenerMode(boolean isEnabled);

    void sendValue(float value);

    void setInitialValue(float value);

    boolean isListening();

    String getString(int resId);

    void setTitle(final String title);

    void setSubtitle(final String subtitle);

    int getColor(int resId);

    void setColor(int color);
}
