/*
 * Declares reading a location's installed strongman-enabled app tiles, with cached seeding, and
 * uninstalling one app.
 */
package fenrero.internal.strongman;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.tiles.SmartAppTile;
import fenrero.rx.CacheObservable;

public interface StrongmanEnabledAppOperations {
  CacheObservable<List<SmartAppTile>> getInstalledStrongmanEnabledApps(@Nonnull String locationId);

  Observable<Void> uninstallStrongmanEnabledApp(@Nonnull String installedSmartAppId);
}
