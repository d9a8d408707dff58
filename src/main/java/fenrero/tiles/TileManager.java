package fenrero.tiles;

import com.google.common.base.Optional;

import java.util.List;

import javax.annotation.Nonnull;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.BypassStatus;
import fenrero.models.tiles.Decoration;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.MultiAttributeTile;
import fenrero.models.tiles.TamperState;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.models.tiles.TileAttribute.AttributeKey;

public class TileManager {

    final private static String TAMPER_ATTRIBUTE_NAME = "device.tamper";

    /**
     * Checks if the tile is multi-attribute device tile
     *
     * @param tile tile
     * @return true if the Tile.getRawType() has "multi" prefix, false otherwise
     */
    public boolean isMultiAttributeDeviceTile(Tile tile) {
        // Only the raw type prefix is checked. multiToDeviceTile also requires a
        // MultiAttributeTile instance.
        return tile.getRawType().startsWith("multi");
    }

    /**
     * Checks if the tile is value tile
     *
     * @param tile tile
     * @return true if tile type contains "value" string, false otherwise
     */
    public boolean isValueTile(Tile tile) {
        // Matches "value" anywhere in the raw type, not only as a prefix or suffix.
        return tile.getRawType().contains("value");
    }

    /**
     * Retrieves the tile name: the label if one is set, otherwise the tile's name.
     *
     * @param tile tile
     * @return the label of the tile, or its name if the label has not been set
     */
    public String getTileName(Tile tile) {
        // A set label always wins over the name.
        return tile.getLabel().or(tile.getName());
    }

    /**
     * Same as {@link #multiToDeviceTile(Tile, fenrero.models.tiles.TileAttribute.AttributeKey)} using the primary control attribute key
     *
     * @param multiAttributeDeviceTile a Tile instance
     * @return the converted DeviceTile wrapped with Optional, or Optional.absent() if it cannot be converted
     */
    public Optional<DeviceTile> multiToDeviceTile(Tile multiAttributeDeviceTile) {
        return multiToDeviceTile(multiAttributeDeviceTile, AttributeKey.PRIMARY_CONTROL);
    }


    /**
     * Translates a Tile to a MasterTile converting attributes to the values of MasterTile.
     * <p>
     * Step 1: If Tile is not a multi-attribute-device-tile, returns Optional.absent() Step 2: If no attribute has the
     * given key, returns Optional.absent() Step 3: Generate a new MasterTile instance from Tile fields and return
     * new instance.
     *
     * @param tile          a Tile instance
     * @param deviceTileKey key of a type of Attribute
     * @return DeviceTile wrapped with Optional since we need to verify if the target key exists in the tile's
     * attributes. if the key does not exist, then return Optional.absent()
     */
    public Optional<DeviceTile> multiToDeviceTile(final @Nonnull Tile tile,
                                                  final @Nonnull AttributeKey deviceTileKey) {
        if (isMultiAttributeDeviceTile(tile)) {

            // A tile whose raw type starts with "multi" but is not a MultiAttributeTile yields
            // absent.
            if (tile instanceof MultiAttributeTile) {
                MultiAttributeTile multiAttributeDeviceTile = (MultiAttributeTile) tile;

                final List<TileAttribute> tileAttributes = multiAttributeDeviceTile.getAttributes();
                // A null attribute list is treated the same as having no attribute with the key.
                if (tileAttributes == null) {
                    return Optional.absent();
                }

                TileAttribute primaryControl = null;
                // Keys are compared by identity. The first matching attribute wins and later
                // duplicates are ignored.
                for (TileAttribute tileAttribute : tileAttributes) {
                    if (tileAttribute.getKey() == deviceTileKey) {
                        primaryControl = tileAttribute;
                        break;
                    }
                }

                if (primaryControl == null) {
                    return Optional.absent();
                }

                // Member source, member status and member id must be present, because Optional.get
                // throws when they are absent. The result has the fixed type "device.standard" and
                // RING decoration, and takes its state from the matched attribute.
                final DeviceTile deviceTile = new MasterTile.Builder()
                        .setDecoration(Decoration.RING)
                        .setCurrentState(primaryControl.getCurrentState())
                        .setStates(primaryControl.getStates())
                        .setName(tile.getName())
                        .setLabel(tile.getLabel().orNull())
                        .setLocationId(tile.getLocationId())
                        .setMemberSource(tile.getMemberSource().get())
                        .setMemberStatus(tile.getMemberStatus().get())
                        .setWidth(tile.getWidth())
                        .setHeight(tile.getHeight())
                        .setType("device.standard")
                        .setMemberId(tile.getMemberId().get())
                        //Multi-attribute device tile parameters
                        .setAttribute(primaryControl.getAttribute())
                        .setBatteryLevel(multiAttributeDeviceTile.getBatteryLevel().orNull())
                        .setBypassStatus(getBypassStatus(multiAttributeDeviceTile).orNull())
                        .setLowBattery(multiAttributeDeviceTile.getLowBattery())
                        .setMonitoringStatus(multiAttributeDeviceTile.getMonitoringStatus())
                        .setTamperState(getTamperState(multiAttributeDeviceTile).orNull())
                        .build();
                return Optional.of(deviceTile);
            }
        }

        return Optional.absent();
    }

    /**
     * Gets bypass status from the multi-attribute-device-tile by traversing all of tile attributes
     *
     * @param multiAttributeDeviceTile a tile instance
     * @return the {@link fenrero.models.tiles.BypassStatus} wrapped with Optional, or Optional.absent() if there is
     * no bypass attribute or it has no current state
     */
    private Optional<BypassStatus> getBypassStatus(@Nonnull MultiAttributeTile multiAttributeDeviceTile) {
        // Called only after multiToDeviceTile has checked that the list is non-null. The first
        // BYPASS_HIDDEN attribute decides the result, even if it has no current state, and later
        // ones are not examined.
        for (TileAttribute tileAttribute : multiAttributeDeviceTile.getAttributes()) {
            if (AttributeKey.BYPASS_HIDDEN == tileAttribute.getKey()) {
                final CurrentState currentState = tileAttribute.getCurrentState();
                // A current state without a value passes null to BypassStatus.from.
                return currentState == null ?
                        Optional.<BypassStatus>absent() : Optional.of(BypassStatus.from(currentState.getValue().orNull()));
            }
        }
        return Optional.absent();

    }

    private Optional<TamperState> getTamperState(@Nonnull MultiAttributeTile multiAttributeDeviceTile) {

        // Unlike getBypassStatus, attributes without a current state are skipped. A match needs
        // both the TAMPER_HIDDEN key and the device.tamper attribute name, and the first match
        // wins.
        for (TileAttribute attribute : multiAttributeDeviceTile.getAttributes()) {
            CurrentState currentState = attribute.getCurrentState();
            if (currentState != null) {
                if (attribute.getKey() == AttributeKey.TAMPER_HIDDEN && TAMPER_ATTRIBUTE_NAME.equals(attribute.getAttribute())) {
                    return TamperState.from(attribute.getCurrentState().getValue().orNull());
                }
            }
        }

        return Optional.absent();
    }

}
