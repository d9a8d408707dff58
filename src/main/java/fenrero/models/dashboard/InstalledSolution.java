/*
 * Holds one installed solution: the id of its installed SmartApp, its name and its cards.
 */
package fenrero.models.dashboard;

import java.util.Collections;
import java.util.List;

/**
 * A solution installed at a location and its cards.
 */
public final class InstalledSolution implements java.io.Serializable {
    private String installedSmartAppId;
    private String name;
    private List<Card> cards;

    public String getInstalledSmartAppId() {
        return installedSmartAppId;
    }

    public String getName() {
        return name;
    }

    public List<Card> getCards() {
        // Null cards read as an empty list; otherwise this is a read-only view of the stored list.
        return cards == null ? Collections.<Card>emptyList() : Collections.unmodifiableList(cards);
    }
}
