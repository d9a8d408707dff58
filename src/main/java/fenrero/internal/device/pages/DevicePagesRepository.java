/*
 * Forwards device page reads and settings writes to DevicePagesService and keeps nothing between
 * calls. The getting-started read is the named-page read fixed to one page name. Its settings
 * write, though, goes through a separate service method and returns a PlusNode rather than Void.
 */
package fenrero.internal.device.pages;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.device.pages.DevicePageSettings;
import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Page;
import rx.Observable;

/**
 * A device's pages: the getting-started page and the other named pages, and their settings.
 */
public final class DevicePagesRepository implements Repository {
    /**
     * The page name used by getGettingStartedPage; getPageForDevice with this same name reads the
     * same page.
     */
    private static final String GETTING_STARTED_PAGE = "gettingStarted";

    private final DevicePagesService devicePagesService;

    public DevicePagesRepository(@Nonnull DevicePagesService devicePagesService) {
        this.devicePagesService = devicePagesService;
    }

    /**
     * No state is kept, so there is nothing to clear.
     */
    @Override
    public void clearCache() {
    }

    public Observable<Page> getGettingStartedPage(@Nonnull String locationId, @Nonnull String deviceId) {
        return devicePagesService.getPageForDevice(locationId, deviceId, GETTING_STARTED_PAGE);
    }

    /**
     * Unlike putPageSettingsForDevice, this goes through a separate service method and returns the
     * resulting PlusNode.
     */
    public Observable<PlusNode> putGettingStartedSettings(@Nonnull String locationId, @Nonnull String deviceId,
                                                          @Nonnull DevicePageSettings settings) {
        return devicePagesService.putGettingStartedPageForDevice(locationId, deviceId, settings);
    }

    public Observable<Page> getPageForDevice(@Nonnull String locationId, @Nonnull String deviceId,
                                             @Nonnull String pageName) {
        return devicePagesService.getPageForDevice(locationId, deviceId, pageName);
    }

    public Observable<Void> putPageSettingsForDevice(@Nonnull String locationId, @Nonnull String deviceId,
                                                     @Nonnull String pageName,
                                                     @Nonnull DevicePageSettings settings) {
        return devicePagesService.putPageForDevice(locationId, deviceId, pageName, settings);
    }
}
