/*
 * Declares a Dagger subcomponent that adds DownloadAppModule's bindings and fills the injectable
 * members of the DownloadAppFragment passed to inject.
 */
package com.bratelor.android.apptransition.fragment.di.component;

import com.bratelor.android.apptransition.fragment.DownloadAppFragment;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule;

import dagger.Subcomponent;

@Subcomponent(modules = {DownloadAppModule.class})
public interface DownloadApComponent {

    void inject(DownloadAppFragment downloadAppFragment);
}
