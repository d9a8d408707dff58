/*
 * Kinds of connect-things entries, each carrying a short string label.
 */
package com.bratelor.android.gse;

public enum GettingStartedConnectThingsType {

    TYPE_DEVICE("device"),
    TYPE_DONE("done");

    private String label;

    GettingStartedConnectThingsType(String label) {
        this.label = label;
    }

}
