package fenrero.internal.icons;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.icons.Icon;
import fenrero.models.icons.IconResponse;
import fenrero.rx.CacheObservable;

/**
 * Defines operations to manage icons
 */
public interface IconOperations {

    /**
     * Responds with a {@link List} of {@link IconResponse} for the given location id.
     *
     * @param locationId the id of the location to get icons for.
     * @return an {@link rx.Observable} that will return a {@link List} of {@link IconResponse}.
     */
    CacheObservable<List<IconResponse>> loadIcons(@Nonnull String locationId);

    /**
     * Responds with a {@link List} of {@link Icon}'s for the given location id and {@link IconResponse.Type}.
     *
     * @param locationId   the id of the location to get icons for.
     * @param iconResponseType the {@link IconResponse.Type} for which to get the {@link Icon}'s.
     * @return an {@link rx.Observable} that will return a {@link List} of {@link Icon}.
     */
    CacheObservable<List<Icon>> loadIcons(@Nonnull String locationId, @Nonnull IconResponse.Type iconResponseType);

    /**
     * Responds with a {@link Icon} for the given icon name.
     *
     * @param locationId the id of the location to get the icon
     * @param iconName  the name of the icon that you want to load.
     * @param color the hex color (do not include the '#') of the image color
     * @param opacity the alpha / opacity of the image
     * @param scale the scale of the image
     * @param size  the size of the image that you want to load.
     * @return an {@link rx.Observable} that will return the {@link Icon}.
     */
    Observable<Icon> loadIcon(@Nonnull String locationId, @Nonnull String iconName, @Nonnull String color, int opacity, int scale, int size);
}
