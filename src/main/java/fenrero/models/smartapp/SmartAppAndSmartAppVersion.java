package fenrero.models.smartapp;

public class SmartAppAndSmartAppVersion implements java.io.Serializable {
}
