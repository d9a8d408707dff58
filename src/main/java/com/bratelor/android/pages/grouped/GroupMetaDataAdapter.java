/*
 * Reads the "key" entry of an Options record, which identifies a selection, and the "value" entry,
 * which is shown as the row title.
 */
package com.bratelor.android.pages.grouped;

import fenrero.models.smartapp.Options;

public class GroupMetaDataAdapter {

    public final String getKey(Options options) {
        return options.getValue("key");
    }

    public final String getValue(Options options) {
        return options.getValue("value");
    }

}
