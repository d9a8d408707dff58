/*
 * Holds an installed SmartApp id and its phrases; getPhrases returns an empty list when none are
 * set, never null, and never a writable list.
 */
package fenrero.models.location;

import java.util.Collections;
import java.util.List;

/**
 * The routines of a location.
 */
public final class HelloHome implements java.io.Serializable {
    private String installedSmartAppId;
    private List<Phrase> phrases;

    public String getInstalledSmartAppId() {
        return installedSmartAppId;
    }

    public List<Phrase> getPhrases() {
        return phrases == null ? Collections.<Phrase>emptyList() : Collections.unmodifiableList(phrases);
    }
}
