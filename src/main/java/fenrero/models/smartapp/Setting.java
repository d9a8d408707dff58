package fenrero.models.smartapp;

public class Setting implements java.io.Serializable {
}
