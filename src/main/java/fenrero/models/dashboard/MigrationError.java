/*
 * Value object that pairs the name of an SHM component with the error text raised while that
 * component's data was migrated. Gson reads the two fields from the "component" and "error" keys.
 * Equality and hashing are based on both strings.
 */
package fenrero.models.dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Error with some SHM data being migrated.
 */
public class MigrationError implements Serializable {
    private static final long serialVersionUID = -2431808071348734756L;

    /**
     * The field names differ from the JSON keys; the annotations are what tie them together.
     */
    @SerializedName("component") private final String shmComponent;
    @SerializedName("error") private final String errorMessage;

    public MigrationError(@Nonnull String shmComponent, @Nonnull String errorMessage) {
        this.shmComponent = shmComponent;
        this.errorMessage = errorMessage;
    }

    /**
     * @return name of SHM component causing error
     */
    public String getShmComponent() {
        return shmComponent;
    }

    /**
     * @return error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class comparison, so an instance of a subclass can compare
        // equal to a MigrationError.
        if (!(o instanceof MigrationError)) return false;

        MigrationError that = (MigrationError) o;

        if (!shmComponent.equals(that.shmComponent)) return false;
        return errorMessage.equals(that.errorMessage);

    }

    @Override
    public int hashCode() {
        // Objects.hash combines the same two fields that equals compares, which keeps the two
        // methods consistent.
        return Objects.hash(shmComponent, errorMessage);
    }

    @Override
    public String toString() {
        return "MigrationError{" +
                "shmComponent='" + shmComponent +
                ", errorMessage='" + errorMessage + "}";
    }
}
