/*
 * Dagger module carrying the InstallInfoDialogFragment as its InstallInfoPresentation, along with
 * the content URL read from the fragment's arguments, and exposing both as bindings.
 */
package com.bratelor.android.device_connect.fragment.di.module;

import com.bratelor.android.device_connect.fragment.presentation.InstallInfoPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class InstallInfoModule {

    private final InstallInfoPresentation presentation;
    private final String contentUrl;

    public InstallInfoModule(final InstallInfoPresentation presentation, final String contentUrl) {
        this.presentation = presentation;
        this.contentUrl = contentUrl;
    }

    @Provides
    public InstallInfoPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public String provideContentUrl() { return contentUrl; }

}
