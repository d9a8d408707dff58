/*
 * Serves RecyclerViewDragDropManager: every get() runs the module method, which loads the shadow
 * drawable and builds a new manager, so each injection point receives its own instance.
 */
package com.bratelor.android.di.module;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRecyclerViewDragDropManagerFactory implements Factory<RecyclerViewDragDropManager> {
    private final ActivityModule module;

    public ActivityModule_ProvideRecyclerViewDragDropManagerFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RecyclerViewDragDropManager get() {
        // Failures inside the module, such as the nine-patch cast, propagate out of get()
        // unchanged.
        return Preconditions.checkNotNull(
                module.provideRecyclerViewDragDropManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecyclerViewDragDropManager> create(ActivityModule module) {
        return new ActivityModule_ProvideRecyclerViewDragDropManagerFactory(module);
    }
}
