/*
 * Ties a RecyclerView to a FloatingActionMenu by installing a scroll listener that the injected
 * factory builds for that menu, then giving the menu button hide and show animations loaded from
 * resources. Dagger keeps one instance per component, so the same facade is reused for each list
 * it is attached to.
 */
package com.bratelor.android.common.ui.fab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.github.clans.fab.FloatingActionMenu;
import com.bratelor.android.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ScrollHiderFacade {
    private final ScrollHiderFactory hiderFactory;
    private final Context context;

    @Inject
    public ScrollHiderFacade(final ScrollHiderFactory hiderFactory, final Context context) {
        this.hiderFactory = hiderFactory;
        this.context = context;
    }

    public void attach(RecyclerView view, FloatingActionMenu floatingActionMenu) {
        // setOnScrollListener replaces any listener already on the view instead of adding one.
        view.setOnScrollListener(hiderFactory.createScrollListener(floatingActionMenu));
        // loadAnimation returns new Animation objects on each call, so separately attached menus
        // never share animation instances.
        Animation hide = AnimationUtils.loadAnimation(context, R.anim.fab_hide);
        Animation show = AnimationUtils.loadAnimation(context, R.anim.fab_show);
        floatingActionMenu.setMenuButtonHideAnimation(hide);
        floatingActionMenu.setMenuButtonShowAnimation(show);
    }
}
