/*
 * Dagger module that holds the MonitoredRegionsPresentation passed to its constructor and provides
 * that same instance wherever the graph needs one.
 */
package com.bratelor.android.myaccount.fragment.di.module;

import com.bratelor.android.myaccount.fragment.presentation.MonitoredRegionsPresentation;

import dagger.Provides;

@dagger.Module
public class MonitoredRegionsModule {
    private final MonitoredRegionsPresentation presentation;

    public MonitoredRegionsModule(final MonitoredRegionsPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public MonitoredRegionsPresentation providePresentation() {
        return presentation;
    }

}
