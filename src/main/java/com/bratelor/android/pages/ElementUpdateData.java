/*
 * Copies the original and current selections, so later changes to the caller's lists do not reach
 * it. At construction it writes the current selection's ids into the element as its pending value.
 */
package com.bratelor.android.pages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the original and current selections of an element and applies the current selection to it.
 */
final class ElementUpdateData implements Serializable {
    private List<ConfigListItem> origSelected;
    private List<ConfigListItem> currSelected;
    private Element elementUpdate;

    ElementUpdateData(List<ConfigListItem> origSelected, List<ConfigListItem> currSelected,  Element elementUpdate) {
        this.origSelected = new ArrayList<>(origSelected);
        this.currSelected = new ArrayList<>(currSelected);
        this.elementUpdate = elementUpdate;
        // An empty selection is stored as one empty string, not an empty list. With an empty list,
        // getSingleSelectedValue would fall back to the body's value; this way it returns an empty
        // string.
        if (this.currSelected.isEmpty()) {
            elementUpdate.setValue("");
        } else {
            elementUpdate.setValue(toIds(currSelected));
        }
    }

    List<ConfigListItem> getCurrSelected() {
        return currSelected;
    }

    Element getElement() {
        return elementUpdate;
    }

    List<ConfigListItem> getOrigSelected() {
        return origSelected;
    }

    private List<String> toIds(List<ConfigListItem> configListItems) {
        List<String> ids;
        if (configListItems == null) {
            ids = new ArrayList<>();
        } else {
            ids = new ArrayList<>(configListItems.size());
            for (ConfigListItem configListItem : configListItems) {
                ids.add(configListItem.getId());
            }
        }
        return ids;
    }
}
