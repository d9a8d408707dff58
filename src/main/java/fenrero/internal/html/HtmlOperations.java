package fenrero.internal.html;

import javax.annotation.Nonnull;

import rx.Observable;

/**
 * HTML content for device tiles and installed SmartApps, always returned as a String. Every call
 * except the deprecated getHtmlForTile is scoped by locationId first, then a device or installed
 * SmartApp id. Keep that argument order: all parameters are Strings, so a swapped order still
 * compiles.
 */
public interface HtmlOperations
{
    /**
     * Gets the HTML tile for the given device.
     *
     * @param  locationId
     * @param  deviceId
     * @param  commandAction
     * @return {@link Observable<String>}
     */
    Observable<String> getHtmlForTile(@Nonnull final String locationId, @Nonnull final String deviceId, @Nonnull final String commandAction);

    /**
     * @deprecated use {@link #getHtmlForTile(String, String, String)}
     */
    @Deprecated
    Observable<String> getHtmlForTile(@Nonnull final String deviceId, @Nonnull final String commandAction);

    /**
     * Handle a user interaction on the HTML tile
     *
     * @param locationId
     * @param deviceId
     * @param message
     * @return {@link Observable<String>}
     */
    Observable<String> handleHtmlMessageForTile(@Nonnull final String locationId, @Nonnull final String deviceId, @Nonnull final String message);

    /**
     * Gets the HTML SmartApp tile for the given object.
     *
     * @param locationId
     * @param installedSmartAppId
     * @param smartAppAction
     * @return {@link Observable<String>}
     */
    Observable<String> getHtmlForSmartApp(@Nonnull final String locationId,
                                          @Nonnull final String installedSmartAppId,
                                          @Nonnull final String smartAppAction);

    /**
     * Handle a user interaction on the HTML SmartApp
     *
     * @param locationId
     * @param installedSmartAppId
     * @param message
     * @return {@link Observable<String>}
     */
    Observable<String> handleHtmlMessageForSmartApp(@Nonnull final String locationId,
                                                    @Nonnull final String installedSmartAppId,
                                                    @Nonnull final String message);
}
