package fenrero.models.contactbook;

/**
 * A SmartApp that notifies a contact.
 */
public final class ContactSmartApp implements java.io.Serializable {
    private String id;
    private String label;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
