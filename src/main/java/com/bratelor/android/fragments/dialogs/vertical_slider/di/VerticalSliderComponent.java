/*
 * Dagger subcomponent, built with a VerticalSliderModule, whose inject fills the dialog fragment's
 * @Inject fields.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider.di;

import com.bratelor.android.fragments.dialogs.vertical_slider.VerticalSliderDialogFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {
  VerticalSliderModule.class
})
public interface VerticalSliderComponent {
  void inject(VerticalSliderDialogFragment fragment);
}
