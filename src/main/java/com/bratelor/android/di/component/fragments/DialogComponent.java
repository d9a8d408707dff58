/*
 * Declares the Dagger subcomponent for dialogs. It has factories for the vertical slider,
 * image-source chooser, app rating, learn-more and add-device-tiles dialogs, and direct injection
 * for the base, color picker, enum sheet and join/leave progress dialogs. Factory children layer a
 * dialog's module on this graph, while inject methods fill the dialog's @Inject members in place.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.fragments.dialogs.ColorPickerDialogFragment;
import com.bratelor.android.fragments.dialogs.EnumSheetDialogFragment;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderComponent;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderModule;
import com.bratelor.android.hub.dialog.JoinLeaveInProgressDialogFragment;
import com.bratelor.android.imagechooser.fragment.di.component.ChooseImageSourceComponent;
import com.bratelor.android.imagechooser.fragment.di.module.ChooseImageSourceModule;
import com.bratelor.android.rating.fragment.di.component.AppRatingComponent;
import com.bratelor.android.rating.fragment.di.module.AppRatingModule;
import com.bratelor.android.recommender.learnmore.fragment.di.component.LearnMoreComponent;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule;
import com.bratelor.android.rooms.edit.di.component.AddDeviceTilesComponent;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        ActivityModule.class
    })
public interface DialogComponent {

  // Each call returns a new child built from the module given, so two open sliders never share
  // scoped objects.
  VerticalSliderComponent createVerticalSliderComponent(VerticalSliderModule module);

  ChooseImageSourceComponent createChooseImageSourceComponent(ChooseImageSourceModule module);

  AppRatingComponent createAppRatingComponent(AppRatingModule module);

  LearnMoreComponent createLearnMoreComponent(LearnMoreModule module);

  AddDeviceTilesComponent createAddDeviceTilesComponent(AddDeviceTilesModule module);

  // Injection follows the declared parameter type. A subclass passed through here gets only the
  // @Inject members declared on BaseDialogFragment and its supertypes. A subclass with its own
  // @Inject fields needs its own method.
  void injectBaseDialogFragment(BaseDialogFragment fragment);

  void injectColorPickerDialogFragment(ColorPickerDialogFragment fragment);

  void injectEnumSheetDialogFragment(EnumSheetDialogFragment fragment);

  void injectJoinLeaveInProgressDialogFragment(JoinLeaveInProgressDialogFragment joinLeaveInProgressDialogFragment);
}
