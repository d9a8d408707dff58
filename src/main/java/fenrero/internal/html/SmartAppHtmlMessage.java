/*
 * Carries one request from a SmartApp's web view and turns it into a service call. The Method
 * constant picks which SmartAppHtmlService call to make and forwards the message's path and data,
 * together with the location and installed SmartApp id that the caller supplies. The getters never
 * return null data or a null id: a missing id comes back as an empty Optional and missing data as
 * an empty map.
 */
package fenrero.internal.html;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import rx.Observable;

/**
 * A message that a SmartApp's web view sends: which call to make ({@link Method}), on which path,
 * with which data, and the id that the answer carries back.
 */
public final class SmartAppHtmlMessage {
    /**
     * May be null. getId wraps it in an Optional, and HtmlEventObserver then writes a JSON null in
     * the id's place.
     */
    private final String id;
    private final Method method;
    private final String path;
    private final Map<String, Object> data;

    SmartAppHtmlMessage(String id, Method method, String path, Map<String, Object> data) {
        this.id = id;
        this.method = method;
        this.path = path;
        this.data = data;
    }

    public Optional<String> getId() {
        return Optional.fromNullable(id);
    }

    public Method getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getData() {
        // A new empty HashMap is returned on each call while data is absent, so entries put into
        // it are not kept by the message.
        return data == null ? new HashMap<String, Object>() : data;
    }

    /**
     * The calls a message may ask for, each made through the SmartApp's service.
     */
    public enum Method {
        GET {
            @Override
            public Observable<Map<String, Object>> execute(@Nonnull String locationId, @Nonnull SmartAppHtmlService service,
                                                           @Nonnull SmartAppHtmlMessage message, @Nonnull String installedSmartAppId) {
                return service.executeGet(locationId, installedSmartAppId, message.getPath(), message.getData());
            }
        },
        POST {
            @Override
            public Observable<Map<String, Object>> execute(@Nonnull String locationId, @Nonnull SmartAppHtmlService service,
                                                           @Nonnull SmartAppHtmlMessage message, @Nonnull String installedSmartAppId) {
                return service.executePost(locationId, installedSmartAppId, message.getPath(), message.getData());
            }
        },
        PUT {
            @Override
            public Observable<Map<String, Object>> execute(@Nonnull String locationId, @Nonnull SmartAppHtmlService service,
                                                           @Nonnull SmartAppHtmlMessage message, @Nonnull String installedSmartAppId) {
                return service.executePut(locationId, installedSmartAppId, message.getPath(), message.getData());
            }
        },
        DELETE {
            @Override
            public Observable<Map<String, Object>> execute(@Nonnull String locationId, @Nonnull SmartAppHtmlService service,
                                                           @Nonnull SmartAppHtmlMessage message, @Nonnull String installedSmartAppId) {
                return service.executeDelete(locationId, installedSmartAppId, message.getPath(), message.getData());
            }
        },
        ACTION {
            @Override
            public Observable<Map<String, Object>> execute(@Nonnull String locationId, @Nonnull SmartAppHtmlService service,
                                                           @Nonnull SmartAppHtmlMessage message, @Nonnull String installedSmartAppId) {
                // ACTION sends only the "values" entry of the data, not the whole map, and sends
                // an empty string when that entry is missing. For example, data {"values": [1, 2]}
                // sends [1, 2], and data {} sends "".
                final Object values = message.getData().get("values");
                return service.executeAction(locationId, installedSmartAppId, message.getPath(), values != null ? values : "");
            }
        };

        /**
         * Each constant implements this. The installed SmartApp id comes from the caller, never
         * from the message.
         */
        public abstract Observable<Map<String, Object>> execute(@Nonnull String locationId, @Nonnull SmartAppHtmlService service,
                                                                @Nonnull SmartAppHtmlMessage message, @Nonnull String installedSmartAppId);
    }
}
