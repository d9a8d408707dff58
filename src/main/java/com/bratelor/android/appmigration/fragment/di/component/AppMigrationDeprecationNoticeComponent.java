/*
 * Declares the injection scope for the deprecation notice fragment, whose presentation and
 * deprecation arguments come from AppMigrationDeprecationNoticeModule through the single inject
 * method.
 */
package com.bratelor.android.appmigration.fragment.di.component;

import com.bratelor.android.appmigration.fragment.AppMigrationDeprecationNoticeFragment;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationDeprecationNoticeModule;

import dagger.Subcomponent;

@Subcomponent(modules = AppMigrationDeprecationNoticeModule.class)
public interface AppMigrationDeprecationNoticeComponent {
    void inject(AppMigrationDeprecationNoticeFragment fragment);
}
