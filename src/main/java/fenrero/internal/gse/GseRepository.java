/*
 * Passes getting-started page requests straight to the injected GseService with no caching or
 * transformation. Because it keeps no state, clearing its cache does nothing.
 */
package fenrero.internal.gse;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.internal.Repository;
import fenrero.models.smartapp.Page;

public final class GseRepository implements Repository {
    private final GseService gseService;

    public GseRepository(@Nonnull GseService gseService) {
        this.gseService = gseService;
    }

    @Override
    public void clearCache() {
    }

    public Observable<List<Page>> getGettingStartedPages() {
        return gseService.getGettingStartedPages();
    }
}
