/*
 * Config list entry with a display name and an id; the collection's duplicate checks use the id.
 */
package com.bratelor.android.pages;

public interface ConfigListItem {
    String getDisplayName();

    String getId();
}
