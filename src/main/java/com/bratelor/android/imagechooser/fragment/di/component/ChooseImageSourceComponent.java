/*
 * Dagger subcomponent that fills a ChooseImageSourceDialogFragment's injected members, taking its
 * presentation binding from a ChooseImageSourceModule instance.
 */
package com.bratelor.android.imagechooser.fragment.di.component;

import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.imagechooser.fragment.di.module.ChooseImageSourceModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
    ChooseImageSourceModule.class
})
public interface ChooseImageSourceComponent {
    void inject(final ChooseImageSourceDialogFragment fragment);
}
