/*
 * Default Flow: it has no title and takes its identifier from toString(), which without an
 * override is the class name plus identity hash. It always reports installation as complete and
 * itself as configurable, and it logs no screen views.
 */
package com.bratelor.android.pages;

import android.app.Activity;
import android.content.Context;

import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public class BaseFlow implements Flow {

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getFlowIdentifier() {
        return toString();
    }

    @Override
    public boolean isCompleteInstallation(Context context) {
        return true;
    }

    @Override
    public void logAnalyitcsScreenView(Activity activity, Page page, User user) {
        // no-op
    }

    @Override
    public boolean isConfigurable() {
        return true;
    }
}
