/*
 * Holds, in final fields, a user who already has access to a shared location: the account email,
 * the username, the granted Account.Role and an active flag. The constructor fixes the values and
 * getters read them back. equals, hashCode and toString all use these same four fields.
 */
package fenrero.models.location_sharing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

import fenrero.models.account.Account;

/**
 * Location sharing user info object.
 */
public final class LocationUserInfo implements Serializable {

  private static final long serialVersionUID = 8987466856755554311L;

  @SerializedName("username")
  private final String username;
  @SerializedName("active")
  private final boolean active;
  @SerializedName("email")
  private final String email;
  @SerializedName("role")
  private final Account.Role role;

  /**
   * Constructor.
   *
   * @param email user email (nonnull)
   * @param username username (nonnull)
   * @param role granted role (nonnull)
   * @param active user active or not
   */
  public LocationUserInfo(@Nonnull final String email, @Nonnull final String username,
                          @Nonnull final Account.Role role, final boolean active) {
    super();
    // The parameters arrive as email and then username, while the fields are assigned in a
    // different order. Both are Strings, so a caller who swaps them still compiles.
    this.username = username;
    this.active = active;
    this.email = email;
    this.role = role;
  }

  public String getUsername() {
    return username;
  }

  public boolean isActive() {
    return active;
  }

  public String getEmail() {
    return email;
  }

  public Account.Role getRole() {
    return role;
  }

  /**
   * Compares the primitive active flag first, then the strings with null-tolerant equals, then
   * role by reference. The getClass() test means only exact LocationUserInfo instances can match.
   */
  @Override
  public boolean equals(final Object o) {
    boolean result = true;
    if (this != o) {
      if (o == null || getClass() != o.getClass()) {
        result = false;
      } else {
        final LocationUserInfo that = (LocationUserInfo) o;
        if (active != that.active) {
          result = false;
        } else if (username != null ? !username.equals(that.username) : that.username != null) {
          result = false;
        } else if (email != null ? !email.equals(that.email) : that.email != null) {
          result = false;
        } else if (role != that.role) {
          result = false;
        }
      }
    }
    return result;
  }

  /**
   * Starts from 0 and folds each field with multiplier 31. active adds 1 or 0, so two users that
   * differ only in that flag get different hashes.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (username != null ? username.hashCode() : 0);
    result = 31 * result + (active ? 1 : 0);
    result = 31 * result + (role != null ? role.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("LocationUserInfo{");
    sb.append("email='").append(email).append('\'');
    sb.append(", username='").append(username).append('\'');
    sb.append(", role=").append(role);
    sb.append(", active=").append(active);
    sb.append('}');
    return sb.toString();
  }
}
