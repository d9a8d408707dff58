package com.bratelor.android.util;

import android.content.Context;
import android.os.Build;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Facilitates checking whether Bratelor is exempt from battery limitations.
 */
@Singleton
public class PowerManager {

    private final Context context;

    /**
     * Create an instance of this class.
     *
     * @param context The context
     */
    @Inject
    PowerManager(Context context) {
        this.context = context;
    }

    /**
     * Returns whether the battery usage optimization is ignored. Always false below API level 23.
     *
     * @return Whether the battery usage optimization is ignored
     */
    public boolean isBatteryOptimizationIgnored() {
        // isIgnoringBatteryOptimizations exists only from API 23 (M), so older devices report
        // false without calling it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        // Checks this app's own package.
        String packageName = context.getPackageName();
        // Qualified because this class's name shadows the platform PowerManager.
        android.os.PowerManager powerManager = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(packageName);
    }

}
