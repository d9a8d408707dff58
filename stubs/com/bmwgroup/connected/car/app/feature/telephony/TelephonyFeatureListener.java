// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): hears the car's phone calls starting and ending; every callback may be left out.
package com.bmwgroup.connected.car.app.feature.telephony;

public interface TelephonyFeatureListener {
}
