/*
 * Declares a screen that shows content and info, advances, or closes.
 */
package com.bratelor.android.account.migration.fragment.presentation;

public interface MigrationInfoPresentation {

    void showContent();

    void showInfo();

    void onNext();

    void close();
}
