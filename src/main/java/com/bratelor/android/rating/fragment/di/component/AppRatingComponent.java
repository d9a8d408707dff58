/*
 * Subcomponent using AppRatingModule whose inject method fills an AppRatingDialogFragment's
 * injected fields from the dependencies it provides.
 */
package com.bratelor.android.rating.fragment.di.component;

import com.bratelor.android.rating.fragment.AppRatingDialogFragment;
import com.bratelor.android.rating.fragment.di.module.AppRatingModule;

import dagger.Subcomponent;

@Subcomponent(modules = AppRatingModule.class)
public interface AppRatingComponent {
  void inject(AppRatingDialogFragment appRatingDialogFragment);
}
