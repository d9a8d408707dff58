/*
 * Android helpers for the location engine: building the engine's notification from its properties,
 * converting between an Android Location and the library's Position, and unregistering broadcast
 * receivers without propagating errors. The methods are static and independent of each other.
 * buildNotification depends on LocationEngineProperties.instance having been set. The two
 * conversion methods choose their timing fields by API level.
 */
package com.draradex.locationengine.apklib.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.SystemClock;

import com.draradex.locationengine.apklib.locationEngine.support.LocationEngineProperties;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;

import java.lang.reflect.Method;
import java.util.Properties;

public final class EngineUtils {
    /**
     * Returns null when no LocationEngineProperties instance exists. Each text is read from the
     * properties under its key, falling back to a default built from the app label. If the
     * properties object itself is null, every text and the icon name are null.
     */
    public static Notification buildNotification(Context context, PendingIntent intent) {
        Notification result = null;

        LocationEngineProperties engineProps = LocationEngineProperties.instance;
        if(engineProps != null) {
            Resources resources = context.getResources();
            Properties properties = engineProps.properties;
            // getIdentifier receives a "type/name" string with no default type and looks it up in
            // this app's package; it returns 0 when no resource matches.
            int iconId = resources.getIdentifier(properties != null ? properties.getProperty("icon_name", "drawable/draradex") : null, null, context.getPackageName());
            String tickerText = properties != null ? properties.getProperty("ticker_text", LocationEngineProperties.getAppLabel(context) + " powered by ExampleSDK") : null;
            String contentTitle = properties != null ? properties.getProperty("content_title", LocationEngineProperties.getAppLabel(context)) : null;
            String contentText = properties != null ? properties.getProperty("content_text", LocationEngineProperties.getAppLabel(context) + " powered by ExampleSDK") : null;

            // Before Honeycomb there is no Notification.Builder, so the fields are set directly
            // and setLatestEventInfo is called through reflection, which keeps the code from
            // depending on that method at compile time. Any failure there is ignored, and the
            // notification is returned without its content texts.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                result = new Notification();
                result.icon = iconId;
                result.tickerText = tickerText;
                result.when = System.currentTimeMillis();
                try {
                    Class<?> c = result.getClass();
                    Method m = c.getMethod("setLatestEventInfo", Context.class, CharSequence.class, CharSequence.class, PendingIntent.class);
                    m.invoke(result, context, contentTitle, contentText, intent);
                } catch (Exception e) {
                }
            } else {
                Notification.Builder builder =
                        new Notification.Builder(context)
                                .setSmallIcon(iconId)
                                .setTicker(tickerText)
                                .setWhen(System.currentTimeMillis())
                                .setContentTitle(contentTitle)
                                .setContentText(contentText)
                                .setContentIntent(intent);

                // setPriority exists only from Jelly Bean onward; minimum priority makes the
                // notification as unobtrusive as the platform allows.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    builder.setPriority(Notification.PRIORITY_MIN);
                }

                // getNotification is the older name for building the notification and is still
                // available on later API levels.
                result = builder.getNotification();
            }
        }

        return result;
    }

    /**
     * position must not be null. Its provider code is turned into a provider name by
     * Position.toProviderName. minTime is written as elapsed-realtime nanos only where the API
     * supports it.
     */
    public static Location toLocation(Position position) {
        Location result = new Location(Position.toProviderName(position.provider));

        result.setLatitude(position.latitude);
        result.setLongitude(position.longitude);
        result.setAltitude(position.altitude);
        result.setSpeed((float) position.bearing);
        result.setBearing((float) position.speed);
        result.setAccuracy((float) position.accuracy);
        result.setTime(position.timestamp);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            result.setElapsedRealtimeNanos(position.minTime);
        }

        return result;
    }

    /**
     * Returns null for a null location. On Jelly Bean MR1 and later, minTime stores the fix's
     * elapsed-realtime nanos and maxTime stores its age in milliseconds on the monotonic clock;
     * for example, a fix at 5,000,000,000 ns read at 7,500,000,000 ns gives 2500. Earlier API
     * levels compute the age as Clock.now() minus the fix time.
     */
    public static Position fromLocation(Location location) {
        Position result = null;

        if (location != null) {
            result = new Position();
            result.timestamp = location.getTime();
            result.provider = Position.toProviderCode(location.getProvider());
            result.latitude = location.getLatitude();
            result.longitude = location.getLongitude();
            result.altitude = location.getAltitude();
            result.bearing = location.getSpeed();
            result.speed = location.getBearing();
            result.accuracy = location.getAccuracy();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                result.minTime = location.getElapsedRealtimeNanos();
                result.maxTime = (SystemClock.elapsedRealtimeNanos() - result.minTime) / 1000000L;
                new StringBuilder("age[elapsedRealtimeNanos]=").append(result.maxTime);
            } else {
                result.maxTime = Clock.now() - result.timestamp;
                new StringBuilder("age[systemTime]=").append(result.maxTime);
            }
        }

        return result;
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * This method catches that and any other exception, then prints it and logs it under tag, so
     * callers can unregister unconditionally.
     */
    public static void unregisterSafely(String tag, Context context, BroadcastReceiver broadcastReceiver) {
        try {
            context.unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            Log2.log(tag, e);
        }
    }
}
