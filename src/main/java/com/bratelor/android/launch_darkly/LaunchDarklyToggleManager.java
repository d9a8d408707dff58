/*
 * Holds singleton-scoped state built by dependency injection from a RestartManager and a Retrofit
 * instance. From the Retrofit instance it creates an implementation of the nested
 * LaunchDarklyService interface.
 */
package com.bratelor.android.launch_darkly;

import com.bratelor.android.util.st_application_type.BrateLorApplicationType;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class LaunchDarklyToggleManager {
    /**
     * Evaluated once, when the class is first initialized, so every instance shares the same name.
     */
    private static final String applicationName = BrateLorApplicationType.get().getName();

    private final RestartManager restartManager;
    private final LaunchDarklyService launchDarklyService;

    @Inject
    public LaunchDarklyToggleManager(RestartManager restartManager,
                                     Retrofit retrofit) {
        this.restartManager = restartManager;
        launchDarklyService = retrofit.create(LaunchDarklyService.class);
    }

    interface LaunchDarklyService {
    }
}
