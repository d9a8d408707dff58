/*
 * An immutable pair of id and display name; being Serializable, it can be saved with Java
 * serialization.
 */
package com.bratelor.android.pages;

import java.io.Serializable;

/**
 * A list item made of an id and the name shown for it.
 */
public class SimpleConfigListItem implements ConfigListItem, Serializable {

    private final String id;
    private final String displayName;

    public SimpleConfigListItem(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals a
        // SimpleConfigListItem.
        if (o == null || getClass() != o.getClass()) return false;

        SimpleConfigListItem that = (SimpleConfigListItem) o;

        // Null-safe: two null ids count as equal, and a null id never equals a non-null one.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return displayName != null ? displayName.equals(that.displayName) : that.displayName == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null field adds 0, so an item with both fields null hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        return result;
    }
}
