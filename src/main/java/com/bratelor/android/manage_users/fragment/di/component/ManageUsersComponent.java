/*
 * Dagger subcomponent whose ManageUsersModule supplies the fragment's presentation and location
 * arguments; calling inject fills the fragment's injected members from this graph.
 */
package com.bratelor.android.manage_users.fragment.di.component;

import com.bratelor.android.manage_users.fragment.ManageUsersFragment;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule;

import dagger.Subcomponent;

/**
 * Dagger2 subcomponent for manage users fragment.
 */
@Subcomponent(
        modules = {
                ManageUsersModule.class
        }
)
public interface ManageUsersComponent {
    void inject(ManageUsersFragment manageUsersFragment);
}
