/*
 * Declares the five SmartApp web view calls. Each is addressed by location, installed SmartApp id
 * and path, and each emits the answer as a string-keyed map through an RxJava Observable.
 */
package fenrero.internal.html;

import java.util.Map;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import rx.Observable;

/**
 * The SmartAppHtml calls of the SDK.
 */
public interface SmartAppHtmlOperations {
    Observable<Map<String, Object>> executeSmartAppAction(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String path, @Nullable Map<String, Object> data);

    /**
     * The map is named as query parameter options for DELETE and GET and as a body for POST and
     * PUT. It may be null in every call.
     */
    Observable<Map<String, Object>> executeSmartAppDelete(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String path, @Nullable Map<String, Object> qParamsOpts);

    Observable<Map<String, Object>> executeSmartAppGet(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String path, @Nullable Map<String, Object> qParamsOpts);

    Observable<Map<String, Object>> executeSmartAppPost(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String path, @Nullable Map<String, Object> body);

    Observable<Map<String, Object>> executeSmartAppPut(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String path, @Nullable Map<String, Object> body);
}
