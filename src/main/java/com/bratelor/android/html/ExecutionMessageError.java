/*
 * Holds an error text that Gson serializes under the JSON key "error" when an execution request
 * fails.
 */
package com.bratelor.android.html;

import com.google.gson.annotations.SerializedName;

public class ExecutionMessageError {

    @SerializedName("error") private final String errorDescription;

    public ExecutionMessageError(final String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
