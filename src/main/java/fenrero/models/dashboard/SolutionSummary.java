/*
 * Immutable summary of one dashboard solution tile: icon, value, icon color, a default string and
 * optional hero info. Instances come from the nested Builder, whose build checks that the four
 * string fields are set before the private constructor copies them. Gson can also fill the fields,
 * reading defaultValue from the JSON key "default". SmartHomeMonitor.isIncident reads getHeroInfo
 * from these summaries to find incidents.
 */
package fenrero.models.dashboard;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.internal.dashboard.HeroInfo;

public final class SolutionSummary implements Serializable {
  
  private static final long serialVersionUID = -3892566331457618375L;
  
  private final String icon;
  private final String value;
  private final String iconColor;
  /**
   * The wire key is "default", which is a Java keyword and so cannot be the field name.
   */
  @SerializedName("default")
  private final String defaultValue;
  private final HeroInfo heroInfo;
  
  
  /**
   * Copies the builder's values once, so changing the builder after build does not affect an
   * object already built.
   */
  private SolutionSummary(@Nonnull final Builder builder) {
    this.icon = builder.icon;
    this.value = builder.value;
    this.iconColor = builder.iconColor;
    this.defaultValue = builder.defaultValue;
    this.heroInfo = builder.heroInfo;
  }

  public String getIcon() {
    return icon;
  }

  public String getValue() {
    return value;
  }

  public String getIconColor() {
    return iconColor;
  }
  
  public String getDefault() {
    return defaultValue;
  }
  
  /**
   * Wraps the field on each call. heroInfo is the only field the builder lets stay null, so an
   * absent result is a normal case.
   */
  public Optional<HeroInfo> getHeroInfo() {
    return Optional.fromNullable(heroInfo);
  }
  
  /**
   * Compares field by field, with two nulls counting as equal; heroInfo is compared last through
   * its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    
    SolutionSummary that = (SolutionSummary) o;
    
    if (defaultValue != null ? !defaultValue.equals(that.defaultValue) : that.defaultValue != null)
      return false;
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) return false;
    if (iconColor != null ? !iconColor.equals(that.iconColor) : that.iconColor != null)
      return false;
    if (value != null ? !value.equals(that.value) : that.value != null) return false;
    return heroInfo != null ? heroInfo.equals(that.heroInfo) : that.heroInfo == null;
    
  }
  
  @Override
  public int hashCode() {
    int result = icon != null ? icon.hashCode() : 0;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (iconColor != null ? iconColor.hashCode() : 0);
    result = 31 * result + (defaultValue != null ? defaultValue.hashCode() : 0);
    result = 31 * result + (heroInfo != null ? heroInfo.hashCode() : 0);
    return result;
  }
  
  @Override
  public String toString() {
    String builder = "SolutionSummary{" +
            "icon='" + icon + '\'' +
            ", value='" + value + '\'' +
            ", iconColor='" + iconColor + '\'' +
            ", defaultValue='" + defaultValue + '\'' +
            ", heroInfo='" + heroInfo + '\'' +
            '}';
    return builder;
  }
  /**
   * Builder for {@link SolutionSummary}.
   * @see SolutionSummary#icon
   * @see SolutionSummary#value
   * @see SolutionSummary#iconColor
   * @see SolutionSummary#defaultValue
   */
  public static final class Builder {
    
    private String icon;
    private String value;
    private String iconColor;
    private String defaultValue;
    private HeroInfo heroInfo;
    
    public Builder setIcon(@Nonnull String icon) {
      this.icon = icon;
      return this;
    }
    
    public Builder setValue(@Nonnull String value) {
      this.value = value;
      return this;
    }
    
    public Builder setIconColor(@Nonnull String iconColor) {
      this.iconColor = iconColor;
      return this;
    }
    
    public Builder setDefaultValue(@Nonnull String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }
    
    public Builder setHeroInfo(@Nullable HeroInfo heroInfo) {
      this.heroInfo = heroInfo;
      return this;
    }
    
    /**
     * The checks run in this order, and the first failure throws IllegalArgumentException with its
     * message. For example, a builder with only icon and value set fails on the icon color check.
     * heroInfo is not checked.
     */
    public SolutionSummary build() {
      Preconditions.checkArgument(icon != null, "Icon may not be null.");
      Preconditions.checkArgument(value != null, "Value may not be null.");
      Preconditions.checkArgument(iconColor != null, "Icon color may not be null.");
      Preconditions.checkArgument(defaultValue != null, "Default value may not be null.");
      return new SolutionSummary(this);
    }
  }
}
