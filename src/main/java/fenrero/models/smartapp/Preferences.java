/*
 * Pairs a list of sections with a defaults flag as an immutable-looking, serializable value. The
 * list reference is stored as given and exposed only through a cached read-only view.
 */
package fenrero.models.smartapp;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A list of {@link Section}s and whether defaults apply.
 */
public final class Preferences implements Serializable {
  private static final long serialVersionUID = 4235527949004412337L;

  private final List<Section> sections;
  private final boolean defaults;

  // Lazily created read-only view, not serialized
  private transient List<Section> unmodifiableSections;

  /**
   * Stores the list as passed, without a copy and with null allowed, so the caller's later changes
   * to it stay visible.
   */
  public Preferences(final List<Section> sections, final boolean defaults) {
    this.sections = sections;
    this.defaults = defaults;
  }

  /**
   * Caches the read-only view in a transient field, rebuilt after deserialization. A null list
   * gives an empty immutable list.
   */
  public List<Section> getSections() {
    if (unmodifiableSections == null) {
      if (sections == null) {
        unmodifiableSections = Collections.emptyList();
      } else {
        unmodifiableSections = Collections.unmodifiableList(sections);
      }
    }
    return unmodifiableSections;
  }

  public boolean isDefaults() {
    return defaults;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final Preferences that = (Preferences) o;

    if (defaults != that.defaults) {
      return false;
    }
    // Null sections equal only null sections; an empty list does not equal null.
    return sections != null ? sections.equals(that.sections) : that.sections == null;
  }

  @Override
  public int hashCode() {
    // With null sections and defaults true the hash is 0*31+1 = 1; with an empty list (hash 1) and
    // defaults false it is 1*31+0 = 31.
    int result = sections != null ? sections.hashCode() : 0;
    result = 31 * result + (defaults ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Preferences{" +
        "sections=" + sections +
        ", defaults=" + defaults +
        '}';
  }
}
