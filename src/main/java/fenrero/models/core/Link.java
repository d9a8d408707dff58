package fenrero.models.core;

import java.io.Serializable;

/**
 * A link of a paged answer: the full URL of another page.
 */
public final class Link implements Serializable {
    private final String href;

    public Link(String href) {
        this.href = href;
    }

    public String getHref() {
        return href;
    }
}
