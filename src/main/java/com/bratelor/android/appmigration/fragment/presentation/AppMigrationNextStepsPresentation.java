package com.bratelor.android.appmigration.fragment.presentation;

/**
 * Does not extend StringAwarePresentation, so callers get no getString through it.
 */
public interface AppMigrationNextStepsPresentation {

    void showSuccess();

    void showCompletion();

    void openFaq();

    void close();

    void goBack();

    void openUrl(String url);

    void trackEvent(String category, String action, String label);
}
