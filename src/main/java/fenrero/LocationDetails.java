package fenrero;

public class LocationDetails implements java.io.Serializable {
}
