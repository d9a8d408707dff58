// Stand-in for Icepick 3 (frankiesardo icepick, not served here): the base classes of the $$Icepick helpers.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {

    /** Saves and restores the @State fields of a non-view target; subclasses call super first in save. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Saves and restores the @State fields of a view, wrapping the parent class's saved state. */
    public static class View<T> extends Injector {
        public Parcelable restore(T target, Parcelable state) {
            return state;
        }

        public Parcelable save(T target, Parcelable state) {
            return state;
        }
    }

    /** Reads and writes the values of one class under keys prefixed with that class's name. */
    public static class Helper {
        private static final String PARENT = "$$PARENT";

        private final String baseKey;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey + key, value);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(baseKey + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(baseKey + key, value);
        }

        public long getLong(Bundle state, String key) {
            return state.getLong(baseKey + key);
        }

        public void putLong(Bundle state, String key, long value) {
            state.putLong(baseKey + key, value);
        }

        public float getFloat(Bundle state, String key) {
            return state.getFloat(baseKey + key);
        }

        public void putFloat(Bundle state, String key, float value) {
            state.putFloat(baseKey + key, value);
        }

        public Double getBoxedDouble(Bundle state, String key) {
            return (Double) state.getSerializable(baseKey + key);
        }

        public void putBoxedDouble(Bundle state, String key, Double value) {
            state.putSerializable(baseKey + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey + key, value);
        }

        public ArrayList<String> getStringArrayList(Bundle state, String key) {
            return state.getStringArrayList(baseKey + key);
        }

        public void putStringArrayList(Bundle state, String key, ArrayList<String> value) {
            state.putStringArrayList(baseKey + key, value);
        }

        @SuppressWarnings("unchecked")
        public <T extends Serializable> T getSerializable(Bundle state, String key) {
            return (T) state.getSerializable(baseKey + key);
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(baseKey + key, value);
        }

        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return state.getParcelable(baseKey + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(baseKey + key, value);
        }

        public <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle state, String key) {
            return state.getParcelableArrayList(baseKey + key);
        }

        public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
            state.putParcelableArrayList(baseKey + key, value);
        }

        /** The parent view class's state, kept inside the Bundle that putParent made. */
        public Parcelable getParent(Bundle state) {
            return state.getParcelable(baseKey + PARENT);
        }

        /** A new Bundle holding the parent view class's state; the view's own values go in beside it. */
        public Bundle putParent(Parcelable parent) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(baseKey + PARENT, parent);
            return bundle;
        }
    }
}
