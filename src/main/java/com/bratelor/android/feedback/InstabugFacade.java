/*
 * Interface for sending events, touch events, a user attribute and a show request to the Instabug
 * feedback service.
 */
package com.bratelor.android.feedback;

import android.app.Activity;
import android.view.MotionEvent;

public interface InstabugFacade {

    void logEvent(String event);

    void reportTouchEvent(Activity activity,
                          MotionEvent motionEvent);

    void setUserAttribute(String email);

    void show();
}
