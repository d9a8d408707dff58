package fenrero.models.smartapp;

/**
 * Whether a SmartApp's configuration is finished.
 */
public enum AppConfigState {
    COMPLETE,
    INCOMPLETE
}
