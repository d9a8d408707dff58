/*
 * Passes capability video lookups straight through to CapabilitiesService with no caching, so each
 * subscription goes to the service again.
 */
package fenrero.internal.capabilities;

import java.util.List;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.capability.CapabilityVideo;
import rx.Observable;

/**
 * Capabilities of a location: the videos that show how a capability is set up.
 */
public final class CapabilitiesRepository implements Repository {
    private final CapabilitiesService capabilitiesService;

    public CapabilitiesRepository(@Nonnull CapabilitiesService capabilitiesService) {
        this.capabilitiesService = capabilitiesService;
    }

    /**
     * Nothing is kept between calls, so there is nothing to clear.
     */
    @Override
    public void clearCache() {
    }

    /**
     * The service's Observable is returned as is, so its items and errors reach the caller
     * unchanged.
     */
    public Observable<List<CapabilityVideo>> getVideoSpecForCapability(@Nonnull String locationId,
                                                                       @Nonnull String capabilityName) {
        return capabilitiesService.getCapabilityVideos(locationId, capabilityName);
    }
}
