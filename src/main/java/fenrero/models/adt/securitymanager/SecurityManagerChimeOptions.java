/*
 * Serializable pair of the current chime setting and the allowed chime choices, kept as raw
 * strings and converted to ChimeType only when read.
 */
package fenrero.models.adt.securitymanager;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class SecurityManagerChimeOptions implements Serializable {

  private static final long serialVersionUID = -6606815958554547204L;

  private final String value;
  private final List<String> options;

  public SecurityManagerChimeOptions(@Nullable String value, @Nullable List<String> options) {
    this.value = value;
    this.options = options;
  }

  /**
   * Absent only for a null value; text that names no chime yields Optional.of(UNKNOWN), not
   * absent.
   */
  public Optional<ChimeType> getValue() {
    return value != null ? Optional.of(ChimeType.from(value)) : Optional.<ChimeType>absent();
  }

  /**
   * Builds a new list on every call and maps a null options list to an empty one; ["chime_1",
   * "bell"] gives [CHIME_1, UNKNOWN].
   */
  public List<ChimeType> getOptions() {

    List<ChimeType> chimeTypes = new ArrayList<>();

    if (options != null) {
      for (String option : options) {
        chimeTypes.add(ChimeType.from(option));
      }
    }

    return chimeTypes;
  }

  /**
   * Equality and hashCode use the raw strings, so "chime_1" and "CHIME_1" differ even though both
   * read back as CHIME_1.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SecurityManagerChimeOptions that = (SecurityManagerChimeOptions) o;

    if (value != null ? !value.equals(that.value) : that.value != null) return false;
    return !(options != null ? !options.equals(that.options) : that.options != null);
  }

  @Override
  public int hashCode() {
    int result = value != null ? value.hashCode() : 0;
    result = 31 * result + (options != null ? options.hashCode() : 0);
    return result;
  }
}
