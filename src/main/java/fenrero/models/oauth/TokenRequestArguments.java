package fenrero.models.oauth;

import com.google.common.base.Optional;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Values passed in for a token request.
 */
public class TokenRequestArguments implements Serializable {

  private final String authCode;

  private final String deviceId;

  private final String password;

  private final String username;

  /**
   * Constructor.
   *
   * @param authCode
   *          The authentication code
   */
  public TokenRequestArguments(@Nullable final String authCode) {
    super();
    this.authCode = authCode;
    this.deviceId = null;
    this.password = null;
    this.username = null;
  }

  /**
   * Constructor.
   *
   * @param username The username
   * @param password The password
   * @param deviceId The device ID, as a string
   */
  public TokenRequestArguments(@Nonnull final String username,
                               @Nonnull final String password, @Nullable final String deviceId) {
    // Credentials form: the auth code stays null, and the device id may also be null.
    super();
    this.username = username;
    this.password = password;
    this.deviceId = deviceId;
    this.authCode = null;
  }

  /**
   * @return the authCode
   */
  public Optional<String> getAuthCode() {
    // Optional.fromNullable turns a null field into Optional.absent(), so callers test presence
    // instead of null.
    return Optional.fromNullable(authCode);
  }

  /**
   * @return the deviceId
   */
  public Optional<String> getDeviceId() {
    return Optional.fromNullable(deviceId);
  }

  /**
   * @return the password
   */
  public Optional<String> getPassword() {
    return Optional.fromNullable(password);
  }

  /**
   * @return the username
   */
  public Optional<String> getUsername() {
    return Optional.fromNullable(username);
  }

}
