package fenrero.models.smartapp;

/**
 * A SmartApp.
 */
public final class SmartApp implements java.io.Serializable {

}
