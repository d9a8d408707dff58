/*
 * Immutable-reference value object describing one installed SmartApp: its id, label, version,
 * optional parent id, location, modes, event subscriptions, installation state and two counters.
 * Instances come either from the full constructor or from the factory, which fills only the
 * version, ids and state and leaves the rest empty or zero. Getters wrap the nullable label and
 * parent id in Optional and expose both lists through read-only views that are built on first use
 * and cached in transient fields. equals, hashCode and toString work on the ten stored fields and
 * never touch those cached views.
 */
package fenrero.models.smartapp;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.models.location.Location;
import fenrero.models.location.Mode;

public final class InstalledSmartApp implements Serializable {
    /*
     * Members
     */
    private static final long serialVersionUID = 2387014510772185840L;

    private final String id;
    private final String label;
    private final SmartAppVersion smartAppVersion;
    /**
     * May be null, for example when the factory gets no parent id; getInstalledSmartAppParentId
     * turns null into Optional.absent().
     */
    private final String installedSmartAppParentId;
    private final Location location;
    private final List<Mode> modes;
    private final List<EventSubscription> eventSubscriptions;
    private final InstallationState state;
    private final int solutionCount;
    private final int sortOrder;


    /*
     * Unmodifiable List References - Not Set For Serialization
     */
    private transient List<Mode> unmodifiableModes;
    /**
     * Both caches start null after construction and again after deserialization, because transient
     * fields are not written; the getters rebuild them lazily, so nothing else may rely on them
     * being set.
     */
    private transient List<EventSubscription> unmodifiableEventSubscriptions;


    /**
     * Only the version, installed id and config state are checked for null. Label, location, modes
     * and subscriptions become null, and both counters become 0. AppConfigState.INCOMPLETE maps to
     * InstallationState.INCOMPLETE and every other value maps to COMPLETE, so VALID and INVALID
     * are never produced here.
     */
    public static InstalledSmartApp fromSmartAppVersionPageAndIds(@Nonnull final SmartAppVersion smartAppVersion, @Nonnull final String installedSmartAppId, @Nullable final String installedSmartAppParentId, @Nonnull final AppConfigState appConfigState) {
        Preconditions.checkNotNull(smartAppVersion);
        Preconditions.checkNotNull(installedSmartAppId);
        Preconditions.checkNotNull(appConfigState);

        return new InstalledSmartApp(installedSmartAppId, null, smartAppVersion, installedSmartAppParentId, null, null, null, appConfigState == AppConfigState.INCOMPLETE ?
                InstallationState.INCOMPLETE : InstallationState.COMPLETE, 0, 0);

    }

    /**
     * Stores every argument as given, with no null checks and no copying. A caller that later
     * changes the modes or subscriptions list changes what the getters show and what equals and
     * hashCode compute.
     */
    public InstalledSmartApp(final String id, final String label, final SmartAppVersion smartAppVersion, final String installedSmartAppParentId, final Location location, final List<Mode> modes, final List<EventSubscription> eventSubscriptions, final InstallationState state, final int solutionCount, final int sortOrder) {
        this.id = id;
        this.label = label;
        this.smartAppVersion = smartAppVersion;
        this.installedSmartAppParentId = installedSmartAppParentId;
        this.location = location;
        this.modes = modes;
        this.eventSubscriptions = eventSubscriptions;
        this.state = state;
        this.solutionCount = solutionCount;
        this.sortOrder = sortOrder;
    }

    public String getId() {
        return id;
    }

    public Optional<String> getLabel() {
        return Optional.fromNullable(label);
    }

    public SmartAppVersion getSmartAppVersion() {
        return smartAppVersion;
    }

    public Optional<String> getInstalledSmartAppParentId() {
        return Optional.fromNullable(installedSmartAppParentId);
    }

    public Location getLocation() {
        return location;
    }

    public List<Mode> getModes() {
        // A null list is replaced by an empty list, so callers never receive null. Otherwise the
        // result is a view over the stored list, not a copy.
        if (unmodifiableModes == null) {
            if (modes == null) {
                unmodifiableModes = Collections.emptyList();
            } else {
                unmodifiableModes = Collections.unmodifiableList(modes);
            }
        }
        return unmodifiableModes;
    }

    public List<EventSubscription> getEventSubscriptions() {
        if (unmodifiableEventSubscriptions == null) {
            if (eventSubscriptions == null) {
                unmodifiableEventSubscriptions = Collections.emptyList();
            } else {
                unmodifiableEventSubscriptions = Collections.unmodifiableList(eventSubscriptions);
            }
        }
        return unmodifiableEventSubscriptions;
    }

    public InstallationState getState() {
        return state;
    }

    public int getSolutionCount() {
        return solutionCount;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Compares the raw fields, so an instance built with null modes is not equal to one built with
     * an empty list, even though getModes returns an empty list for both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InstalledSmartApp that = (InstalledSmartApp) o;

        if (solutionCount != that.solutionCount) {
            return false;
        }
        if (sortOrder != that.sortOrder) {
            return false;
        }
        if (eventSubscriptions != null ? !eventSubscriptions.equals(that.eventSubscriptions) : that.eventSubscriptions != null) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (installedSmartAppParentId != null ? !installedSmartAppParentId.equals(that.installedSmartAppParentId) : that.installedSmartAppParentId != null) {
            return false;
        }
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }
        if (location != null ? !location.equals(that.location) : that.location != null) {
            return false;
        }
        if (modes != null ? !modes.equals(that.modes) : that.modes != null) {
            return false;
        }
        if (smartAppVersion != null ? !smartAppVersion.equals(that.smartAppVersion) : that.smartAppVersion != null) {
            return false;
        }
        // Reference comparison is enough here because state is an enum.
        if (state != that.state) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same ten fields as equals, so equal objects share a hash. Each step multiplies the
     * running value by 31 and adds the next field, with null counting as 0, and int overflow
     * simply wraps. Reordering these lines changes every hash value.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (smartAppVersion != null ? smartAppVersion.hashCode() : 0);
        result = 31 * result + (installedSmartAppParentId != null ? installedSmartAppParentId.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (modes != null ? modes.hashCode() : 0);
        result = 31 * result + (eventSubscriptions != null ? eventSubscriptions.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + solutionCount;
        result = 31 * result + sortOrder;
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null lists appear as "null" rather than as empty lists.
        return "InstalledSmartApp{" +
                "id='" + id + '\'' +
                ", label='" + label + '\'' +
                ", smartAppVersion=" + smartAppVersion +
                ", installedSmartAppParentId='" + installedSmartAppParentId + '\'' +
                ", location=" + location +
                ", modes=" + modes +
                ", eventSubscriptions=" + eventSubscriptions +
                ", state=" + state +
                ", solutionCount=" + solutionCount +
                ", sortOrder=" + sortOrder +
                '}';
    }

    /**
     * Enum of the different states an installed SmartApp can be in.
     */
    public enum InstallationState {
        /**
         * The installed SmartApp is incomplete.
         */
        INCOMPLETE,

        /**
         * The installed SmartApp is complete.
         */
        COMPLETE,

        /**
         * The installed SmartApp is valid.
         */
        VALID,

        /**
         * The installed SmartApp is invalid.
         */
        INVALID
    }
}
