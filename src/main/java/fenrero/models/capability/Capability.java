/*
 * Represents a capability as an immutable, serializable triple of name, display name and style
 * name. The constructor rejects a null in any of the three with a NullPointerException whose
 * message names the field. Equals, hashCode and toString all come from the same three fields, so
 * instances compare by value as map keys and set members.
 */
package fenrero.models.capability;

import java.io.Serializable;

import static com.google.common.base.Preconditions.checkNotNull;

public final class Capability implements Serializable {

    private static final long serialVersionUID = -5461826367545332718L;

    private final String name;
    private final String displayName;
    private final String smartAppStyleName;

    /**
     * The checks run in argument order, so when several arguments are null the message names the
     * first of them, the name.
     */
    public Capability(final String name,
                      final String displayName,
                      final String smartAppStyleName) {
        this.name = checkNotNull(name, "Name may not be null");
        this.displayName = checkNotNull(displayName, "Display name may not be null.");
        this.smartAppStyleName = checkNotNull(smartAppStyleName, "SmartAppStyleName may not be null.");
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getSmartAppStyleName() {
        return smartAppStyleName;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Capability that = (Capability) o;

        // All three fields must match for equality; the order of the checks only decides which
        // mismatch returns false first, not the result.
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (smartAppStyleName != null ? !smartAppStyleName.equals(that.smartAppStyleName) : that.smartAppStyleName != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For name "a", display name "b" and style name "c" (hashes 97, 98 and 99) the result is
        // 31*(31*97+98)+99 = 96354, so swapping two values changes the hash.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (smartAppStyleName != null ? smartAppStyleName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, which makes leading or trailing spaces visible
        // in the output.
        return "Capability{" +
                "name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", smartAppStyleName='" + smartAppStyleName + '\'' +
                '}';
    }
}
