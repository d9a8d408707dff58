// Stand-in for the Urban Airship push SDK (com.urbanairship, not served here): the SDK's settings. No push service is reached from here, so no settings are read.
package com.urbanairship;

import android.content.Context;

public class AirshipConfigOptions {

    public static class Builder {
        public Builder applyDefaultProperties(Context context) {
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions();
        }
    }
}
