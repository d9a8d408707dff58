/*
 * Passes catalogue requests straight to PlusService and keeps no cache, so clearCache does
 * nothing.
 */
package fenrero.internal.plus;

import java.util.List;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.plus.PlusNode;
import rx.Observable;

/**
 * The nodes of the "add a thing" catalogue: a group's root nodes, one node, a search.
 */
public final class PlusRepository implements Repository {
    private final PlusService plusService;

    public PlusRepository(@Nonnull PlusService plusService) {
        this.plusService = plusService;
    }

    @Override
    public void clearCache() {
    }

    public Observable<List<PlusNode>> loadSmartSetupGroup(@Nonnull PlusNode.Group group, @Nonnull String locationId) {
        // The location id fills both of the service's first two location arguments. The other two
        // calls do the same after the node id or the query.
        return plusService.getSmartSetupRoot(locationId, locationId, group);
    }

    public Observable<PlusNode> loadPlusNode(@Nonnull String locationId, @Nonnull String nodeId) {
        return plusService.getPlusNode(nodeId, locationId, locationId);
    }

    public Observable<PlusNode> getPlusSearch(@Nonnull String locationId, @Nonnull String query) {
        return plusService.getPlusSearch(query, locationId, locationId);
    }
}
