/*
 * Body for joining by code, carrying the ADD_CODE command name together with the join code.
 */
package fenrero.internal.hub;

import javax.annotation.Nonnull;

class CodeJoinHubCommandBody extends BaseHubCommandBody {

  @SuppressWarnings({"FieldCanBeLocal", "unused"})
  private final String code;

  CodeJoinHubCommandBody(@Nonnull String code) {
    super(HubCommand.ADD_CODE);
    this.code = code;
  }
}
