/*
 * Holds two on/off flags for a location: contact book and voice. NONE is a shared instance with
 * both flags off, which Location.getFeatures returns when no features were set. Two Features are
 * equal when both flags match.
 */
package fenrero.models.location;

import java.io.Serializable;

public final class Features implements Serializable {
    private static final long serialVersionUID = -6022761573088284844L;
    /**
     * Shared fallback instance; comparing against it with == only works for this exact object, so
     * use equals for value checks.
     */
    public static final Features NONE = new Features(false, false);
    private final boolean contactBook;
    private final boolean hasVoice;

    public Features(final boolean contactBook, final boolean hasVoice) {
        this.contactBook = contactBook;
        this.hasVoice = hasVoice;
    }

    public boolean contactBookEnabled() {
        return contactBook;
    }

    public boolean voiceEnabled() {
        return hasVoice;
    }

    @Override
    public String toString() {
        return "Features" +
                "{contactBook=" + contactBook +
                ", hasVoice=" + hasVoice +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Features that = (Features) o;
        if (contactBook != that.contactBook) {
            return false;
        }
        return hasVoice == that.hasVoice;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 1 when true and 0 when false. For example: true,false gives 31;
        // false,true gives 1; true,true gives 32. Every combination hashes differently.
        int result = (contactBook ? 1 : 0);
        result = 31 * result + (hasVoice ? 1 : 0);
        return result;
    }
}
