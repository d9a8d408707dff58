/*
 * Icepick state helper for PlusNodeFragment: save writes the parent fragment's state and then
 * plusNode and pageStyle as Serializable values, and restore reads them back onto the target.
 */
package com.bratelor.android.plus.fragment;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.bratelor.android.pages.PageFragment$$Icepick;
import com.bratelor.android.pages.PageStyle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.plus.PlusNode;

public class PlusNodeFragment$$Icepick<T extends PlusNodeFragment> extends PageFragment$$Icepick<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * The class-name prefix and the BUNDLERS map are handed to the helper that reads and writes
     * the Bundle entries.
     */
    private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.plus.fragment.PlusNodeFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null state means there is nothing saved, so neither these fields nor the parent's are
        // touched.
        if (state != null) {
            // Unchecked cast: it relies on save having stored an Optional<PlusNode> under this
            // key.
            target.plusNode = (Optional<PlusNode>) H.getSerializable(state, "plusNode");
            target.pageStyle = (PageStyle) H.getSerializable(state, "pageStyle");
            super.restore(target, state);
        }
    }

    @Override
    public void save(T target, Bundle state) {
        // The parent's fields are saved first; order does not matter on restore because each field
        // has its own key.
        super.save(target, state);
        H.putSerializable(state, "plusNode", target.plusNode);
        H.putSerializable(state, "pageStyle", target.pageStyle);
    }
}
