package fenrero.models.location;

/**
 * Where a client connection is to be opened.
 */
public final class ClientConnConnectInfo implements java.io.Serializable {
    private String clientId;
    private String host;
    private int port;

    public String getClientId() {
        return clientId;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
