package fenrero.internal.hub;

/**
 * Represents a hub claim made of a name and a claim code.
 */
@SuppressWarnings("unused")
public final class HubClaim {

  /**
   * Length of {@code HubClaim} codes for v1 and v2 hubs.
   */
  public static final int V1_V2_CLAIM_CODE_LENGTH = 6;
  /**
   * Length of {@code HubClaim} codes for TV hubs.
   */
  public static final int TV_CLAIM_CODE_LENGTH = 8;

  private final String name;
  private final String code;

  /**
   * Only build() calls this, after it has rejected a null name or code.
   */
  private HubClaim(Builder builder) {
    this.name = builder.name;
    this.code = builder.code;
  }

  public String getCode() {
    return code;
  }

  public static final class Builder {

    private String code;
    private String name;

    public Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Name may not be null.");
      }
      this.name = name;
      return this;
    }

    public Builder setCode(String code) {
      if (code == null) {
        throw new NullPointerException("Code may not be null.");
      }
      this.code = code;
      return this;
    }

    /**
     * The setters reject null right away with NullPointerException. These checks catch a setter
     * that was never called, as IllegalArgumentException.
     */
    public HubClaim build() {
      if (code == null) {
        throw new IllegalArgumentException("Code may not be null.");
      }
      if (name == null) {
        throw new IllegalArgumentException("Name may not be null.");
      }
      return new HubClaim(this);
    }
  }
}
