/*
 * Holds the type, description and error flag shared by the error models; subclasses such as
 * DefaultError pass all three through the package-private constructor.
 */
package fenrero.models.error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nullable;

abstract class Error implements Serializable {
    private static final long serialVersionUID = 5807045838662615424L;

    /**
     * Gson maps this field from the JSON key error_description, while type and error keep their
     * field names as keys.
     */
    @Nullable
    @SerializedName("error_description")
    private String errorDescription;

    @Nullable
    private final String type;

    private final boolean error;

    Error(@Nullable String type, @Nullable String errorDescription, boolean error) {
        this.type = type;
        this.errorDescription = errorDescription;
        this.error = error;
    }

    public boolean isError() {
        return error;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String errorDescription() {
        return errorDescription;
    }
}
