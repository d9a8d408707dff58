/*
 * Injectable singleton that turns a FloatingActionMenu into a RecyclerView scroll listener.
 */
package com.bratelor.android.common.ui.fab;

import android.support.v7.widget.RecyclerView;

import com.github.clans.fab.FloatingActionMenu;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScrollHiderFactory {
    @Inject
    public ScrollHiderFactory() { }

    /**
     * Returns a new RecyclerMenuHider bound to the given menu on every call.
     */
    public final RecyclerView.OnScrollListener createScrollListener(FloatingActionMenu menu) {
        return new RecyclerMenuHider(menu);
    }
}
