/*
 * Dagger subcomponent that uses the bindings of CropModule to fill the @Inject members of the
 * CropActivity passed to inject.
 */
package com.bratelor.android.imagechooser.activity.di.component;

import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.activity.di.module.CropModule;

import dagger.Subcomponent;

@Subcomponent(modules = { CropModule.class })
public interface CropComponent {
    void inject(CropActivity activity);
}
