/*
 * Dagger subcomponent that fills a ManageFavoritesFragment's injected members with the
 * presentation and arguments bound in ManageFavoritesModule.
 */
package com.bratelor.android.dashboard.fragment.di.component;

import com.bratelor.android.dashboard.fragment.ManageFavoritesFragment;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule;

import dagger.Subcomponent;

@Subcomponent(modules = ManageFavoritesModule.class)
public interface ManageFavoritesComponent {
   void inject(final ManageFavoritesFragment fragment);
}
