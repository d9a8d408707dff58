/*
 * Flow named by a required title; checkNotNull rejects a null title with a NullPointerException.
 * The title also serves as the flow identifier, so two flows with the same title share one
 * identifier. It is also logged as the screen name on each screen view.
 */
package com.bratelor.android.pages;

import android.app.Activity;

import com.google.common.base.Preconditions;
import com.bratelor.android.analytics.Smartlytics;

import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public class BaseFlowWithTitle extends BaseFlow {

    private final String title;

    public BaseFlowWithTitle(String title) {
        this.title = Preconditions.checkNotNull(title, "Title must not be null");
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getFlowIdentifier() {
        return getTitle();
    }

    @Override
    public void logAnalyitcsScreenView(Activity activity, Page page, User user) {
        Smartlytics.trackScreen(activity, "Add Room page: %s.", getTitle());
    }
}
