/*
 * Carries the boolean outcome of an execution request, serialized by Gson under the JSON key
 * "response".
 */
package com.bratelor.android.html;

import com.google.gson.annotations.SerializedName;

public class ExecutionMessageResponse {
    @SerializedName("response")
    private final boolean response;

    ExecutionMessageResponse(final boolean response) {
        this.response = response;
    }

    public boolean getResponse() {
        return response;
    }

}
