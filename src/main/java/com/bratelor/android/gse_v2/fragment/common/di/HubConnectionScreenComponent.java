/*
 * Subcomponent that uses the bindings of HubConnectionScreenModule to fill a
 * HubConnectionScreenFragment's injected fields through inject.
 */
package com.bratelor.android.gse_v2.fragment.common.di;

import com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment;

import dagger.Subcomponent;

@Subcomponent(
  modules = {
    HubConnectionScreenModule.class
  }
)
public interface HubConnectionScreenComponent {
  void inject(HubConnectionScreenFragment fragment);
}
