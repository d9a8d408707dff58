/*
 * Represents one section of a page: ordered input and body lists plus flags and a title,
 * serializable and created through the nested Builder. build() hands the builder to the private
 * constructor, which keeps the builder's lists by reference. The getters expose those lists only
 * as cached read-only views, rebuilt after deserialization because the cache fields are transient.
 * equals and hashCode cover all six stored fields.
 */
package fenrero.models.smartapp;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A section of a page, holding inputs and body elements. Built with {@link Builder}.
 */
public final class Section implements Serializable {
  private static final long serialVersionUID = 4974685971567014451L;

  private final List<Input> input;
  private final List<Body> body;
  private final boolean hideable;
  private final boolean hidden;
  private final String title;
  private final boolean mobileOnly;

  // Lazily created read-only views, not serialized
  private transient List<Input> unmodifiableInput;
  private transient List<Body> unmodifiableBody;

  /**
   * Keeps the builder's lists themselves, so a section and the builder that made it share their
   * input and body lists after build().
   */
  private Section(final Builder builder) {
    input = builder.input;
    body = builder.body;
    hideable = builder.hideable;
    hidden = builder.hidden;
    title = builder.title;
    mobileOnly = builder.mobileOnly;
  }

  /**
   * Builds a read-only view on first call and caches it. A null list gives an empty immutable
   * list; the builder never supplies null, but a deserialized instance might.
   */
  public List<Input> getInput() {
    if (unmodifiableInput == null) {
      if (input == null) {
        unmodifiableInput = Collections.emptyList();
      } else {
        unmodifiableInput = Collections.unmodifiableList(input);
      }
    }
    return unmodifiableInput;
  }

  /**
   * Same lazy pattern as getInput: the view follows the underlying list, including later additions
   * through the builder.
   */
  public List<Body> getBody() {
    if (unmodifiableBody == null) {
      if (body == null) {
        unmodifiableBody = Collections.emptyList();
      } else {
        unmodifiableBody = Collections.unmodifiableList(body);
      }
    }
    return unmodifiableBody;
  }

  public boolean isHideable() {
    return hideable;
  }

  public boolean isHidden() {
    return hidden;
  }

  public String getTitle() {
    return title;
  }

  public boolean isMobileOnly() {
    return mobileOnly;
  }

  /**
   * Compares booleans first, then the lists element by element in order, then the title, returning
   * false at the first difference.
   */
  @SuppressWarnings({"OverlyComplexMethod", "SimplifiableIfStatement"})
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final Section section = (Section) o;

    if (hidden != section.hidden) {
      return false;
    }
    if (hideable != section.hideable) {
      return false;
    }
    if (mobileOnly != section.mobileOnly) {
      return false;
    }
    if (body != null ? !body.equals(section.body) : section.body != null) {
      return false;
    }
    if (input != null ? !input.equals(section.input) : section.input != null) {
      return false;
    }
    // Titles match only if both are null or both are equal strings.
    return title != null ? title.equals(section.title) : section.title == null;
  }

  /**
   * Uses the same fields as equals, folded with 31. A builder-made section with no inputs, no
   * body, all flags false and no title hashes as 1, then 31*1+1 = 32, then 992, 30752, 953312 and
   * finally 29552672.
   */
  @Override
  public int hashCode() {
    int result = input != null ? input.hashCode() : 0;
    result = 31 * result + (body != null ? body.hashCode() : 0);
    result = 31 * result + (hideable ? 1 : 0);
    result = 31 * result + (hidden ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (mobileOnly ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Section{" +
        "input=" + input +
        ", body=" + body +
        ", hideable=" + hideable +
        ", hidden=" + hidden +
        ", title='" + title + '\'' +
        ", mobileOnly=" + mobileOnly +
        '}';
  }

  public static final class Builder {
    /**
     * Both lists start as mutable empty lists so the add methods work immediately; they are handed
     * to each built Section without copying.
     */
    private List<Input> input = Lists.newArrayList();
    private List<Body> body = Lists.newArrayList();
    private boolean hideable;
    private boolean hidden;
    private String title;
    private boolean mobileOnly;

    /**
     * Appends one input, keeping call order, duplicates and nulls.
     */
    public Builder addInput(final Input input) {
      this.input.add(input);
      return this;
    }

    /**
     * This overload appends every element of the given list after the existing ones. A null list
     * throws NullPointerException from addAll.
     */
    public Builder addInput(final List<Input> input) {
      this.input.addAll(input);
      return this;
    }

    /**
     * Discards earlier inputs and copies the given list, so the caller's list is not shared with
     * the section.
     */
    public Builder setInput(final List<Input> input) {
      this.input = new ArrayList<>(input);
      return this;
    }

    public Builder addBody(final Body body) {
      this.body.add(body);
      return this;
    }

    public Builder addBody(final List<Body> body) {
      this.body.addAll(body);
      return this;
    }

    /**
     * Works like setInput: it replaces earlier body elements with a copy, and a null argument
     * throws NullPointerException from the ArrayList constructor.
     */
    public Builder setBody(final List<Body> body) {
      this.body = new ArrayList<>(body);
      return this;
    }

    public Builder setHideable(final boolean hideable) {
      this.hideable = hideable;
      return this;
    }

    public Builder setHidden(final boolean hidden) {
      this.hidden = hidden;
      return this;
    }

    public Builder setTitle(final String title) {
      this.title = title;
      return this;
    }

    public Builder setMobileOnly(final boolean mobileOnly) {
      this.mobileOnly = mobileOnly;
      return this;
    }

    /**
     * @return initialized {@link Section}
     */
    public Section build() {
      // Every section built from this builder shares its input and body lists, so changes made
      // after build() show in all of them.
      return new Section(this);
    }

    @Override
    public String toString() {
      return "Builder{" +
          "input=" + input +
          ", body=" + body +
          ", hideable=" + hideable +
          ", hidden=" + hidden +
          ", title='" + title + '\'' +
          ", mobileOnly=" + mobileOnly +
          '}';
    }
  }
}
