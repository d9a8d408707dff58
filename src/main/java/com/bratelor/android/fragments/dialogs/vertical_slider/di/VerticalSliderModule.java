/*
 * Dagger module that exposes the two values given to its constructor to the subcomponent's graph:
 * the fragment acting as VerticalSliderPresentation, and its VerticalSliderArguments.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider.di;

import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.fragments.dialogs.vertical_slider.presentation.VerticalSliderPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class VerticalSliderModule {

  /**
   * Both values are fixed for the module's lifetime, so each fragment instance needs a new module.
   */
  private final VerticalSliderPresentation presentation;
  private final VerticalSliderArguments arguments;

  public VerticalSliderModule(VerticalSliderPresentation presentation, VerticalSliderArguments arguments) {
    this.presentation = presentation;
    this.arguments = arguments;
  }

  @Provides
  public VerticalSliderPresentation providePresentation() {
    return presentation;
  }

  @Provides
  public VerticalSliderArguments provideArguments() { return arguments; }
}
