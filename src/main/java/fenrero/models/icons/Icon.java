/*
 * Holds one icon's category, name and url. Gson maps each field to the JSON key of the same name.
 * Two icons are equal when all three values match.
 */
package fenrero.models.icons;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class Icon implements Serializable {

  private static final long serialVersionUID = 2994435115723625703L;

  @SerializedName("category")
  private final String category;

  @SerializedName("name")
  private final String name;

  @SerializedName("url")
  private final String url;

  public Icon(@Nonnull final String category, @Nonnull final String name, @Nonnull final String url) {
    this.category = category;
    this.name = name;
    this.url = url;
  }

  public String getCategory() {
    return category;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final Icon icon = (Icon) o;

    // Only category is compared null-safely. name and url are dereferenced directly here and in
    // hashCode, so both must be non-null, as the constructor annotations require.
    if (category != null ? !category.equals(icon.category) : icon.category != null) {
      return false;
    }
    if (!name.equals(icon.name)) {
      return false;
    }
    return url.equals(icon.url);
  }

  @Override
  public int hashCode() {
    // Starts from 0 when category is null, then folds in name and url with multiplier 31.
    int result = category != null ? category.hashCode() : 0;
    result = 31 * result + name.hashCode();
    result = 31 * result + url.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Icon{" +
        "category='" + category + '\'' +
        ", name='" + name + '\'' +
        ", url='" + url + '\'' +
        '}';
  }
}
