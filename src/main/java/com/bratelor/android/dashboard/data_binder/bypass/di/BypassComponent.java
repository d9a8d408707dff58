/*
 * Dagger subcomponent built from a BypassModule, used only to inject a BypassDialog's fields.
 */
package com.bratelor.android.dashboard.data_binder.bypass.di;

import com.bratelor.android.dashboard.data_binder.bypass.BypassDialog;

import dagger.Subcomponent;

@Subcomponent(modules = BypassModule.class)
public interface BypassComponent {

  //region members injectors
  void inject(BypassDialog fragment);
  //endregion
}
