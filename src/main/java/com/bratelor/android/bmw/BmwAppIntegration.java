package com.bratelor.android.bmw;

import android.app.Activity;

import com.bmwgroup.connected.car.app.ApplicationManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Where the phone's main screen and the car connection meet: the main activity attaches itself
 * with the car's application manager and tells when it shows, the car connection service tells
 * whether a car is connected.
 */
@Singleton
public class BmwAppIntegration {

    private Activity activity;
    private ApplicationManager applicationManager;
    private boolean visible = false;
    private boolean carConnected = false;

    @Inject
    public BmwAppIntegration() {
    }

    public synchronized void attach(Activity activity, ApplicationManager applicationManager) {
        this.activity = activity;
        this.applicationManager = applicationManager;
    }

    /** The attached activity is gone; it is not kept. */
    public synchronized void clearActivity() {
        activity = null;
        visible = false;
    }

    public synchronized void setVisible(boolean visible) {
        this.visible = visible;
    }

    public synchronized void setCarConnected(boolean carConnected) {
        this.carConnected = carConnected;
    }
}
