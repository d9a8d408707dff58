/*
 * Injects a SheetCapabilityTypeDialogFragment while listing no modules of its own, so each binding
 * it needs must come from the parent component.
 */
package com.bratelor.android.scenes.fragment.di.component;

import com.bratelor.android.scenes.fragment.SheetCapabilityTypeDialogFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {

        }
)
public interface SheetAttributeItemDialogComponent {
    void inject(SheetCapabilityTypeDialogFragment sheetCapabilityTypeDialogFragment);
}
