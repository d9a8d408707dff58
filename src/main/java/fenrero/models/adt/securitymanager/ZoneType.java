/*
 * Serializable zone type setting: the chosen value and the list of allowed values, both required.
 */
package fenrero.models.adt.securitymanager;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public class ZoneType implements Serializable {

  private static final long serialVersionUID = -1740008059103592661L;

  private final String value;

  private final List<String> options;

  public ZoneType(@Nonnull String value, @Nonnull List<String> options) {
    this.value = value;
    this.options = options;
  }

  public List<String> getOptions() {
    // Returns the stored list itself, not a copy.
    return options;
  }

  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ZoneType zoneType = (ZoneType) o;

    // No null checks here: equals and hashCode rely on the constructor's non-null contract and
    // throw NullPointerException if value or options is null.
    if (!value.equals(zoneType.value)) return false;
    return options.equals(zoneType.options);

  }

  @Override
  public int hashCode() {
    int result = value.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }
}
