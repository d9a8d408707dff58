/*
 * Dagger factory that hands out the GseV2Presentation stored in a GseV2Module, which is the view
 * interface GseV2Presenter drives.
 */
package com.bratelor.android.gse_v2.activity.di.module;

import com.bratelor.android.gse_v2.activity.presentation.GseV2Presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GseV2Module_ProvidePresentationFactory implements Factory<GseV2Presentation> {

    private final GseV2Module module;

    public GseV2Module_ProvidePresentationFactory(GseV2Module module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GseV2Presentation get() {
        // A GseV2Module constructed with a null presentation makes this throw NullPointerException
        // at injection time, rather than when the presenter first calls its view.
        return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GseV2Presentation> create(GseV2Module module) {
        return new GseV2Module_ProvidePresentationFactory(module);
    }
}
