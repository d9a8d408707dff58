/*
 * Request body for LocationService.updateFeature: the feature's name() string plus its enabled
 * flag.
 */
package fenrero.internal.location;

import javax.annotation.Nonnull;

import fenrero.models.location.FeatureGate;

public final class FeatureBody {

  private final String feature;
  private final boolean enabled;

  FeatureBody(@Nonnull FeatureGate.Feature feature, boolean enabled) {
    this.feature = feature.name();
    this.enabled = enabled;
  }
}
