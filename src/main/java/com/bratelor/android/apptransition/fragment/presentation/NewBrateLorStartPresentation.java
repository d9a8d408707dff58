/*
 * View callbacks NewBrateLorStartPresenter invokes for tracking, closing, the FAQ page and two
 * email displays.
 */
package com.bratelor.android.apptransition.fragment.presentation;

public interface NewBrateLorStartPresentation {

    void trackEvent(String category, String action, String label);

    void close();

    void openFaqPage();

    void showSupportEmail(String email);

    void showEmailAddress(String email);
}
