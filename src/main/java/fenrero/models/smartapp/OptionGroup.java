/*
 * Value object for a titled group of Options entries with an order number and an optional image.
 * Fields are set once in the constructor, values are exposed read-only, and equals and hashCode
 * cover all four fields.
 */
package fenrero.models.smartapp;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class OptionGroup implements Serializable {

    private final String title;
    private final int order;
    private final String image;
    private final List<Options> values;

    /**
     * Keeps the given list by reference without copying or null-checking it.
     */
    public OptionGroup(String title, int order, String image, List<Options> values) {
        this.title = title;
        this.order = order;
        this.image = image;
        this.values = values;
    }

    public String getTitle() {
        return title;
    }

    public int getOrder() {
        return order;
    }

    public Optional<String> getImage() {
        return Optional.fromNullable(image);
    }

    public List<Options> getValues() {
        // Builds a new read-only view on each call. The view reflects later changes to the list
        // that was passed to the constructor.
        return Collections.unmodifiableList(values);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OptionGroup that = (OptionGroup) o;

        // The negated ternaries are null-safe equality checks: two nulls count as equal, and one
        // null against a value does not.
        return order == that.order
                && !(image != null ? !image.equals(that.image) : that.image != null)
                && !(title != null ? !title.equals(that.title) : that.title != null)
                && !(values != null ? !values.equals(that.values) : that.values != null);
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + order;
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (values != null ? values.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OptionGroup{" +
                "title='" + title + '\'' +
                ", order=" + order +
                ", image='" + image + '\'' +
                ", values=" + values +
                '}';
    }
}
