package com.bratelor.android.appmigration.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

/**
 * Extends StringAwarePresentation, so the presenter reads the FAQ address through it.
 */
public interface AppMigrationNextStepsPresentation extends StringAwarePresentation {

    void showSuccess();

    void showCompletion();

    void openFaq();

    void close();

    void goBack();

    void openUrl(String url);

    void trackEvent(String category, String action, String label);
}
