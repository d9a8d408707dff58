/*
 * Reports device identity taken from Build: a readable device name, and a presence id made from
 * the stored instance id plus the app name and version.
 */
package com.bratelor.android.util;

import android.os.Build;

import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class AndroidDeviceInfo {

    private final MobilePresenceIdStorageManager mobilePresenceIdStorageManager;

    @Inject
    public AndroidDeviceInfo(MobilePresenceIdStorageManager mobilePresenceIdStorageManager) {
        this.mobilePresenceIdStorageManager = mobilePresenceIdStorageManager;
    }

    public String getDeviceName() {
        final String manufacturer = getManufacturer();
        final String model = getModel();
        // The check is case-sensitive: manufacturer "acme" with model "acme X1" yields the
        // capitalized model alone instead of repeating the maker, while model "X1" yields the
        // capitalized maker followed by "X1".
        if (model.startsWith(manufacturer)) {
            return Strings.capitalize(model);
        } else {
            return String.format("%s %s", Strings.capitalize(manufacturer), model);
        }
    }

    public Observable<String> buildPresenceId(final String version, final String appName) {
        return mobilePresenceIdStorageManager
                .loadId()
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String instance) {
                        // The order is app name, version, instance, unlike the parameter order:
                        // ("1.2", "app") with stored id "abc" gives "app|1.2|abc".
                        return String.format("%s|%s|%s", appName, version, instance);
                    }
                });
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
