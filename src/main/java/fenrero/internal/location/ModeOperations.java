/*
 * Operations for creating, renaming and deleting location modes; update and delete identify the
 * mode by a Mode object.
 */
package fenrero.internal.location;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.location.Mode;

public interface ModeOperations {

  Observable<Void> createMode(@Nonnull String locationId, @Nonnull String name);

  Observable<Void> updateMode(@Nonnull Mode mode, @Nonnull String newName);

  Observable<Void> deleteMode(@Nonnull Mode mode);
}
