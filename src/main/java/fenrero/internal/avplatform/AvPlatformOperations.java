/*
 * Combines the clip, source and token operation interfaces into one type and adds no methods of
 * its own.
 */
package fenrero.internal.avplatform;

import fenrero.internal.avplatform.clips.AvClipOperations;
import fenrero.internal.avplatform.source.AvPlatformSourceOperations;
import fenrero.internal.avplatform.token.AvPlatformTokenOperations;

public interface AvPlatformOperations extends AvClipOperations,
                AvPlatformSourceOperations,
                AvPlatformTokenOperations {
}
