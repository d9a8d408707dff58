/*
 * Holds, in final fields, a node identified by a group id, with an image, a display name, a Group
 * kind, a pairing flag, and optional PairingInfo and Page. The constructor sets every field once.
 * getGroupType maps null to Group.UNKNOWN and getPairingInfo wraps its field in a Guava Optional.
 * The other getters return their fields as stored, which may be null.
 */
package fenrero.models.plus;

import com.google.common.base.Optional;

import java.io.Serializable;

import fenrero.models.smartapp.Page;

/**
 * PlusNode class.
 */
public final class PlusNode implements Serializable {

  private static final long serialVersionUID = -8920463083327918665L;

  private final String groupId;

  private final String image;

  private final String name;

  private final Group groupType;

  private final boolean pairing;

  private final PairingInfo pairingInfo;

  private final Page page;

  /**
   * No argument is checked, so every reference field accepts null. The pairing flag is stored on
   * its own, whether or not pairingInfo is present.
   */
  public PlusNode(final String groupId, final String image, final String name, final Group groupType,
      final boolean pairing, final PairingInfo pairingInfo, final Page page) {
    super();
    this.groupId = groupId;
    this.image = image;
    this.name = name;
    this.groupType = groupType;
    this.pairing = pairing;
    this.pairingInfo = pairingInfo;
    this.page = page;
  }

  public String getGroupId() {
    return groupId;
  }

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  /**
   * Only this getter replaces null with UNKNOWN; equals, hashCode and toString still see the raw
   * null.
   */
  public Group getGroupType() {
    return this.groupType == null ? Group.UNKNOWN : this.groupType;
  }

  public boolean isPairing() {
    return pairing;
  }

  public Optional<PairingInfo> getPairingInfo() {
    return Optional.fromNullable(pairingInfo);
  }

  public Page getPage() {
    return page;
  }

  /**
   * Compares the boolean first, then each reference field with null-tolerant equals. page depends
   * on Page's own equals, and pairingInfo on PairingInfo.equals, which compares that object's raw
   * fields.
   */
  @Override
  public boolean equals(final Object o) {
    boolean result = true;
    if (this != o) {
      if (o == null || getClass() != o.getClass()) {
        result = false;
      } else {
        final PlusNode plusNode = (PlusNode) o;
        if (pairing != plusNode.pairing) {
          result = false;
        } else if (groupId != null ? !groupId.equals(plusNode.groupId) : plusNode.groupId != null) {
          result = false;
        } else if (groupType != null ? !groupType.equals(plusNode.groupType) : plusNode.groupType != null) {
          result = false;
        } else if (image != null ? !image.equals(plusNode.image) : plusNode.image != null) {
          result = false;
        } else if (name != null ? !name.equals(plusNode.name) : plusNode.name != null) {
          result = false;
        } else if (page != null ? !page.equals(plusNode.page) : plusNode.page != null) {
          result = false;
        } else if (pairingInfo != null ? !pairingInfo.equals(plusNode.pairingInfo) : plusNode.pairingInfo != null) {
          result = false;
        }
      }
    }
    return result;
  }

  /**
   * Folds all seven fields used by equals with multiplier 31. pairing adds 1 or 0, and a null
   * field adds 0.
   */
  @Override
  public int hashCode() {
    int result = groupId != null ? groupId.hashCode() : 0;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (groupType != null ? groupType.hashCode() : 0);
    result = 31 * result + (pairing ? 1 : 0);
    result = 31 * result + (pairingInfo != null ? pairingInfo.hashCode() : 0);
    result = 31 * result + (page != null ? page.hashCode() : 0);
    return result;
  }

  /**
   * groupType is wrapped in quotes like the strings are, so a DEVICE node prints
   * groupType='DEVICE'.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("PlusNode{");
    sb.append("groupId='").append(groupId).append('\'');
    sb.append(", image='").append(image).append('\'');
    sb.append(", name='").append(name).append('\'');
    sb.append(", groupType='").append(groupType).append('\'');
    sb.append(", pairing=").append(pairing);
    sb.append(", pairingInfo=").append(pairingInfo);
    sb.append(", page=").append(page);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Apart from UNKNOWN, each constant stores its own name in jsonValue; for example, MARKETPLACE
   * holds "MARKETPLACE".
   */
  public enum Group {
    MARKETPLACE("MARKETPLACE"),
    DEVICE("DEVICE"),
    UNKNOWN("");

    @SuppressWarnings("UnusedDeclaration")
    private final String jsonValue;

    Group(final String jsonValue) {
      this.jsonValue = jsonValue;
    }
  }
}
