/*
 * Holds one anonymous TelephonyFeatureListener, overriding nothing, in a private final field.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.app.feature.telephony.TelephonyFeatureListener;

public class TelephonyFeatureUser {

    private final TelephonyFeatureListener listener = new TelephonyFeatureListener() {
    };
}
