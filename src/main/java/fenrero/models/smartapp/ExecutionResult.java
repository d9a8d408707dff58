package fenrero.models.smartapp;

import java.util.Collections;
import java.util.List;

/**
 * What running a routine or a SmartApp action answered: the state of the hubs it reached.
 */
public final class ExecutionResult implements java.io.Serializable {
    private List<HubStatusWrapper> hubs;

    public List<HubStatusWrapper> getHubs() {
        return hubs == null ? Collections.<HubStatusWrapper>emptyList() : Collections.unmodifiableList(hubs);
    }
}
