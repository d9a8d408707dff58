/*
 * View calls the welcome-back presenter makes to show sign-in state, a first name (null after a
 * failed load) and loading.
 */
package com.bratelor.android.gse_v2.fragment.common.presentation;

public interface WelcomeBackPresentation {
    void showSignedIn();
    void showSignIn();
    void showUserName(String firstName);
    void setLoading(boolean visible);
    void hideProgress();
}
