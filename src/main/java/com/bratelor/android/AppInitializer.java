/*
 * Holds an injected CrashReportFacade and offers one call that registers crash reporting, which
 * BrateLorApplication makes during startup.
 */
package com.bratelor.android;

import com.bratelor.android.crashreport.CrashReportFacade;

import javax.inject.Inject;

public final class AppInitializer {

    private final CrashReportFacade crashReportFacade;

    @Inject
    public AppInitializer(CrashReportFacade crashReportFacade) {
        this.crashReportFacade = crashReportFacade;
    }

    public void initCrashReporting() {
        crashReportFacade.register();
    }
}
