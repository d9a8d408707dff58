/*
 * Dagger module that feeds two objects supplied at construction, the screen's presentation and its
 * location arguments, into the subcomponent graph. Each @Provides method returns the same stored
 * instance on every call.
 */
package com.bratelor.android.fingerprint.fragment.di.module;

import com.bratelor.android.fingerprint.fragment.presentation.ManageFingerprintPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class ManageFingerprintModule {

    private final ManageFingerprintPresentation presentation;
    private final GenericLocationArguments arguments;

    /**
     * Neither argument is checked here; a null surfaces only when a factory calls the matching
     * provide method and rejects the null result.
     */
    public ManageFingerprintModule(ManageFingerprintPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }

    @Provides
    public ManageFingerprintPresentation provideManageFingerprintPresentation() {
        return presentation;
    }
}
