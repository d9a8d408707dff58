/*
 * Declares the single capability call of the SDK: a stream of the setup videos for one named
 * capability at one location.
 */
package fenrero.internal.capabilities;

import fenrero.models.capability.CapabilityVideo;
import java.util.List;
import javax.annotation.Nonnull;
import rx.Observable;

/**
 * The Capabilities calls of the SDK.
 */
public interface CapabilitiesOperations {
    Observable<List<CapabilityVideo>> getVideoSpecForCapability( @Nonnull String locationId, @Nonnull String singleCapabilityName);
}
