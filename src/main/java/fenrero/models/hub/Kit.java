/*
 * Holds the data for one kit: its ids, setup step labels and the paths to its images and contents.
 * The constructor stores every argument as given, without null checks. Getters for fields that may
 * be missing wrap them in Guava Optional, so a null field comes back as an absent Optional.
 * getSteps builds its result on the first call and caches it in a transient field, falling back to
 * three built-in labels when no steps were supplied. equals and hashCode use every stored field
 * plus that resolved step list.
 */
package fenrero.models.hub;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class Kit implements Serializable {
    private static final long serialVersionUID = 1045744532774826996L;
    private final String id;
    private final String name;
    private final String tagName;
    private final String gseSmartAppId;
    private final String gseSmartAppVersionId;
    private final String appConfigStartPageName;
    private final List<String> steps;
    private final String overviewImagePath;
    private final String contentsPath;
    /**
     * Transient, so this is null after deserialization and after construction; getSteps fills it
     * on its first call. toString shows whatever it holds at that moment.
     */
    private transient List<String> unmodifiableSteps;
    private final String hubConnectImagePath;
    private final String deviceConnectImagePath;
    private final String installedSmartAppId;

    /**
     * The steps list is stored by reference rather than copied, so the read-only view from
     * getSteps still reflects later changes the caller makes to that list.
     */
    public Kit(final String id, final String name, final String tagName, final String gseSmartAppId,
               final String gseSmartAppVersionId, final String appConfigStartPageName, final List<String> steps,
               final String overviewImagePath, final String contentsPath, final String hubConnectImagePath,
               final String deviceConnectImagePath, final String installedSmartAppId) {
        this.id = id;
        this.name = name;
        this.tagName = tagName;
        this.gseSmartAppId = gseSmartAppId;
        this.gseSmartAppVersionId = gseSmartAppVersionId;
        this.appConfigStartPageName = appConfigStartPageName;
        this.steps = steps;
        this.overviewImagePath = overviewImagePath;
        this.contentsPath = contentsPath;
        this.hubConnectImagePath = hubConnectImagePath;
        this.deviceConnectImagePath = deviceConnectImagePath;
        this.installedSmartAppId = installedSmartAppId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A null tagName comes back as Optional.absent(), never as null; the other Optional getters
     * work the same way.
     */
    public Optional<String> getTagName() {
        return Optional.fromNullable(tagName);
    }

    public String getGseSmartAppId() {
        return gseSmartAppId;
    }

    public String getGseSmartAppVersionId() {
        return gseSmartAppVersionId;
    }

    public Optional<String> getAppConfigStartPageName() {
        return Optional.fromNullable(appConfigStartPageName);
    }

    /**
     * On the first call, a null steps field yields a new list of three default labels; otherwise
     * it yields a read-only view of steps. Later calls return the same cached list.
     */
    public List<String> getSteps() {
        if (unmodifiableSteps == null) {
            if (steps == null) {
                unmodifiableSteps = Lists.newArrayList("Connect Hub", "Connect Devices", "Configure HomeWatch");
            } else {
                unmodifiableSteps = Collections.unmodifiableList(steps);
            }
        }
        return unmodifiableSteps;
    }

    public Optional<String> getOverviewImagePath() {
        return Optional.fromNullable(overviewImagePath);
    }

    public Optional<String> getHubConnectImagePath() {
        return Optional.fromNullable(hubConnectImagePath);
    }

    public Optional<String> getDeviceConnectImagePath() {
        return Optional.fromNullable(deviceConnectImagePath);
    }

    public Optional<String> getInstalledSmartAppId() {
        return Optional.fromNullable(installedSmartAppId);
    }

    public String getContentsPath() {
        return contentsPath;
    }

    /**
     * Both objects must have exactly the same class, so a subclass instance never equals a Kit.
     * Each field counts as equal when both sides are null or equals() holds.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Kit kit = (Kit) o;

        if (id != null ? !id.equals(kit.id) : kit.id != null) {
            return false;
        }
        if (name != null ? !name.equals(kit.name) : kit.name != null) {
            return false;
        }
        if (tagName != null ? !tagName.equals(kit.tagName) : kit.tagName != null) {
            return false;
        }
        if (gseSmartAppId != null ? !gseSmartAppId.equals(kit.gseSmartAppId) : kit.gseSmartAppId != null) {
            return false;
        }
        if (gseSmartAppVersionId != null ? !gseSmartAppVersionId.equals(kit.gseSmartAppVersionId) : kit
                .gseSmartAppVersionId != null) {
            return false;
        }
        if (appConfigStartPageName != null ? !appConfigStartPageName.equals(kit.appConfigStartPageName) : kit
                .appConfigStartPageName != null) {
            return false;
        }
        // This check uses the raw field. A Kit built with null steps therefore differs from one
        // built with a list equal to the three default labels, even though getSteps returns equal
        // lists for both.
        if (steps != null ? !steps.equals(kit.steps) : kit.steps != null) {
            return false;
        }
        if (overviewImagePath != null ? !overviewImagePath.equals(kit.overviewImagePath) : kit.overviewImagePath !=
                null) {
            return false;
        }
        if (contentsPath != null ? !contentsPath.equals(kit.contentsPath) : kit.contentsPath != null) {
            return false;
        }
        if (hubConnectImagePath != null ? !hubConnectImagePath.equals(kit.hubConnectImagePath) : kit
                .hubConnectImagePath != null) {
            return false;
        }
        if (deviceConnectImagePath != null ? !deviceConnectImagePath.equals(kit.deviceConnectImagePath) :
                kit.deviceConnectImagePath != null) {
            return false;
        }
        if (installedSmartAppId != null ? !installedSmartAppId.equals(kit.installedSmartAppId) : kit
                .installedSmartAppId != null) {
            return false;
        }
        // Runs only after the raw fields have matched. If both raw steps are null, both sides
        // resolve to the default labels and compare equal.
        return getSteps().equals(kit.getSteps());
    }

    /**
     * Folds each field into the result by multiplying by 31 and adding, with 0 for a null field.
     * It covers the same fields as equals, so equal kits hash alike.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (tagName != null ? tagName.hashCode() : 0);
        result = 31 * result + (gseSmartAppId != null ? gseSmartAppId.hashCode() : 0);
        result = 31 * result + (gseSmartAppVersionId != null ? gseSmartAppVersionId.hashCode() : 0);
        result = 31 * result + (appConfigStartPageName != null ? appConfigStartPageName.hashCode() : 0);
        result = 31 * result + (steps != null ? steps.hashCode() : 0);
        result = 31 * result + (overviewImagePath != null ? overviewImagePath.hashCode() : 0);
        result = 31 * result + (contentsPath != null ? contentsPath.hashCode() : 0);
        // The resolved step list adds its own term after the raw steps term. For null steps, the
        // raw term is 0 and this term is the hash of the default labels.
        result = 31 * result + getSteps().hashCode();
        result = 31 * result + (hubConnectImagePath != null ? hubConnectImagePath.hashCode() : 0);
        result = 31 * result + (deviceConnectImagePath != null ? deviceConnectImagePath.hashCode() : 0);
        result = 31 * result + (installedSmartAppId != null ? installedSmartAppId.hashCode() : 0);
        return result;
    }

    /**
     * Prints the raw steps field and the cached view separately. The view prints as null until
     * getSteps has been called.
     */
    @Override
    public String toString() {
        return "Kit{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", tagName='" + tagName + '\'' +
                ", gseSmartAppId='" + gseSmartAppId + '\'' +
                ", gseSmartAppVersionId='" + gseSmartAppVersionId + '\'' +
                ", appConfigStartPageName='" + appConfigStartPageName + '\'' +
                ", steps=" + steps +
                ", overviewImagePath='" + overviewImagePath + '\'' +
                ", contentsPath='" + contentsPath + '\'' +
                ", unmodifiableSteps=" + unmodifiableSteps +
                "', hubConnectImagePath='" + hubConnectImagePath + '\'' +
                ", deviceConnectImagePath='" + deviceConnectImagePath + '\'' +
                ", installedSmartAppId='" + installedSmartAppId + '}';
    }
}
