/*
 * Hub commands, each paired with the name string it sends, which toString() returns.
 */
package fenrero.internal.hub;

import javax.annotation.Nonnull;

enum HubCommand {

  JOIN("join"),
  ADD_CODE("addCode");

  private final String name;

  HubCommand(@Nonnull String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
