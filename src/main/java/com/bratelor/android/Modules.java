package com.bratelor.android;

import com.bratelor.android.di.module.BrateLorModule;

/** A manual collection of modules. */
final class Modules {

    /**
     * Builds a new array on each call and hands the application to its only module.
     */
    static Object[] list(BrateLorApplication app) {
        return new Object[]{
                new BrateLorModule(app)
        };
    }

    private Modules() {
        // No instances.
    }
}
