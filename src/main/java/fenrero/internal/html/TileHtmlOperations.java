package fenrero.internal.html;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;

public interface TileHtmlOperations
{
    /**
     * Executes a GET on the given device with its corresponding query parameters.
     *
     * @param path      Path to execute
     * @param queryMap  an optional {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    Observable<Map<String, Object>> executeTileGet(@Nonnull final String locationId,
                                                   @Nonnull final String deviceId,
                                                   @Nonnull final String path,
                                                   @Nullable Map<String, Object> queryMap);

    /**
     * @deprecated use {@link #executeTileGet(String, String, String, Map)}
     *
     * Executes a GET on the given device with its corresponding query parameters.
     *
     * @param deviceId the Id of the target for this action
     * @param path      Path to execute
     * @param queryMap  an optional {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    @Deprecated
    Observable<Map<String, Object>> executeTileGet(@Nonnull final String deviceId,
                                                   @Nonnull final String path,
                                                   @Nullable Map<String, Object> queryMap);

    /**
     * Executes an action on the given device.
     * 
     * @param locationId
     * @param deviceId
     * @param path Path to execute
     * @param body a {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    Observable<Map<String, Object>> executeTileAction(@Nonnull final String locationId,
                                                      @Nonnull final String deviceId,
                                                      @Nonnull final String path,
                                                      @Nullable Map<String, Object> body);

    /**
     * @deprecated use {@link #executeTileAction(String, String, String, Map)}
     *
     * Executes an action on the given device.
     */
    @Deprecated
    Observable<Map<String, Object>> executeTileAction(@Nonnull final String deviceId,
                                                      @Nonnull final String path,
                                                      @Nullable Map<String, Object> body);

    /**
     * Executes a POST on the given device with its corresponding body.
     *
     * @param path  Path to execute
     * @param body  a {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    Observable<Map<String, Object>> executeTilePost(@Nonnull final String locationId,
                                                    @Nonnull final String deviceId,
                                                    @Nonnull final String path,
                                                    @Nullable Map<String, Object> body);

    /**
     * @deprecated use {@link #executeTilePost(String, String, String, Map)}
     *
     * Executes a POST on the given device with its corresponding body.
     */
    @Deprecated
    Observable<Map<String, Object>> executeTilePost(@Nonnull final String deviceId,
                                                    @Nonnull final String path,
                                                    @Nullable Map<String, Object> body);

    /**
     * Executes a PUT on the given device with its corresponding body.
     *
     * @param path  Path to execute
     * @param body  a {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    Observable<Map<String, Object>> executeTilePut(@Nonnull final String locationId,
                                                   @Nonnull final String deviceId,
                                                   @Nonnull final String path,
                                                   @Nullable Map<String, Object> body);

    /**
     * @deprecated use {@link #executeTilePut(String, String, String, Map)}
     *
     * Executes a PUT on the given device with its corresponding body.
     */
    @Deprecated
    Observable<Map<String, Object>> executeTilePut(@Nonnull final String deviceId,
                                                   @Nonnull final String path,
                                                   @Nullable Map<String, Object> body);

    /**
     * Executes a DELETE on the given device.
     *
     * @param path      Path to execute
     * @param queryMap  an optional {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    Observable<Map<String, Object>> executeTileDelete(@Nonnull final String locationId,
                                                      @Nonnull final String deviceId,
                                                      @Nonnull final String path,
                                                      @Nullable Map<String, Object> queryMap);

    /**
     * @deprecated use {@link #executeTileDelete(String, String, String, Map)}
     *
     * Executes a DELETE on the given device.
     */
    @Deprecated
    Observable<Map<String, Object>> executeTileDelete(@Nonnull final String deviceId,
                                                      @Nonnull final String path,
                                                      @Nullable Map<String, Object> queryMap);
}
