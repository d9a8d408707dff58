/*
 * Holds, in final fields, a pending location-sharing invite: the invitee, its InviteeType, the
 * shared resource's class and id, and the Account.Role the invite grants. The constructor sets
 * every field once, and plain getters read them back. The @SerializedName keys match the field
 * names. equals, hashCode and toString all cover the same six fields, so two invites are equal
 * only when every field matches.
 */
package fenrero.models.location_sharing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

import fenrero.models.account.Account;

/**
 * Location sharing invite info object.
 */
public class LocationInvitedUserInfo implements Serializable {

  /**
   * Fixed version id for Java serialization; changing it makes instances serialized earlier
   * unreadable.
   */
  private static final long serialVersionUID = 1544819065512349312L;

  @SerializedName("id")
  private final String id;
  @SerializedName("invitee")
  private final String invitee;
  @SerializedName("inviteeType")
  private final InviteeType inviteeType;
  @SerializedName("resourceClass")
  private final String resourceClass;
  @SerializedName("resourceId")
  private final String resourceId;
  @SerializedName("role")
  private final Account.Role role;

  /**
   * Constructor.
   *
   * @param id invite id (nonnull)
   * @param invitee invitee email or phone (nonnull)
   * @param inviteeType invitee type (nonnull)
   * @param resourceClass class of the shared resource (nonnull)
   * @param resourceId resource id (nonnull)
   * @param role granted role (nonnull)
   */
  public LocationInvitedUserInfo(@Nonnull final String id, @Nonnull final String invitee,
                                 @Nonnull final InviteeType inviteeType, @Nonnull final String resourceClass,
                                 @Nonnull final String resourceId, @Nonnull final Account.Role role) {
    super();
    this.id = id;
    this.invitee = invitee;
    this.inviteeType = inviteeType;
    this.resourceClass = resourceClass;
    this.resourceId = resourceId;
    this.role = role;
  }

  public String getId() {
    return id;
  }

  public String getInvitee() {
    return invitee;
  }

  public InviteeType getInviteeType() {
    return inviteeType;
  }

  public String getResourceClass() {
    return resourceClass;
  }

  public String getResourceId() {
    return resourceId;
  }

  public Account.Role getRole() {
    return role;
  }

  /**
   * Checks the fields in order and stops at the first mismatch. Strings are compared with equals
   * and allow null on either side, while the two enum-typed fields are compared by reference,
   * which is exact for enum constants. getClass() is used rather than instanceof, so a subclass
   * instance never equals a base instance.
   */
  @Override
  public boolean equals(final Object o) {
    boolean result = true;
    if (this != o) {
      if (o == null || getClass() != o.getClass()) {
        result = false;
      } else {
        final LocationInvitedUserInfo that = (LocationInvitedUserInfo) o;
        if (id != null ? !id.equals(that.id) : that.id != null) {
          result = false;
        } else if (invitee != null ? !invitee.equals(that.invitee) : that.invitee != null) {
          result = false;
        } else if (inviteeType != that.inviteeType) {
          result = false;
        } else if (resourceClass != null ? !resourceClass.equals(that.resourceClass) : that.resourceClass != null) {
          result = false;
        } else if (resourceId != null ? !resourceId.equals(that.resourceId) : that.resourceId != null) {
          result = false;
        } else if (role != that.role) {
          result = false;
        }
      }
    }
    return result;
  }

  /**
   * Folds the same six fields that equals uses with multiplier 31, so equal invites get equal
   * hashes, and a null field adds 0. The fold order differs from the order in equals, which does
   * not change the result for equal objects.
   */
  @Override
  public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (invitee != null ? invitee.hashCode() : 0);
    result = 31 * result + (resourceClass != null ? resourceClass.hashCode() : 0);
    result = 31 * result + (resourceId != null ? resourceId.hashCode() : 0);
    result = 31 * result + (inviteeType != null ? inviteeType.hashCode() : 0);
    result = 31 * result + (role != null ? role.hashCode() : 0);
    return result;
  }

  /**
   * String fields are printed inside single quotes and the invitee type prints its constant name,
   * for example inviteeType=EMAIL.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("LocationUserInfo{");
    sb.append("id='").append(id).append('\'');
    sb.append(", invitee='").append(invitee).append('\'');
    sb.append(", inviteeType=").append(inviteeType);
    sb.append(", resourceClass='").append(resourceClass).append('\'');
    sb.append(", resourceId='").append(resourceId).append('\'');
    sb.append(", role=").append(role);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Value for the inviteeType field.
   */
  public enum InviteeType {
    EMAIL("email"),
    PHONE("phone");

    /**
     * Lowercase label stored for each constant and returned by getName, so EMAIL gives "email"
     * while the built-in name() still gives "EMAIL".
     */
    private final String name;

    InviteeType(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

  }

}
