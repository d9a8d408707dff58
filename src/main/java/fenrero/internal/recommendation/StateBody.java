/*
 * Request body that Gson serializes as one state field, holding the name of the given CallToAction
 * state.
 */
package fenrero.internal.recommendation;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nonnull;

import fenrero.models.recommendation.CallToAction;

public class StateBody {
    @SerializedName("state")
    private final String state;
    public StateBody(@Nonnull CallToAction.State state) {
        this.state = state.getName();
    }
}
