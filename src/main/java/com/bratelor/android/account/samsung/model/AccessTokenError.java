/*
 * Holds an access-token error reply that Gson fills from the JSON keys error, error_code and
 * error_description. Only the code is exposed, but equality and hashing cover all three fields.
 */
package com.bratelor.android.account.samsung.model;

import com.google.gson.annotations.SerializedName;

public class AccessTokenError {
    @SerializedName("error")
    private String error;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_description")
    private String errorDescription;

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null field adds 0. Two errors
        // whose three fields are all null hash to 0 and are equal, which keeps hashCode consistent
        // with equals.
        int result = error != null ? error.hashCode() : 0;
        result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
        result = 31 * result + (errorDescription != null ? errorDescription.hashCode() : 0);
        return result;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain AccessTokenError.
        if (o == null || getClass() != o.getClass()) return false;

        AccessTokenError that = (AccessTokenError) o;

        if (error != null ? !error.equals(that.error) : that.error != null) return false;
        if (errorCode != null ? !errorCode.equals(that.errorCode) : that.errorCode != null)
            return false;
        if (errorDescription != null ? !errorDescription.equals(that.errorDescription) : that.errorDescription != null)
            return false;

        return true;
    }
}
