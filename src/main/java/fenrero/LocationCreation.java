package fenrero;

public class LocationCreation implements java.io.Serializable {
}
