/*
 * Pairs a fragment with a string tag behind getters; it has the same shape as ModuleInfo but is a
 * separate class that does not extend it.
 */
package com.bratelor.android.gse_v2.module.navigation;

import android.support.v4.app.Fragment;

public class ModuleScreenInfo {
    private Fragment fragment;
    private String tag;

    public ModuleScreenInfo(Fragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTag() {
        return tag;
    }
}
