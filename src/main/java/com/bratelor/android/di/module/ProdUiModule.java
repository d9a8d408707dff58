/*
 * Binds the app container and activity hierarchy server, including UiModule's bindings.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.common.ui.ActivityHierarchyServer;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.DefaultAppContainer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = UiModule.class)
public final class ProdUiModule {

    @Provides AppContainer appContainer(DefaultAppContainer appContainer) {
        return appContainer;
    }

    /**
     * Always returns the shared NONE constant.
     */
    @Provides @Singleton ActivityHierarchyServer activityHierarchyServer() {
        return ActivityHierarchyServer.NONE;
    }
}
