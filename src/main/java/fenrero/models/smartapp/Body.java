package fenrero.models.smartapp;

public class Body implements java.io.Serializable {
}
