/*
 * Contract for views that take a temperature format and report the one they display.
 */
package com.bratelor.android.widgets;

import com.bratelor.android.data.TemperatureFormat;

public interface TemperatureSelectable {

    void setTemperatureFormat(TemperatureFormat format);

    TemperatureFormat getDisplayFormat();

}
