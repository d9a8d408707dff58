/*
 * Dagger factory that supplies the CurrentModuleProvider held by a GseV2Module, asking the module
 * again on each get() call and failing fast if it returns null.
 */
package com.bratelor.android.gse_v2.activity.di.module;

import com.bratelor.android.gse_v2.provider.CurrentModuleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GseV2Module_ProvideCurrentModuleProviderFactory implements Factory<CurrentModuleProvider> {

    private final GseV2Module module;

    public GseV2Module_ProvideCurrentModuleProviderFactory(GseV2Module module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CurrentModuleProvider get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module was built with a null provider, so the failure shows at injection time.
        return Preconditions.checkNotNull(module.provideCurrentModuleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CurrentModuleProvider> create(GseV2Module module) {
        return new GseV2Module_ProvideCurrentModuleProviderFactory(module);
    }
}
