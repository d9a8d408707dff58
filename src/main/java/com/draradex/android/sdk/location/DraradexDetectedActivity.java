package com.draradex.android.sdk.location;

import android.os.Bundle;

/**
 * One detected activity as the engine broadcasts it: its type code, confidence and time.
 */
public class DraradexDetectedActivity {

    final int type;
    final double confidence;
    final long timestamp;

    DraradexDetectedActivity(Bundle bundle) {
        this.type = bundle.getInt("type");
        this.confidence = bundle.getDouble("confidence");
        this.timestamp = bundle.getLong("timestamp");
    }
}
