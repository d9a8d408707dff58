/*
 * Immutable request body for one direct device command: the component, capability and command
 * names plus the command's arguments.
 */
package fenrero.internal.device;

import javax.annotation.Nonnull;

public class DeviceCommandBody {

  private final String component;
  private final String command;
  private final String capability;
  private final Object[] arguments;

  /**
   * The parameter order is component, capability, command, which differs from the field order;
   * callers must pass capability before command.
   */
  public DeviceCommandBody(@Nonnull String component, @Nonnull String capability,
                           @Nonnull String command, @Nonnull Object... arguments) {
    this.component = component;
    this.command = command;
    this.capability = capability;
    this.arguments = arguments;
  }
}
