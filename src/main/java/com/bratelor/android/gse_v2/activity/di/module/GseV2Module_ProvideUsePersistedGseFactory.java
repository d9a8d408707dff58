/*
 * Dagger factory that boxes the GseV2Module's usePersistedGse flag into a Boolean on each get()
 * call.
 */
package com.bratelor.android.gse_v2.activity.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GseV2Module_ProvideUsePersistedGseFactory implements Factory<Boolean> {

    private final GseV2Module module;

    public GseV2Module_ProvideUsePersistedGseFactory(GseV2Module module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Boolean get() {
        // The boxed primitive is never null, so the check always passes.
        return Preconditions.checkNotNull(module.provideUsePersistedGse(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Boolean> create(GseV2Module module) {
        return new GseV2Module_ProvideUsePersistedGseFactory(module);
    }
}
