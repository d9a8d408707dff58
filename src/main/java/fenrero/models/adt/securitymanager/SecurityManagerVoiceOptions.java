/*
 * Serializable pair of the current voice setting and its allowed choices, both plain strings, with
 * null-tolerant accessors and value-based equality.
 */
package fenrero.models.adt.securitymanager;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class SecurityManagerVoiceOptions implements Serializable {

  private static final long serialVersionUID = 346701853146182149L;

  private final String value;
  private final List<String> options;

  public SecurityManagerVoiceOptions(@Nullable String value, @Nullable List<String> options) {
    this.value = value;
    this.options = options;
  }

  public Optional<String> getValue() {
    return Optional.fromNullable(value);
  }

  /**
   * A null list yields a new empty list on each call; otherwise the stored list itself is
   * returned, so changes made through it alter this object and its equality.
   */
  public List<String> getOptions() {
    return options == null ? new ArrayList<String>() : options;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SecurityManagerVoiceOptions that = (SecurityManagerVoiceOptions) o;

    if (value != null ? !value.equals(that.value) : that.value != null) return false;
    // Both fields may be null, and two nulls count as equal.
    return !(options != null ? !options.equals(that.options) : that.options != null);
  }

  @Override
  public int hashCode() {
    int result = value != null ? value.hashCode() : 0;
    result = 31 * result + (options != null ? options.hashCode() : 0);
    return result;
  }
}
