/*
 * Dagger module that gives the graph a presentation and location arguments, both fixed at
 * construction, so NewBrateLorStartPresenter can receive them as constructor parameters.
 */
package com.bratelor.android.apptransition.fragment.di.module;

import com.bratelor.android.apptransition.fragment.presentation.NewBrateLorStartPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Provides;

@dagger.Module
public class NewBrateLorStartModule {

    private final NewBrateLorStartPresentation presentation;
    private final GenericLocationArguments arguments;

    /**
     * Values are stored as given; a null passes here and only fails later when the matching
     * factory's get() checks it.
     */
    public NewBrateLorStartModule(NewBrateLorStartPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return this.arguments;
    }

    @Provides
    public NewBrateLorStartPresentation providePresentation() {
        return this.presentation;
    }
}
