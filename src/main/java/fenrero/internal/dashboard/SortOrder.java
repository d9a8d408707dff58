package fenrero.internal.dashboard;

import java.util.List;

/**
 * The body that orders a dashboard's modules.
 */
final class SortOrder {
    private final List<String> order;

    SortOrder(List<String> order) {
        this.order = order;
    }
}
