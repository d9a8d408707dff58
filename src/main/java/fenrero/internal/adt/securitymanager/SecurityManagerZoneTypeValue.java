/*
 * Immutable holder for one zone type string. equals and hashCode compare that string, so two
 * instances built from the same text are equal.
 */
package fenrero.internal.adt.securitymanager;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class SecurityManagerZoneTypeValue implements Serializable{

    /**
     * Pinned so serialized instances stay readable as long as the class's fields are unchanged.
     */
    private static final long serialVersionUID = -8360126117141377454L;

    public SecurityManagerZoneTypeValue(@Nonnull final String value) {
        this.value = value;
    }

    private final String value;

    @Override
    public String toString() {
        return "SecurityManagerZoneTypeValue{" +
                "value='" + value + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SecurityManagerZoneTypeValue that = (SecurityManagerZoneTypeValue) o;

        // Null-checks value although the constructor is annotated Nonnull, since that annotation
        // is not enforced at run time.
        return value != null ? value.equals(that.value) : (that.value == null);

    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
