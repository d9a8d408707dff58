/*
 * Holds an immutable snapshot of the security panel for the dashboard: the panel state, a
 * timestamp, a count of armable devices, device tiles split into all, bypassed, tampered and
 * not-ready lists, buttons, active alarms, optional canopy data, hub connectivity and hub devices.
 * Instances come from Builder.build, which requires a panel state, or from a Parcel. toBuilder
 * copies a snapshot back into a mutable Builder, so a caller changes some fields and builds a new
 * wrapper. Every list is copied and wrapped as unmodifiable, so later edits to a builder or a
 * source list do not reach a built wrapper. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.bratelor.android.dashboard.model.main.homesecurity;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.adt.securitymanager.model.AlarmEvent;
import com.bratelor.android.devicehealth.HubConnectivityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.CanopyNotification;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.tiles.MultiAttributeTile;

public final class SecuritySystemStateWrapper implements Parcelable {

    private final SecuritySystemPanelState panelState;
    /**
     * The moment this snapshot stands for. Builder defaults it to the time the builder was
     * created. equals and hashCode include it, so two otherwise identical snapshots taken at
     * different times are unequal.
     */
    private final DateTime dateTime;
    /**
     * Set by the caller and stored as given. It is not derived from allDevices, so it can differ
     * from countAllDevices.
     */
    private final int numberOfArmableDevices;
    /**
     * May be null; getSecuritySystemStatus exposes it as an Optional.
     */
    private final String securitySystemStatus;
    private final List<SecuritySystemButtonState> buttons;
    private final List<AlarmEvent> currentAlarms;
    /**
     * The full tile list. Its order sets the order of the getBlockingDevices result.
     */
    private final List<MultiAttributeTile> allDevices;
    private final List<MultiAttributeTile> bypassedDevices;
    private final List<MultiAttributeTile> tamperedDevices;
    private final List<MultiAttributeTile> notReadyDevices;
    /**
     * May be null. getCanopyNotification returns it only when a hub device passes the zone check.
     */
    private final CanopyNotification canopyNotification;
    private final Canopy canopy;
    /**
     * May be null; getHubConnectivityStatus exposes it as an Optional.
     */
    private final HubConnectivityManager.Status hubConnectivityStatus;
    private final List<SecurityManagerHubDevice> securityManagerHubDevices;

    /**
     * Copies each builder list into a new ArrayList before wrapping it, so a builder reused after
     * build cannot change this instance's lists. Scalar and nullable fields are taken as they are.
     */
    private SecuritySystemStateWrapper(Builder builder) {
        panelState = builder.panelState;
        dateTime = builder.dateTime;
        numberOfArmableDevices = builder.numberOfArmableDevices;
        allDevices = Collections.unmodifiableList(new ArrayList<>(builder.allDevices));
        bypassedDevices = Collections.unmodifiableList(new ArrayList<>(builder.bypassedDevices));
        tamperedDevices = Collections.unmodifiableList(new ArrayList<>(builder.tamperedDevices));
        notReadyDevices = Collections.unmodifiableList(new ArrayList<>(builder.notReadyDevices));
        securitySystemStatus = builder.securitySystemStatus;
        buttons = Collections.unmodifiableList(new ArrayList<>(builder.buttons));
        currentAlarms = Collections.unmodifiableList(new ArrayList<>(builder.currentAlarms));
        canopyNotification = builder.canopyNotification;
        canopy = builder.canopy;
        hubConnectivityStatus = builder.hubConnectivityStatus;
        securityManagerHubDevices = Collections.unmodifiableList(new ArrayList<>(builder.securityManagerHubDevices));
    }

    public SecuritySystemPanelState getPanelState() {
        return panelState;
    }

    public int getNumberOfArmableDevices() {
        return numberOfArmableDevices;
    }

    /**
     * Counts the tiles in allDevices. It does not use numberOfArmableDevices.
     */
    public int countAllDevices() {
        return allDevices.size();
    }

    public List<MultiAttributeTile> getAllDevices() {
        return allDevices;
    }

    public List<MultiAttributeTile> getBypassedDevices() {
        return bypassedDevices;
    }

    public List<MultiAttributeTile> getTamperedDevices() {
        return tamperedDevices;
    }

    public List<MultiAttributeTile> getNotReadyDevices() {
        return notReadyDevices;
    }

    /**
     * Returns a new mutable list of the tiles from allDevices that also appear in the tampered,
     * not-ready or bypassed list, matched by equals and kept in allDevices order. For example, all
     * [A, B, C], tampered [C] and bypassed [A, C] give [A, C]. C appears once even though it is in
     * two lists, and a tile that is in a blocking list but absent from allDevices is dropped.
     */
    public List<MultiAttributeTile> getBlockingDevices() {
        List<MultiAttributeTile> allBlocking = new ArrayList<>();
        allBlocking.addAll(tamperedDevices);
        allBlocking.addAll(notReadyDevices);
        allBlocking.addAll(bypassedDevices);
        // Starting from allDevices rather than from allBlocking is what removes repeats across the
        // three lists and leaves out tiles that allDevices does not hold.
        List<MultiAttributeTile> blockingDevices = new ArrayList<>(allDevices);
        blockingDevices.retainAll(allBlocking);
        return blockingDevices;
    }

    /**
     * Absent when no status was set or a null status was read from a Parcel.
     */
    public Optional<String> getSecuritySystemStatus() {
        return Optional.fromNullable(securitySystemStatus);
    }

    public List<SecuritySystemButtonState> getButtons() {
        return buttons;
    }

    public List<AlarmEvent> getCurrentAlarms() {
        return currentAlarms;
    }

    /**
     * Returns the notification only when at least one hub device has a zone type value other than
     * NO_RESPONSE, compared without regard to case. With no hub devices, or with every hub device
     * at NO_RESPONSE, the result is absent even if a notification was set. A stored null
     * notification also gives absent.
     */
    public Optional<CanopyNotification> getCanopyNotification() {
        for (SecurityManagerHubDevice securityManagerHubDevice : securityManagerHubDevices) {
            if (!securityManagerHubDevice.getZoneType().getValue().equalsIgnoreCase("NO_RESPONSE")) {
                return Optional.fromNullable(canopyNotification);
            }
        }

        return Optional.absent();
    }

    public Optional<Canopy> getCanopy() {
        return Optional.fromNullable(canopy);
    }

    public Optional<HubConnectivityManager.Status> getHubConnectivityStatus() {
        return Optional.fromNullable(hubConnectivityStatus);
    }

    public List<SecurityManagerHubDevice> getSecurityManagerHubDevices() {
        return securityManagerHubDevices;
    }

    /**
     * Starts a builder from this snapshot's values, including its dateTime. A copy built from it
     * keeps the original time unless setDateTime is called.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Compares every field, including dateTime. panelState is compared by reference, and the
     * nullable status, canopy fields and connectivity status are compared with null checks.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SecuritySystemStateWrapper that = (SecuritySystemStateWrapper) o;

        if (numberOfArmableDevices != that.numberOfArmableDevices) return false;
        if (!dateTime.equals(that.dateTime)) return false;
        if (panelState != that.panelState) return false;
        if (securitySystemStatus != null ? !securitySystemStatus.equals(that.securitySystemStatus) : that.securitySystemStatus != null)
            return false;
        if (!buttons.equals(that.buttons)) return false;
        if (!currentAlarms.equals(that.currentAlarms)) return false;
        if (!allDevices.equals(that.allDevices)) return false;
        if (!bypassedDevices.equals(that.bypassedDevices)) return false;
        if (!notReadyDevices.equals(that.notReadyDevices)) return false;
        if (canopyNotification != null ? !canopyNotification.equals(that.canopyNotification) : that.canopyNotification != null)
            return false;
        if (canopy != null ? !canopy.equals(that.canopy) : that.canopy != null)
            return false;
        if (!securityManagerHubDevices.equals(that.securityManagerHubDevices))
            return false;
        if (hubConnectivityStatus != null ? !hubConnectivityStatus.equals(that.hubConnectivityStatus) : that.hubConnectivityStatus != null)
            return false;
        return tamperedDevices.equals(that.tamperedDevices);
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, so equal wrappers hash
     * alike. A null nullable field adds 0. panelState and dateTime are hashed without null checks,
     * so both are expected to be non-null.
     */
    @Override
    public int hashCode() {
        int result = dateTime.hashCode();
        result = 31 * result + panelState.hashCode();
        result = 31 * result + (securitySystemStatus != null ? securitySystemStatus.hashCode() : 0);
        result = 31 * result + buttons.hashCode();
        result = 31 * result + currentAlarms.hashCode();
        result = 31 * result + allDevices.hashCode();
        result = 31 * result + bypassedDevices.hashCode();
        result = 31 * result + notReadyDevices.hashCode();
        result = 31 * result + tamperedDevices.hashCode();
        result = 31 * result + numberOfArmableDevices;
        result = 31 * result + (canopyNotification != null ? canopyNotification.hashCode() : 0);
        result = 31 * result + (canopy != null ? canopy.hashCode() : 0);
        result = 31 * result + (hubConnectivityStatus != null ? hubConnectivityStatus.hashCode() : 0);
        result = 31 * result + securityManagerHubDevices.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SecuritySystemStateWrapper{" +
                "dateTime=" + dateTime +
                ", panelState=" + panelState +
                ", securitySystemStatus='" + securitySystemStatus + '\'' +
                ", buttons=" + buttons +
                ", currentAlarms=" + currentAlarms +
                ", allDevices=" + allDevices +
                ", bypassedDevices=" + bypassedDevices +
                ", notReadyDevices=" + notReadyDevices +
                ", tamperedDevices=" + tamperedDevices +
                ", numberOfArmableDevices=" + numberOfArmableDevices +
                ", canopyNotification=" + canopyNotification +
                ", canopy=" + canopy +
                ", hubConnectivityStatus=" + hubConnectivityStatus +
                ", securityManagerHubDevices=" + securityManagerHubDevices +
                '}';
    }

    /**
     * Rebuilds a snapshot by reading values in exactly the order writeToParcel writes them. If
     * either side is reordered, later reads take the wrong values. Each list is read into a fresh
     * ArrayList with its element class's loader and then wrapped as unmodifiable.
     */
    protected SecuritySystemStateWrapper(android.os.Parcel in) {
        panelState = (SecuritySystemPanelState) in.readSerializable();
        dateTime = (DateTime) in.readSerializable();
        numberOfArmableDevices = in.readInt();

        List<MultiAttributeTile> allDevices = new ArrayList<>();
        in.readList(allDevices, MultiAttributeTile.class.getClassLoader());
        this.allDevices = Collections.unmodifiableList(allDevices);

        List<MultiAttributeTile> bypassedDevices = new ArrayList<>();
        in.readList(bypassedDevices, MultiAttributeTile.class.getClassLoader());
        this.bypassedDevices = Collections.unmodifiableList(bypassedDevices);

        List<MultiAttributeTile> tamperedDevices = new ArrayList<>();
        in.readList(tamperedDevices, MultiAttributeTile.class.getClassLoader());
        this.tamperedDevices = Collections.unmodifiableList(tamperedDevices);

        List<MultiAttributeTile> notReadyDevices = new ArrayList<>();
        in.readList(notReadyDevices, MultiAttributeTile.class.getClassLoader());
        this.notReadyDevices = Collections.unmodifiableList(notReadyDevices);

        // readString returns null when a null status was written, so getSecuritySystemStatus stays
        // absent after the round trip.
        securitySystemStatus = in.readString();

        List<SecuritySystemButtonState> buttons = new ArrayList<>();
        in.readList(buttons, SecuritySystemButtonState.class.getClassLoader());
        this.buttons = Collections.unmodifiableList(buttons);

        List<AlarmEvent> currentAlarms = new ArrayList<>();
        in.readList(currentAlarms, AlarmEvent.class.getClassLoader());
        this.currentAlarms = Collections.unmodifiableList(currentAlarms);

        // These three values may be null. writeSerializable records a null, and readSerializable
        // turns it back into null.
        canopyNotification = (CanopyNotification) in.readSerializable();
        canopy = (Canopy) in.readSerializable();
        hubConnectivityStatus = (HubConnectivityManager.Status) in.readSerializable();

        List<SecurityManagerHubDevice> securityManagerDevices = new ArrayList<>();
        in.readList(securityManagerDevices, SecurityManagerHubDevice.class.getClassLoader());
        this.securityManagerHubDevices = Collections.unmodifiableList(securityManagerDevices);
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. A new field must be added
     * at the same position in both.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeSerializable(panelState);
        dest.writeSerializable(dateTime);
        dest.writeInt(numberOfArmableDevices);
        dest.writeList(allDevices);
        dest.writeList(bypassedDevices);
        dest.writeList(tamperedDevices);
        dest.writeList(notReadyDevices);
        dest.writeString(securitySystemStatus);
        dest.writeList(buttons);
        dest.writeList(currentAlarms);
        dest.writeSerializable(canopyNotification);
        dest.writeSerializable(canopy);
        dest.writeSerializable(hubConnectivityStatus);
        dest.writeList(securityManagerHubDevices);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this. createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<SecuritySystemStateWrapper> CREATOR = new Parcelable.Creator<SecuritySystemStateWrapper>() {
        public SecuritySystemStateWrapper createFromParcel(android.os.Parcel in) {
            return new SecuritySystemStateWrapper(in);
        }

        public SecuritySystemStateWrapper[] newArray(int size) {
            return new SecuritySystemStateWrapper[size];
        }
    };

    /**
     * The mutable source for a wrapper. List fields start empty. The list setters replace the
     * contents rather than the reference, so the caller's lists are copied and later edits to them
     * do not reach the builder.
     */
    public static class Builder {
        private SecuritySystemPanelState panelState;
        /**
         * Captured when the builder is created, not when build runs, unless setDateTime overrides
         * it.
         */
        private DateTime dateTime = DateTime.now();
        private int numberOfArmableDevices;
        private String securitySystemStatus;
        private List<SecuritySystemButtonState> buttons = new ArrayList<>();
        private List<AlarmEvent> currentAlarms = new ArrayList<>();
        private List<MultiAttributeTile> allDevices = new ArrayList<>();
        private List<MultiAttributeTile> bypassedDevices = new ArrayList<>();
        private List<MultiAttributeTile> tamperedDevices = new ArrayList<>();
        private List<MultiAttributeTile> notReadyDevices = new ArrayList<>();
        private CanopyNotification canopyNotification;
        private Canopy canopy;
        private HubConnectivityManager.Status hubConnectivityStatus;
        private List<SecurityManagerHubDevice> securityManagerHubDevices = new ArrayList<>();

        public Builder() {
        }

        /**
         * Copies a wrapper's fields into fresh ArrayLists. The clear-and-add setters then work on
         * mutable lists; calling clear on the wrapper's unmodifiable lists would throw.
         */
        Builder(SecuritySystemStateWrapper wrapper) {
            panelState = wrapper.panelState;
            dateTime = wrapper.dateTime;
            numberOfArmableDevices = wrapper.numberOfArmableDevices;
            allDevices = new ArrayList<>(wrapper.allDevices);
            bypassedDevices = new ArrayList<>(wrapper.bypassedDevices);
            tamperedDevices = new ArrayList<>(wrapper.tamperedDevices);
            notReadyDevices = new ArrayList<>(wrapper.notReadyDevices);
            securitySystemStatus = wrapper.securitySystemStatus;
            buttons = new ArrayList<>(wrapper.buttons);
            currentAlarms = new ArrayList<>(wrapper.currentAlarms);
            canopyNotification = wrapper.canopyNotification;
            canopy = wrapper.canopy;
            hubConnectivityStatus = wrapper.hubConnectivityStatus;
            securityManagerHubDevices = new ArrayList<>(wrapper.securityManagerHubDevices);
        }

        /**
         * Clears and then adds, so the elements of the passed list replace the previous ones. A
         * null list throws from addAll.
         */
        public Builder setButtons(List<SecuritySystemButtonState> buttons) {
            this.buttons.clear();
            this.buttons.addAll(buttons);
            return this;
        }

        public Builder setSecuritySystemStatus(String status) {
            this.securitySystemStatus = status;
            return this;
        }

        public Builder setPanelState(SecuritySystemPanelState state) {
            this.panelState = state;
            return this;
        }

        public Builder setDateTime(DateTime dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public Builder setNumberOfArmableDevices(int count) {
            this.numberOfArmableDevices = count;
            return this;
        }

        /**
         * Replaces the tiles that getBlockingDevices filters and countAllDevices counts.
         */
        public Builder setAllDevices(List<MultiAttributeTile> deviceCount) {
            this.allDevices.clear();
            this.allDevices.addAll(deviceCount);
            return this;
        }

        public Builder setBypassedDevices(List<MultiAttributeTile> count) {
            this.bypassedDevices.clear();
            this.bypassedDevices.addAll(count);
            return this;
        }

        public Builder setTamperedDevices(List<MultiAttributeTile> count) {
            this.tamperedDevices.clear();
            this.tamperedDevices.addAll(count);
            return this;
        }

        public Builder setNotReadyDevices(List<MultiAttributeTile> count) {
            this.notReadyDevices.clear();
            this.notReadyDevices.addAll(count);
            return this;
        }

        public Builder setCurrentAlarms(List<AlarmEvent> alarms) {
            this.currentAlarms.clear();
            this.currentAlarms.addAll(alarms);
            return this;
        }

        public Builder setCanopyNotification(CanopyNotification notification) {
            this.canopyNotification = notification;
            return this;
        }

        public Builder setCanopy(Canopy canopy) {
            this.canopy = canopy;
            return this;
        }

        public Builder setHubConnectivityStatus(HubConnectivityManager.Status status) {
            this.hubConnectivityStatus = status;
            return this;
        }

        /**
         * Replaces the hub devices that getCanopyNotification checks for a zone type other than
         * NO_RESPONSE.
         */
        public Builder setSecurityManagerHubDevices(List<SecurityManagerHubDevice> securityManagerHubDevices) {
            this.securityManagerHubDevices.clear();
            this.securityManagerHubDevices.addAll(securityManagerHubDevices);
            return this;
        }

        /**
         * Throws NullPointerException with the given message when no panel state was set. No other
         * field is required here.
         */
        public SecuritySystemStateWrapper build() {
            Preconditions.checkNotNull(panelState, "Panel state cannot be null");
            return new SecuritySystemStateWrapper(this);
        }
    }
}
