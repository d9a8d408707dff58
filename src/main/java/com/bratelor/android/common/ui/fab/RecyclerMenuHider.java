package com.bratelor.android.common.ui.fab;

import android.support.v7.widget.RecyclerView;

import com.github.clans.fab.FloatingActionMenu;

/**
 * Hides the floating menu's button while the list scrolls down and shows it again when the list
 * scrolls up.
 */
class RecyclerMenuHider extends RecyclerView.OnScrollListener {

    private final FloatingActionMenu menu;

    RecyclerMenuHider(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            menu.hideMenuButton(true);
        } else if (dy < 0) {
            menu.showMenuButton(true);
        }
    }
}
