package fenrero.models.smartapp;

public class PageSettings implements java.io.Serializable {
}
