/*
 * Wraps a single phone setting for a routine, stored by Gson under the key phone and read back
 * through getPhone.
 */
package fenrero.models.routine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class Settings implements Serializable {
    private static final long serialVersionUID = -7852491567232749091L;

    @SerializedName("phone")
    private String phone;

    public Settings(@Nonnull final String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
