// Stand-in for Icepick 3 (frankiesardo icepick, not served here): finds a class's $$Icepick helper and runs it.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {
    private static final String SUFFIX = "$$Icepick";
    private static final Injector.Object<java.lang.Object> NO_OBJECT = new Injector.Object<>();
    private static final Injector.View<java.lang.Object> NO_VIEW = new Injector.View<>();
    private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();

    private Icepick() {
    }

    /** The helper of the target's class or of its nearest superclass that has one. */
    private static synchronized Injector injector(Class<?> cls, Injector none) {
        Injector found = INJECTORS.get(cls);
        if (found != null) {
            return found;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("java.") || name.startsWith("javax.")) {
            return none;
        }
        try {
            found = (Injector) Class.forName(name + SUFFIX, true, cls.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            found = cls.getSuperclass() == null ? none : injector(cls.getSuperclass(), none);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Unable to create the state helper of " + name, e);
        }
        INJECTORS.put(cls, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    public static <T> void saveInstanceState(T target, Bundle state) {
        ((Injector.Object<T>) injector(target.getClass(), NO_OBJECT)).save(target, state);
    }

    @SuppressWarnings("unchecked")
    public static <T> void restoreInstanceState(T target, Bundle state) {
        ((Injector.Object<T>) injector(target.getClass(), NO_OBJECT)).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    public static <T extends android.view.View> Parcelable saveInstanceState(T target, Parcelable state) {
        return ((Injector.View<T>) injector(target.getClass(), NO_VIEW)).save(target, state);
    }

    @SuppressWarnings("unchecked")
    public static <T extends android.view.View> Parcelable restoreInstanceState(T target, Parcelable state) {
        return ((Injector.View<T>) injector(target.getClass(), NO_VIEW)).restore(target, state);
    }
}
