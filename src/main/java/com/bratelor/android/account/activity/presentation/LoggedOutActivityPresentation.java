/*
 * View contract that the logged-out presenter drives: the presenter forwards bus events to its
 * fragment and toolbar methods and calls getString to read the account type for the result bundle.
 */
package com.bratelor.android.account.activity.presentation;

import android.support.v4.app.Fragment;

import com.bratelor.android.common.ui.ToolbarConstructor;

public interface LoggedOutActivityPresentation {
    void showStartFragment();
    void changeFragment(Fragment fragment);

    void setTitle(String title);

    void showToolbar(boolean isShown);

    void setToolbarStyle(ToolbarConstructor.ToolbarThemes theme);

    void goBack();

    String getString(int resId);
}
