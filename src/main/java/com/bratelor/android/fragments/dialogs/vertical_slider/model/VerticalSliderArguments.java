/*
 * Carries the settings a vertical slider dialog needs, and can pass them through an Android
 * Parcel. Each of the three constructors fixes one ConnectionType and sets to null the fields that
 * other modes use. The attribute mode takes a tile attribute and a device id, the tile mode copies
 * label, range and debounce period from a SliderTile, and the listener mode holds only the slider
 * settings. Optional-returning getters let the presenter test which fields are present.
 * writeToParcel and the Parcel constructor must keep the same field order, with enums stored as
 * ordinals or -1 for null.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.common.base.Optional;

import java.util.Locale;

import fenrero.models.tiles.SliderTile;
import fenrero.models.tiles.TileAttribute;
import fenrero.util.Range;

public class VerticalSliderArguments implements Parcelable {
    private final ConnectionType connectionType;
    private final String componentId;
    private final TileAttribute tileAttribute;
    private final SliderTile sliderTile;
    private final String label;
    private final String deviceId;
    private final Range range;
    private final SliderType sliderType;
    /**
     * Starting slider value. The presenter copies it into its own position when the dialog's
     * activity is created.
     */
    private final float initialPosition;
    /**
     * Read by the presenter as milliseconds for its debounce. It is zero for both constructors
     * that don't take a SliderTile.
     */
    private final long debouncePeriod;

    @Deprecated
    public VerticalSliderArguments(TileAttribute tileAttribute,
                                   String deviceId,
                                   SliderType sliderType,
                                   @Nullable String label,
                                   @Nullable Range range,
                                   float initialPosition) {
        // Attribute mode: the presenter later requires both tileAttribute and deviceId to be
        // non-null, or it dismisses the dialog.
        this.connectionType = ConnectionType.DIRECT_TILE_ATTRIBUTE;
        this.tileAttribute = tileAttribute;
        this.deviceId = deviceId;
        this.label = label;
        this.range = range;
        this.sliderType = sliderType;
        this.initialPosition = initialPosition;
        this.debouncePeriod = 0l;

        this.sliderTile = null;
        this.componentId = null;
    }

    @Deprecated
    public VerticalSliderArguments(
        SliderTile sliderTile, SliderType sliderType, float initialPosition) {
        this.connectionType = ConnectionType.DIRECT_TILE;
        this.sliderTile = sliderTile;
        // Guava's or(T) falls back to the tile name only when the label is absent, so a tile named
        // "Lamp" with no label gets the label "Lamp".
        this.label = sliderTile.getLabel().or(sliderTile.getName());
        this.range = sliderTile.getRange();
        this.sliderType = sliderType;
        this.initialPosition = initialPosition;
        // Only this mode takes a non-zero debounce, from the tile itself.
        this.debouncePeriod = sliderTile.getDebouncePeriod();

        this.tileAttribute = null;
        this.deviceId = null;
        this.componentId = null;
    }

    public VerticalSliderArguments(SliderType sliderType,
                                   @Nullable String label,
                                   @Nullable Range range,
                                   float initialPosition) {
        // Listener mode sends values to the view rather than to a device, so no device, tile or
        // attribute is kept.
        this.connectionType = ConnectionType.LISTENER;
        this.label = label;
        this.range = range;
        this.sliderType = sliderType;
        this.initialPosition = initialPosition;
        this.debouncePeriod = 0l;

        this.componentId = null;
        this.tileAttribute = null;
        this.deviceId = null;
        this.sliderTile = null;
    }

    public enum ConnectionType {
        DIRECT_TILE_ATTRIBUTE,
        DIRECT_TILE,
        LISTENER;
    }

    public enum SliderType {
        GENERIC,
        BRIGHTNESS,
        COLOR_TEMPERATURE,
        COOLING,
        HEATING,
        VOLUME;

        /**
         * Lowercasing with Locale.US keeps matching independent of the device locale; under a
         * Turkish locale "COOLING" would otherwise not lowercase to "cooling". For example,
         * "Brightness" gives BRIGHTNESS, while null or "fan" gives GENERIC.
         */
        public static SliderType from(@Nullable String tileCardValue) {
            SliderType value = GENERIC;

            if (tileCardValue != null) {
                switch (tileCardValue.toLowerCase(Locale.US)) {
                    case "color_temperature":
                        value = COLOR_TEMPERATURE;
                        break;

                    case "cooling":
                        value = COOLING;
                        break;

                    case "brightness":
                        value = BRIGHTNESS;
                        break;

                    case "heating":
                        value = HEATING;
                        break;

                    case "volume":
                        value = VOLUME;
                        break;

                    default:
                        value = GENERIC;
                }
            }

            return value;
        }
    }

    public Optional<TileAttribute> getTileAttribute() {
        return Optional.fromNullable(tileAttribute);
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public float getInitialPosition() {
        return initialPosition;
    }

    public Optional<String> getComponentId() {
        return Optional.fromNullable(componentId);
    }

    public Optional<String> getDeviceId() {
        return Optional.fromNullable(deviceId);
    }

    public Optional<Range> getRange() {
        return Optional.fromNullable(range);
    }

    public Optional<SliderTile> getSliderTile() {
        return Optional.fromNullable(sliderTile);
    }

    public SliderType getSliderType() {
        return sliderType;
    }

    public Optional<String> getLabel() {
        return Optional.fromNullable(label);
    }

    public long getDebouncePeriod() {
        return debouncePeriod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is stored as its ordinal and mapped back through values() when read, so both
        // sides depend on the same constant order; -1 stands for null.
        dest.writeInt(this.connectionType == null ? -1 : this.connectionType.ordinal());
        dest.writeString(this.componentId);
        // writeSerializable accepts only Serializable values, so TileAttribute, SliderTile and
        // Range must implement it for this to compile.
        dest.writeSerializable(this.tileAttribute);
        dest.writeSerializable(this.sliderTile);
        dest.writeInt(this.sliderType == null ? -1 : this.sliderType.ordinal());
        dest.writeString(this.label);
        dest.writeString(this.deviceId);
        dest.writeSerializable(this.range);
        dest.writeFloat(this.initialPosition);
        dest.writeLong(debouncePeriod);
    }

    protected VerticalSliderArguments(Parcel in) {
        // Fields are read in exactly the order writeToParcel wrote them; any change to one method
        // must be mirrored in the other.
        int tmpConnectionType = in.readInt();
        this.connectionType = tmpConnectionType == -1 ? null : ConnectionType.values()[tmpConnectionType];
        this.componentId = in.readString();
        this.tileAttribute = (TileAttribute) in.readSerializable();
        this.sliderTile = (SliderTile) in.readSerializable();
        int tmpBaseCardType = in.readInt();
        this.sliderType = tmpBaseCardType == -1 ? null : SliderType.values()[tmpBaseCardType];
        this.label = in.readString();
        this.deviceId = in.readString();
        this.range = (Range)in.readSerializable();
        this.initialPosition = in.readFloat();
        this.debouncePeriod = in.readLong();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel via the protected
     * constructor.
     */
    public static final Creator<VerticalSliderArguments> CREATOR = new Creator<VerticalSliderArguments>() {
        @Override
        public VerticalSliderArguments createFromParcel(Parcel source) {
            return new VerticalSliderArguments(source);
        }

        @Override
        public VerticalSliderArguments[] newArray(int size) {
            return new VerticalSliderArguments[size];
        }
    };
}
