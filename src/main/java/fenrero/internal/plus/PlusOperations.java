/*
 * Declares the catalogue calls for one location: loading marketplace and device root nodes as
 * lists, loading one node by id, and a search that emits a single node.
 */
package fenrero.internal.plus;

import fenrero.models.plus.PlusNode;
import java.util.List;
import javax.annotation.Nonnull;
import rx.Observable;

/**
 * The Plus calls of the SDK.
 */
public interface PlusOperations {
    Observable<List<PlusNode>> loadMarketplace(@Nonnull final String locationId);

    Observable<List<PlusNode>> loadDeviceRootNode(@Nonnull final String locationId);

    Observable<PlusNode> loadPlusNode(@Nonnull final String locationId, @Nonnull final String nodeId);

    Observable<PlusNode> getPlusSearchResults(@Nonnull final String locationId, @Nonnull final String query);
}
