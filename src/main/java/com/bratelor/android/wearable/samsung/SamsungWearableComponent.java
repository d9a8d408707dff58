/*
 * Dagger subcomponent, built from SamsungWearableModule, that injects a SamsungWearableManager's
 * fields.
 */
package com.bratelor.android.wearable.samsung;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        SamsungWearableModule.class,
    }
)
public interface SamsungWearableComponent {
    void inject(SamsungWearableManager target);
}
