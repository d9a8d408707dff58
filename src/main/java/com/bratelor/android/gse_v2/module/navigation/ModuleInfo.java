/*
 * Holds a fragment and its string tag, as returned by the flow conductors' createModuleInfo, and
 * exposes both only through getters.
 */
package com.bratelor.android.gse_v2.module.navigation;

import android.support.v4.app.Fragment;

public class ModuleInfo {
    private Fragment fragment;
    private String tag;

    public ModuleInfo(Fragment fragment, String tag) {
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
