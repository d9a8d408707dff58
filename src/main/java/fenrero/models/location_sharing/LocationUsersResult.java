/*
 * Wraps the two lists from a location-sharing users query: users who already have access and
 * invitations that are still pending. The getters never return null. On the first call, each one
 * builds an unmodifiable view of its list, or an empty list when the field is null, and caches the
 * result in a transient field. equals, hashCode and toString work on the raw lists instead.
 */
package fenrero.models.location_sharing;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Location sharing users result object.
 */
public class LocationUsersResult {

  @SerializedName("users")
  private final List<LocationUserInfo> users;
  @SerializedName("invitedUsers")
  private final List<LocationInvitedUserInfo> invitedUsers;

  /**
   * Cached read-only views. transient keeps them out of serialized output, and each one is rebuilt
   * on demand while it is still null.
   */
  private transient List<LocationUserInfo> unmodifiableUsers;
  private transient List<LocationInvitedUserInfo> unmodifiableInvitedUsers;

  /**
   * Constructor.
   *
   * @param users list of users (nonnull)
   * @param invitedUsers list of invited users (nonnull)
   */
  public LocationUsersResult(@Nonnull final List<LocationUserInfo> users,
                             @Nonnull final List<LocationInvitedUserInfo> invitedUsers) {
    super();
    this.users = users;
    this.invitedUsers = invitedUsers;
  }

  /**
   * The view is backed by the stored list, so later changes to that list still show through it.
   * Callers only lose the ability to modify the list through this reference.
   */
  public List<LocationUserInfo> getUsers() {
    if (unmodifiableUsers == null) {
      if (users == null) {
        unmodifiableUsers = Collections.emptyList();
      } else {
        unmodifiableUsers = Collections.unmodifiableList(users);
      }
    }
    return unmodifiableUsers;
  }

  public List<LocationInvitedUserInfo> getInvitedUsers() {
    if (unmodifiableInvitedUsers == null) {
      if (invitedUsers == null) {
        unmodifiableInvitedUsers = Collections.emptyList();
      } else {
        unmodifiableInvitedUsers = Collections.unmodifiableList(invitedUsers);
      }
    }
    return unmodifiableInvitedUsers;
  }

  /**
   * Compares the raw fields, so a null list and an empty list are not equal, even though the
   * getters return an empty list for both.
   */
  @Override
  public boolean equals(final Object o) {
    boolean result = true;
    if (this != o) {
      if (o == null || getClass() != o.getClass()) {
        result = false;
      } else {
        final LocationUsersResult that = (LocationUsersResult) o;
        if (users != null ? !users.equals(that.users) : that.users != null) {
          result = false;
        } else if (invitedUsers != null ? !invitedUsers.equals(that.invitedUsers) : that.invitedUsers != null) {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    int result = users != null ? users.hashCode() : 0;
    result = 31 * result + (invitedUsers != null ? invitedUsers.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("LocationUsersResult{");
    sb.append("users='").append(users).append('\'');
    sb.append("invitedUsers='").append(invitedUsers).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
