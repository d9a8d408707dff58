/*
 * Declares a screen's progress, done, next, error and retry states, its moves to main activity,
 * intro, help, dialog or prompt, and an isActive check.
 */
package com.bratelor.android.account.migration.fragment.presentation;

public interface MigrationCompletePresentation {
    void showProgress();

    void hideProgress();

    boolean isActive();

    void showDone();

    void showNext();

    void showError();

    void showRetry();

    void showMainActivity();

    void showIntro();

    void showHelp();

    void showDialog();

    void close();

    void showPrompt();
}
