/*
 * Maps text onto one of two tamper constants, each holding its own lowercase text form.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum TamperState {
    CLEAR("clear"),
    DETECTED("detected");

    private String value;

    TamperState(@Nonnull String value) {
        this.value = value;
    }

    /**
     * Null gives absent; other text is matched ignoring case, so "Detected" gives DETECTED, and
     * text matching neither constant falls back to CLEAR instead of absent.
     */
    public static Optional<TamperState> from(@Nullable String text) {
        if (text != null) {
            for (TamperState state : values()) {
                if (state.value.equalsIgnoreCase(text)) {
                    return Optional.of(state);
                }
            }

            // Return clear if no state is found.
            return Optional.of(CLEAR);
        }

        return Optional.absent();
    }
}
