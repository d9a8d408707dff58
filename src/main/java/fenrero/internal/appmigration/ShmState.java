/*
 * Holds the arm state as the raw string from the JSON field armState and converts it with
 * ShmArmState.from on every getArmState call, so no parsed value is stored.
 */
package fenrero.internal.appmigration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

import fenrero.models.appmigration.ShmArmState;

public class ShmState implements Serializable {

    private static final long serialVersionUID = 592949861129328257L;

    @SerializedName("armState")
    private String armState;

    public ShmState(@Nonnull final String armState) {
        this.armState = armState;
    }
    public ShmArmState getArmState() {
        return ShmArmState.from(armState);
    }

}
