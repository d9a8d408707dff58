/*
 * Reads the two activity models from class-path resources with Java deserialization, through one
 * shared eager instance.
 */
package com.draradex.locationengine.lib.util;

import com.draradex.locationengine.lib.models.data.SignalStateSet;

import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Loads the serialized activity models from the class path; a model that is not there loads as
 * null.
 */
public final class ModelLoader {

    static final ModelLoader instance = new ModelLoader();

    public static ModelLoader getInstance() {
        return instance;
    }

    public SignalStateSet getAccelModel() {
        return load("activity_model_accel.ser");
    }

    public SignalStateSet getAccelGyroModel() {
        return load("activity_model_accel_gyro.ser");
    }

    private SignalStateSet load(String name) {
        // This stream is null when the resource is absent, which becomes a null model.
        InputStream in = ModelLoader.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            return null;
        }
        // Try-with-resources closes the stream. Any read or cast failure is logged at warning
        // level and gives null instead of throwing.
        try (ObjectInputStream ois = new ObjectInputStream(in)) {
            return (SignalStateSet) ois.readObject();
        } catch (Exception e) {
            com.draradex.logging.Log2.logException("ModelLoader", e);
            return null;
        }
    }
}
