/*
 * Groups the errors reported for a routine migration into three collections: child app entries,
 * settings as a string-to-string map, and other messages, each mapped by Gson to its JSON key. Any
 * collection may be null; each getter then returns an empty collection, and otherwise a read-only
 * view of the stored one. The views are cached in transient fields, which Gson and Java
 * serialization both skip, so they are rebuilt on first access after decoding.
 */
package fenrero.models.routine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class RoutineMigrationErrors implements Serializable {
    private static final long serialVersionUID = -4066320187763994221L;

    @SerializedName("childApps")
    private List<ChildApps> childApps;
    @SerializedName("settings")
    private Map<String, String> settings;
    @SerializedName("other")
    private List<String> other;

    /**
     * Lazily filled caches for the three getters, null until the matching getter first runs.
     */
    private transient List<ChildApps> unmodifiableChildApps;
    private transient Map<String, String> unmodifiableSettings;
    private transient List<String> unmodifiableOtherErrors;

    public RoutineMigrationErrors(@Nullable final List<ChildApps> childApps,
                                  @Nullable final Map<String, String> settings,
                                  @Nullable final List<String> other) {
        this.childApps = childApps;
        this.settings = settings;
        this.other = other;
    }

    public List<ChildApps> getChildApps() {
        // The view is made once and reused, so repeated calls return the same object.
        if (unmodifiableChildApps == null) {
            if (childApps == null) {
                unmodifiableChildApps = Collections.emptyList();
            } else {
                unmodifiableChildApps = Collections.unmodifiableList(childApps);
            }
        }
        return unmodifiableChildApps;
    }

    public Map<String, String> getSettings() {
        if (unmodifiableSettings == null) {
            if (settings == null) {
                unmodifiableSettings = Collections.emptyMap();
            } else {
                unmodifiableSettings = Collections.unmodifiableMap(settings);
            }
        }
        return unmodifiableSettings;
    }

    public List<String> getOther() {
        if (unmodifiableOtherErrors == null) {
            if (other == null) {
                unmodifiableOtherErrors = Collections.emptyList();
            } else {
                unmodifiableOtherErrors = Collections.unmodifiableList(other);
            }
        }
        return unmodifiableOtherErrors;
    }

    @Override
    public String toString() {
        return "RoutineMigrationErrors{" +
                "childApps=" + childApps +
                ", settings=" + settings +
                ", other=" + other +
                '}';
    }
}
