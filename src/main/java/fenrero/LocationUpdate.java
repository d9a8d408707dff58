package fenrero;

public class LocationUpdate implements java.io.Serializable {
}
