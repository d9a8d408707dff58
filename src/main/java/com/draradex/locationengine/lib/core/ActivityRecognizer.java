/*
 * Singleton holder for the activity model and a short history of recognition outputs. Posting
 * message 0 (START) to its handler, a MessageDispatcher, clears the history and, only while no
 * model is loaded yet, loads one from ModelLoader: the accelerometer-and-gyroscope model when
 * useGyro is set, otherwise the accelerometer-only model. useGyro must therefore be set before
 * START is posted. After onRelease clears the handler's owner, every later message is ignored.
 */
package com.draradex.locationengine.lib.core;

import com.draradex.locationengine.lib.concurrent.MessageDispatcher;
import com.draradex.locationengine.lib.models.data.SignalStateSet;
import com.draradex.locationengine.lib.util.ModelLoader;

import java.util.ArrayList;

/**
 * Holds the activity model and the recent recognition history used by
 * {@link com.draradex.locationengine.lib.data.ActivityDataService}. {@link ActivityRecognitionHandler} loads the model.
 */
public final class ActivityRecognizer {

    static final ActivityRecognizer instance = new ActivityRecognizer();

    /**
     * ActivityWorker appends log-probability vectors here and trims it to the last 3; START
     * empties it so a new run starts fresh.
     */
    public ArrayList<double[]> history = new ArrayList<>();
    public SignalStateSet activityModel;
    /**
     * Read only when the model is first loaded, so a later change does not swap an already loaded
     * model.
     */
    public boolean useGyro;
    public ActivityRecognitionHandler handler;

    private ActivityRecognizer() {
        handler = new ActivityRecognitionHandler(this);
    }

    public static ActivityRecognizer getInstance() {
        return instance;
    }

    public static final class ActivityRecognitionHandler extends MessageDispatcher {

        ActivityRecognizer owner;

        ActivityRecognitionHandler(ActivityRecognizer owner) {
            super("ActivityRecognitionHandler");
            this.owner = owner;
        }

        @Override
        protected final void handleMessage(int message, Object data) {
            ActivityRecognizer owner = this.owner;
            if (owner == null) {
                return;
            }
            // START is the only code handled; any other code falls through and does nothing.
            switch (message) {
                case Message.START:
                    if (owner.history == null) {
                        break;
                    }
                    owner.history.clear();
                    if (owner.activityModel == null) {
                        // load the model once
                        if (owner.useGyro) {
                            //accelerometer and gyroscope
                            owner.activityModel = ModelLoader.getInstance().getAccelGyroModel();
                        } else {
                            //accelerometer only
                            owner.activityModel = ModelLoader.getInstance().getAccelModel();
                        }
                    }
                    break;
            }
        }

        @Override
        protected final void onRelease() {
            // Once owner is null, handleMessage returns at its first check.
            owner = null;
        }

        private static final class Message {

            static final int START = 0;
        }
    }
}
