/*
 * Dagger module that holds the presentation and arguments objects handed to its constructor and
 * exposes each as a binding for SecurityConfigurationDeviceDetailsComponent, returning the same
 * stored instance every time.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationDeviceDetailsPresentation;
import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class SecurityConfigurationDeviceDetailsModule {
    private final SecurityConfigurationDeviceDetailsPresentation presentation;
    private final SecurityConfigurationDeviceDetailsArguments arguments;

    /**
     * Dagger cannot build this module, since the constructor needs these arguments; the caller
     * must create it when building the subcomponent, and the values are stored unchecked.
     */
    public SecurityConfigurationDeviceDetailsModule(SecurityConfigurationDeviceDetailsPresentation presentation,
                                                    SecurityConfigurationDeviceDetailsArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    /**
     * The final field makes every call return the one arguments object given at construction.
     */
    @Provides public SecurityConfigurationDeviceDetailsArguments provideArguments() {
        return arguments;
    }

    @Provides public SecurityConfigurationDeviceDetailsPresentation providePresentation() {
        return presentation;
    }
}
