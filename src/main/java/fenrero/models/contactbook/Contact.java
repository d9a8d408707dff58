package fenrero.models.contactbook;

public class Contact implements java.io.Serializable {
}
