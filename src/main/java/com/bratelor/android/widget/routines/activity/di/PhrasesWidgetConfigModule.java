/*
 * Dagger module that puts an already created presentation into the graph: the caller passes it in
 * at construction, and providePresentation returns that same instance on every request.
 */
package com.bratelor.android.widget.routines.activity.di;

import com.bratelor.android.widget.routines.activity.presentation.PhrasesWidgetConfigPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class PhrasesWidgetConfigModule {

    private final PhrasesWidgetConfigPresentation presentation;

    public PhrasesWidgetConfigModule(PhrasesWidgetConfigPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public PhrasesWidgetConfigPresentation providePresentation() {
        return presentation;
    }

}
