/*
 * Holds one page of a paged answer and the link to the next page, with getters that never return
 * null.
 */
package fenrero.models.core;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged answer: its items and the links to the other pages
 * ({"items": [...], "_links": {"next": {"href": "..."}}}).
 */
public final class PagedResult<T> implements Serializable {
    private final List<T> items;

    /**
     * Gson reads and writes this field under the JSON key "_links".
     */
    @SerializedName("_links")
    private final Links links;

    public PagedResult(List<T> items, Links links) {
        this.items = items;
        this.links = links;
    }

    public List<T> getItems() {
        // A null items list gives a new, empty ArrayList on each call; a stored list is returned
        // itself, not copied.
        return items == null ? new ArrayList<T>() : items;
    }

    public Links getLinks() {
        return links == null ? new Links(null) : links;
    }

    public static final class Links implements Serializable {
        private final Link next;

        public Links(Link next) {
            this.next = next;
        }

        public Optional<Link> getNext() {
            return Optional.fromNullable(next);
        }
    }
}
