package fenrero.models.smartapp;

/**
 * An event that an installed SmartApp subscribes to.
 */
public final class EventSubscription implements java.io.Serializable {

}
