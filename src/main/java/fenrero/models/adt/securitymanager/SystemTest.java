/*
 * Serializable status and URL pair with value equality.
 */
package fenrero.models.adt.securitymanager;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class SystemTest implements Serializable {

  private static final long serialVersionUID = -5245747112128003273L;

  private final String status;
  private final String url;

  public SystemTest(@Nonnull String status, @Nonnull String url) {
    this.status = status;
    this.url = url;
  }

  public String getStatus() {
    return status;
  }

  public String getUrl() {
    return url;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SystemTest that = (SystemTest) o;

    // Null checks remain even though the constructor asks for non-null arguments, so instances
    // built with nulls still compare without throwing.
    if (status != null ? !status.equals(that.status) : that.status != null) return false;
    return !(url != null ? !url.equals(that.url) : that.url != null);
  }

  @Override
  public int hashCode() {
    // Combines the field hashes as 31 * status + url, with a null field counting as 0, matching
    // the fields equals compares.
    int result = status != null ? status.hashCode() : 0;
    result = 31 * result + (url != null ? url.hashCode() : 0);
    return result;
  }
}
