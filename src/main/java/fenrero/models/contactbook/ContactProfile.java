package fenrero.models.contactbook;

public class ContactProfile implements java.io.Serializable {
}
