package fenrero.models.hub;

/**
 * The type of a hub.
 */
public final class HubType implements java.io.Serializable {

}
