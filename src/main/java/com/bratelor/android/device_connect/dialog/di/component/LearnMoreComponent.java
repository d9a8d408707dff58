/*
 * Dagger subcomponent that injects a LearnMoreDialogFragment using bindings from LearnMoreModule
 * together with those of its parent component.
 */
package com.bratelor.android.device_connect.dialog.di.component;

import com.bratelor.android.device_connect.dialog.LearnMoreDialogFragment;
import com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule;

import dagger.Subcomponent;

@Subcomponent(
  modules = LearnMoreModule.class
)
public interface LearnMoreComponent {

  void inject(LearnMoreDialogFragment fragment);
}
