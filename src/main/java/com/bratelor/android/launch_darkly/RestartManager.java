/*
 * Empty singleton-scoped class that Dagger can build through its no-argument injectable
 * constructor.
 */
package com.bratelor.android.launch_darkly;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RestartManager {

    @Inject
    public RestartManager() {}
}
