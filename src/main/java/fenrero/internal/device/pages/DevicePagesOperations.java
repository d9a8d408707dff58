package fenrero.internal.device.pages;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.device.pages.DevicePageSettings;
import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Page;

/**
 * The getting started page has its own put, which returns a PlusNode; the generic page put returns
 * nothing.
 */
public interface DevicePagesOperations {
    Observable<Page> getPageForDevice(@Nonnull String locationId, @Nonnull String deviceId, @Nonnull String pageName);

    /**
     * Get the getting started page for the device.
     */
    Observable<Page> getGettingStartedPage(@Nonnull String locationId, @Nonnull String deviceId);

    /**
     * Puts a node for the Getting started page of the device.
     */
    Observable<PlusNode> putGettingStartedSettings(@Nonnull String locationId, @Nonnull String deviceId,
                                                   @Nonnull DevicePageSettings devicePageSettings);

    /**
     * Puts a node for the page.
     */
    Observable<Void> putPageSettingsForDevice(@Nonnull String locationId, @Nonnull String deviceId,
                                              @Nonnull String pageName,
                                              @Nonnull DevicePageSettings devicePageSettings);

}
