/*
 * Supplies per-activity objects to the dependency graph from the BaseActivity given to the
 * constructor, and pulls in the bindings of PagesModule. The activity and its support fragment
 * manager come straight from that instance. The event bus, the drag-drop manager and the item list
 * are built anew on each provider call. The map manager binding hands out the injected concrete
 * manager under its general type.
 */
package com.bratelor.android.di.module;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v4.app.FragmentManager;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.gse.GettingStartedConnectThingsAdapterItem;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.manager.maps.GoogleMapManager;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.rx.EventBus;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module(
        includes = {
                PagesModule.class
        }
)
public final class ActivityModule {

    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    @Provides
    EventBus<Object> provideMainTileEventBus() {
        return new EventBus<>();
    }

    @Provides
    RecyclerViewDragDropManager provideRecyclerViewDragDropManager() {
        // The cast below needs this drawable to be a NinePatchDrawable, or provision fails with
        // ClassCastException.
        Drawable dragShadowDrawable = activity.getResources().getDrawable(2130838014);
        RecyclerViewDragDropManager recyclerViewDragDropManager = new RecyclerViewDragDropManager();
        recyclerViewDragDropManager.setDraggingItemShadowDrawable((NinePatchDrawable) dragShadowDrawable);
        return recyclerViewDragDropManager;
    }

    // Binds the general interface to the concrete manager, so injecting GeographicMapManager
    // yields whatever GoogleMapManager the graph builds.
    @Provides GeographicMapManager provideGeographicMapManager(GoogleMapManager mapManager) {
        return mapManager;
    }

    // The connect-things dialog fills its own list; the adapter it is injected with starts empty.
    @Provides
    List<GettingStartedConnectThingsAdapterItem> provideGettingStartedConnectThingsItem() {
        return new ArrayList<>();
    }
}
