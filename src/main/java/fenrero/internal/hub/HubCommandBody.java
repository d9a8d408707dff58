/*
 * Body for a timed hub command; it stores the timeout in whole seconds, so 1500 ms becomes 1.
 */
package fenrero.internal.hub;

import java.util.concurrent.TimeUnit;

class HubCommandBody extends BaseHubCommandBody {

  @SuppressWarnings({"FieldCanBeLocal", "unused"})
  private final long timeout;

  HubCommandBody(HubCommand command, long time, TimeUnit unit) {
    super(command);
    this.timeout = unit.toSeconds(time);
  }
}
