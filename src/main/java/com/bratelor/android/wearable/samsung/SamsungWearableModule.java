/*
 * Dagger module that holds the presentation it was built with and returns that same instance on
 * every request; onCreate passes the manager itself.
 */
package com.bratelor.android.wearable.samsung;

import com.bratelor.android.wearable.samsung.presentation.SamsungWearablePresentation;

import dagger.Module;
import dagger.Provides;

@Module
public final class SamsungWearableModule {
    private final SamsungWearablePresentation presentation;

    public SamsungWearableModule(final SamsungWearablePresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public SamsungWearablePresentation providePresentation() {
        return presentation;
    }
}
