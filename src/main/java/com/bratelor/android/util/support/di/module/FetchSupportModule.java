/*
 * Binds the activity, as FetchSupportPresentation, and its launch arguments into the subgraph;
 * both provides methods return the constructor's values unchanged.
 */
package com.bratelor.android.util.support.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.util.support.presentation.FetchSupportPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class FetchSupportModule {

    private final FetchSupportPresentation presentation;
    private final GenericLocationArguments arguments;

    /**
     * Neither value is checked here; a null one fails later in the generated factory's non-null
     * check.
     */
    public FetchSupportModule(FetchSupportPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }

    @Provides
    public FetchSupportPresentation providePresentation() {
        return presentation;
    }
}
