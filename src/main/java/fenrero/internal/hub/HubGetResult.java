package fenrero.internal.hub;

import fenrero.models.hub.Hub;

/**
 * The answer that carries one hub.
 */
public final class HubGetResult implements java.io.Serializable {
    private Hub hub;

    public Hub getHub() {
        return hub;
    }
}
