package fenrero.models.contactbook;

import java.util.Collections;
import java.util.List;

/**
 * A location of a contact and the SmartApps that notify the contact there.
 */
public final class ContactLocation implements java.io.Serializable {
    private String name;
    private List<ContactSmartApp> apps;

    public String getName() {
        return name;
    }

    public List<ContactSmartApp> getApps() {
        return apps == null ? Collections.<ContactSmartApp>emptyList() : Collections.unmodifiableList(apps);
    }
}
