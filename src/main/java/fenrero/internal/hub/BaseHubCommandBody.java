/*
 * Base of every hub command request body, holding the command's name string from
 * HubCommand.toString().
 */
package fenrero.internal.hub;

import javax.annotation.Nonnull;

abstract class BaseHubCommandBody {

  @SuppressWarnings("FieldCanBeLocal")
  private final String name;

  BaseHubCommandBody(@Nonnull HubCommand command) {
    this.name = command.toString();
  }
}
