package com.bratelor.android.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bratelor.android.BrateLorApplication;

/**
 * Allows you to intercept calls to retrieve the root container based on the application and activity.
 */
public interface AppContainer {

    /** The edge that the main screen's navigation drawer opens from. */
    int START_GRAVITY = Gravity.START;

    /**
     * The default returns the activity's android.R.id.content view, the frame that holds the
     * inflated layout. The app argument is ignored.
     */
    AppContainer DEFAULT = new AppContainer() {
        @Override
        public ViewGroup get(Activity activity, BrateLorApplication app) {
            return ButterKnife.findById(activity, android.R.id.content);
        }
    };

    ViewGroup get(Activity activity, BrateLorApplication app);
}
