/*
 * Holds one SmartApp page as a serializable value object, filled in through the nested Builder and
 * created by build(), which hands the builder to the private constructor. The constructor copies
 * the builder's fields by reference, so the sections list and params map a page holds are the
 * builder's own objects. Nullable text fields come back from the getters as Guava Optional values,
 * and a missing state comes back as INCOMPLETE. Sections and params are exposed through lazily
 * created read-only views. equals and hashCode compare every stored field.
 */
package fenrero.models.smartapp;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A page of a SmartApp, built with {@link Builder}.
 */
public final class Page implements Serializable {
  public static final String POP_ALL = "all";

  /**
   * Fixed serialization id: changing it makes pages serialized with the old value unreadable by
   * Java deserialization.
   */
  private static final long serialVersionUID = -7202234365630463917L;

  private final String installedSmartAppId;
  private final String name;
  private final String label;
  private final String title;
  private final String nextPage;
  private final String previousPage;
  /**
   * May be null when setState was never called; getState maps that to INCOMPLETE, but equals and
   * hashCode use this raw value.
   */
  private final AppConfigState state;
  private final boolean install;
  private final int refreshInterval;
  /**
   * Through the builder this is never null, because Builder starts with an empty list and
   * setSections copies into a new one. A deserialized instance could still carry null, which
   * getSections guards against.
   */
  private final List<Section> sections;
  private final FeaturedSmartApp featured;
  private final boolean uninstall;
  private final String uninstallText;
  private final String popToAncestor;
  /**
   * Null unless Builder.setParams was called; otherwise an unmodifiable view over the caller's
   * map, so later changes to that map still show here.
   */
  private final Map<String, Object> params;
  private final String nextSmartAppId;
  private final String nextSmartAppVersionId;
  private final String description;
  private final String image;
  private final String backgroundImage;
  private final String footerText;
  private final String installedSmartAppParentId;

  // Lazily created read-only views, not serialized
  private transient List<Section> unmodifiableSections;
  private transient Map<String, Object> unmodifiableParams;

  /**
   * Takes each field straight from the builder without copying. After build() the page and the
   * builder share the same sections list and params map, so later addSection calls on that builder
   * also show in this page.
   */
  private Page(final Builder builder) {
    installedSmartAppId = builder.installedSmartAppId;
    name = builder.name;
    label = builder.label;
    title = builder.title;
    nextPage = builder.nextPage;
    previousPage = builder.previousPage;
    state = builder.state;
    install = builder.install;
    refreshInterval = builder.refreshInterval;
    sections = builder.sections;
    featured = builder.featured;
    uninstall = builder.uninstall;
    uninstallText = builder.uninstallText;
    popToAncestor = builder.popToAncestor;
    params = builder.params;
    nextSmartAppId = builder.nextSmartAppId;
    nextSmartAppVersionId = builder.nextSmartAppVersionId;
    description = builder.description;
    image = builder.image;
    backgroundImage = builder.backgroundImage;
    footerText = builder.footerText;
    installedSmartAppParentId = builder.installedSmartAppParentId;
  }

  /**
   * Optional.fromNullable turns a null field into an absent Optional, so callers never see null
   * from this or the other Optional getters.
   */
  public Optional<String> getInstalledSmartAppId() {
    return Optional.fromNullable(installedSmartAppId);
  }

  public Optional<String> getName() {
    return Optional.fromNullable(name);
  }

  public Optional<String> getLabel() {
    return Optional.fromNullable(label);
  }

  public Optional<String> getTitle() {
    return Optional.fromNullable(title);
  }

  public Optional<String> getNextPage() {
    return Optional.fromNullable(nextPage);
  }

  public Optional<String> getPreviousPage() {
    return Optional.fromNullable(previousPage);
  }

  /**
   * Null is reported as INCOMPLETE. A page built without setState and one built with
   * setState(INCOMPLETE) return the same state here, but they are not equal and may hash
   * differently, because equals and hashCode compare the stored field.
   */
  public AppConfigState getState() {
    return state == null ? AppConfigState.INCOMPLETE : state;
  }

  public boolean isInstall() {
    return install;
  }

  public Optional<String> getUninstallText() {
    return Optional.fromNullable(uninstallText);
  }

  /**
   * Unlike the other text getters, this returns the raw field, so callers must handle null
   * themselves.
   */
  public String getInstalledSmartAppParentId() {
    return installedSmartAppParentId;
  }

  public int getRefreshInterval() {
    return refreshInterval;
  }

  /**
   * The view is built on first call and cached in a transient field. After deserialization the
   * cache is null again and is rebuilt on the next call.
   */
  public List<Section> getSections() {
    if (unmodifiableSections == null) {
      // A null list gives an empty immutable list, so callers can iterate without a null check.
      if (sections == null) {
        unmodifiableSections = Collections.emptyList();
      } else {
        // A view, not a copy: it follows later changes made through the builder that produced this
        // page.
        unmodifiableSections = Collections.unmodifiableList(sections);
      }
    }
    return unmodifiableSections;
  }

  public Optional<FeaturedSmartApp> getFeaturedSmartApp() {
    return Optional.fromNullable(featured);
  }

  public boolean isUninstall() {
    return uninstall;
  }

  public Optional<String> getPopToAncestor() {
    return Optional.fromNullable(popToAncestor);
  }

  /**
   * Works like getSections: it caches a read-only view on first use and gives an empty map when no
   * params were set.
   */
  public Map<String, Object> getParams() {
    if (unmodifiableParams == null) {
      if (params == null) {
        unmodifiableParams = Collections.emptyMap();
      } else {
        // params is already unmodifiable when set through the builder, so this wraps a second
        // time; the result is still read-only either way.
        unmodifiableParams = Collections.unmodifiableMap(params);
      }
    }
    return unmodifiableParams;
  }

  public Optional<String> getNextSmartAppId() {
    return Optional.fromNullable(nextSmartAppId);
  }

  public Optional<String> getNextSmartAppVersionId() {
    return Optional.fromNullable(nextSmartAppVersionId);
  }

  public Optional<String> getDescription() {
    return Optional.fromNullable(description);
  }

  public Optional<String> getImage() {
    return Optional.fromNullable(image);
  }

  public Optional<String> getBackgroundImage() {
    return Optional.fromNullable(backgroundImage);
  }

  public Optional<String> getFooterText() {
    return Optional.fromNullable(footerText);
  }

  @SuppressWarnings({"OverlyComplexMethod", "SimplifiableIfStatement"})
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    // Uses getClass rather than instanceof, so only exact Page instances compare equal; the class
    // is final, so this cannot exclude subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final Page page = (Page) o;

    if (install != page.install) {
      return false;
    }
    if (refreshInterval != page.refreshInterval) {
      return false;
    }
    if (uninstall != page.uninstall) {
      return false;
    }
    // Each text field uses the same null-safe pattern: two nulls match, and a null never matches a
    // non-null value.
    if (uninstallText != null ? !uninstallText.equals(page.uninstallText) : page.uninstallText != null) {
      return false;
    }
    if (backgroundImage != null ? !backgroundImage.equals(page.backgroundImage) : page.backgroundImage != null) {
      return false;
    }
    if (description != null ? !description.equals(page.description) : page.description != null) {
      return false;
    }
    if (footerText != null ? !footerText.equals(page.footerText) : page.footerText != null) {
      return false;
    }
    if (image != null ? !image.equals(page.image) : page.image != null) {
      return false;
    }
    if (installedSmartAppId != null
        ? !installedSmartAppId.equals(page.installedSmartAppId)
        : page.installedSmartAppId != null) {
      return false;
    }
    if (label != null ? !label.equals(page.label) : page.label != null) {
      return false;
    }
    if (name != null ? !name.equals(page.name) : page.name != null) {
      return false;
    }
    if (nextPage != null ? !nextPage.equals(page.nextPage) : page.nextPage != null) {
      return false;
    }
    if (nextSmartAppId != null ? !nextSmartAppId.equals(page.nextSmartAppId) : page.nextSmartAppId != null) {
      return false;
    }
    if (nextSmartAppVersionId != null
        ? !nextSmartAppVersionId.equals(page.nextSmartAppVersionId)
        : page.nextSmartAppVersionId != null) {
      return false;
    }
    // A page with no params (null) is not equal to one whose params were set to an empty map, even
    // though getParams returns an empty map for both.
    if (params != null ? !params.equals(page.params) : page.params != null) {
      return false;
    }
    if (popToAncestor != null ? !popToAncestor.equals(page.popToAncestor) : page.popToAncestor != null) {
      return false;
    }
    if (previousPage != null ? !previousPage.equals(page.previousPage) : page.previousPage != null) {
      return false;
    }
    // List equality is element-wise and order-sensitive, so the same sections added in a different
    // order make the pages unequal.
    if (sections != null ? !sections.equals(page.sections) : page.sections != null) {
      return false;
    }
    if (featured != null ? !featured.equals(page.featured) : page.featured != null) {
      return false;
    }
    if (state != null ? !state.equals(page.state) : page.state != null) {
      return false;
    }
    if (title != null ? !title.equals(page.title) : page.title != null) {
      return false;
    }
    return installedSmartAppParentId != null
        ? installedSmartAppParentId.equals(page.installedSmartAppParentId)
        : page.installedSmartAppParentId == null;
  }

  /**
   * Hashes the same fields that equals compares, so equal pages always get equal hashes.
   */
  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31. A null field adds 0 and a boolean
    // adds 1 or 0; for example, with every field before refreshInterval null or false and
    // refreshInterval 5, the running result at that step is 31*0+5 = 5.
    int result = installedSmartAppId != null ? installedSmartAppId.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (nextPage != null ? nextPage.hashCode() : 0);
    result = 31 * result + (previousPage != null ? previousPage.hashCode() : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (install ? 1 : 0);
    result = 31 * result + refreshInterval;
    // The builder's default empty list hashes to 1, not 0, so a page built with no sections still
    // adds 1 here.
    result = 31 * result + (sections != null ? sections.hashCode() : 0);
    result = 31 * result + (featured != null ? featured.hashCode() : 0);
    result = 31 * result + (uninstall ? 1 : 0);
    result = 31 * result + (uninstallText != null ? uninstallText.hashCode() : 0);
    result = 31 * result + (popToAncestor != null ? popToAncestor.hashCode() : 0);
    result = 31 * result + (params != null ? params.hashCode() : 0);
    result = 31 * result + (nextSmartAppId != null ? nextSmartAppId.hashCode() : 0);
    result = 31 * result + (nextSmartAppVersionId != null ? nextSmartAppVersionId.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
    result = 31 * result + (footerText != null ? footerText.hashCode() : 0);
    result = 31 * result + (installedSmartAppParentId != null ? installedSmartAppParentId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Page{" +
        "installedSmartAppId='" + installedSmartAppId + '\'' +
        ", name='" + name + '\'' +
        ", label='" + label + '\'' +
        ", title='" + title + '\'' +
        ", nextPage='" + nextPage + '\'' +
        ", previousPage='" + previousPage + '\'' +
        ", state=" + state +
        ", install=" + install +
        ", refreshInterval=" + refreshInterval +
        ", sections=" + sections +
        ", featured=" + featured +
        ", uninstall=" + uninstall +
        ", uninstallText=" + uninstallText +
        '\'' +
        ", popToAncestor='" + popToAncestor + '\'' +
        ", params=" + params +
        ", nextSmartAppId='" + nextSmartAppId + '\'' +
        ", nextSmartAppVersionId='" + nextSmartAppVersionId + '\'' +
        ", description='" + description + '\'' +
        ", image='" + image + '\'' +
        ", backgroundImage='" + backgroundImage + '\'' +
        ", footerText='" + footerText + '\'' +
        ", installedSmartAppParentId='" + installedSmartAppParentId + '\'' +
        '}';
  }

  /**
   * Collects values through chained setters that each return this; every field except sections
   * starts as null, false or 0 until set.
   */
  public static final class Builder {
    private String installedSmartAppId;
    private String name;
    private String label;
    private String title;
    private String nextPage;
    private String previousPage;
    private AppConfigState state;
    private boolean install;
    private int refreshInterval;
    /**
     * Starts as a mutable empty list, so addSection works without any prior setup.
     */
    private List<Section> sections = Lists.newArrayList();
    private FeaturedSmartApp featured;
    private boolean uninstall;
    private String uninstallText;
    private String popToAncestor;
    private Map<String, Object> params;
    private String nextSmartAppId;
    private String nextSmartAppVersionId;
    private String description;
    private String image;
    private String backgroundImage;
    private String footerText;
    private String installedSmartAppParentId;

    public Builder setInstalledSmartAppId(final String installedSmartAppId) {
      this.installedSmartAppId = installedSmartAppId;
      return this;
    }

    public Builder setName(final String name) {
      this.name = name;
      return this;
    }

    public Builder setLabel(final String label) {
      this.label = label;
      return this;
    }

    public Builder setTitle(final String title) {
      this.title = title;
      return this;
    }

    public Builder setNextPage(final String nextPage) {
      this.nextPage = nextPage;
      return this;
    }

    public Builder setPreviousPage(final String previousPage) {
      this.previousPage = previousPage;
      return this;
    }

    public Builder setState(final AppConfigState state) {
      this.state = state;
      return this;
    }

    public Builder setInstall(final boolean install) {
      this.install = install;
      return this;
    }

    public Builder setRefreshInterval(final int refreshInterval) {
      this.refreshInterval = refreshInterval;
      return this;
    }

    /**
     * Appends in call order and keeps duplicates and null elements; order matters for equals.
     */
    public Builder addSection(final Section section) {
      sections.add(section);
      return this;
    }

    /**
     * Appends after any sections already added. A null argument throws NullPointerException from
     * ArrayList.addAll.
     */
    public Builder addSections(final List<Section> sections) {
      this.sections.addAll(sections);
      return this;
    }

    /**
     * Replaces every earlier section with a fresh copy of the given list, so the caller's list is
     * not shared. Null throws NullPointerException from the ArrayList constructor.
     */
    public Builder setSections(final List<Section> sections) {
      this.sections = new ArrayList<>(sections);
      return this;
    }

    public Builder setFeaturedSmartApp(final FeaturedSmartApp featured) {
      this.featured = featured;
      return this;
    }

    public Builder setUninstall(final boolean uninstall) {
      this.uninstall = uninstall;
      return this;
    }

    public Builder setUninstallText(final String uninstallText) {
      this.uninstallText = uninstallText;
      return this;
    }

    public Builder setPopToAncestor(final String popToAncestor) {
      this.popToAncestor = popToAncestor;
      return this;
    }

    public Builder setParams(final Map<String, Object> params) {
      // Wraps the caller's map without copying it, so later changes to that map reach the built
      // page. A null argument throws NullPointerException from Collections.unmodifiableMap.
      this.params = Collections.unmodifiableMap(params);
      return this;
    }

    public Builder setNextSmartAppId(final String nextSmartAppId) {
      this.nextSmartAppId = nextSmartAppId;
      return this;
    }

    public Builder setNextSmartAppVersionId(final String nextSmartAppVersionId) {
      this.nextSmartAppVersionId = nextSmartAppVersionId;
      return this;
    }

    public Builder setDescription(final String description) {
      this.description = description;
      return this;
    }

    public Builder setImage(final String image) {
      this.image = image;
      return this;
    }

    public Builder setBackgroundImage(final String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    public Builder setFooterText(final String footerText) {
      this.footerText = footerText;
      return this;
    }

    public Builder setInstalledSmartAppParentId(final String installedSmartAppParentId) {
      this.installedSmartAppParentId = installedSmartAppParentId;
      return this;
    }

    /**
     * @return initialized {@link Page}
     */
    public Page build() {
      // Each call makes a new Page, but every page built from one builder shares its sections list
      // and params map.
      return new Page(this);
    }

    @SuppressWarnings("OverlyComplexMethod")
    @Override
    public String toString() {
      return "Builder{" +
          "installedSmartAppId='" + installedSmartAppId + '\'' +
          ", name='" + name + '\'' +
          ", label='" + label + '\'' +
          ", title='" + title + '\'' +
          ", nextPage='" + nextPage + '\'' +
          ", previousPage='" + previousPage + '\'' +
          ", state=" + state +
          ", install=" + install +
          ", refreshInterval=" + refreshInterval +
          ", sections=" + sections +
          ", featured=" + featured +
          ", uninstall=" + uninstall +
          ", uninstallText=" + uninstallText +
          '\'' +
          ", popToAncestor='" + popToAncestor + '\'' +
          ", params=" + params +
          ", nextSmartAppId='" + nextSmartAppId + '\'' +
          ", nextSmartAppVersionId='" + nextSmartAppVersionId + '\'' +
          ", description='" + description + '\'' +
          ", image='" + image + '\'' +
          ", backgroundImage='" + backgroundImage + '\'' +
          ", footerText='" + footerText + '\'' +
          '}';
    }
  }
}
