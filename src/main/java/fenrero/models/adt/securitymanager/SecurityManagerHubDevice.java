package fenrero.models.adt.securitymanager;

public class SecurityManagerHubDevice implements java.io.Serializable {
}
