package fenrero.models.tiles;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This enum identifies the different types of tiles available. It is also the facade
 * for converting base tiles to their respective types. There are two options for conversion:
 * {@link #get(Tile)} and {@link #get(List)}. Both will exercise this facade's capability to
 * determine the underlying tile type and return a respective instance.
 *
 * {@link #UNKNOWN} can be returned if a tile does not match any known types, therefore check for
 * this type before using a tile.
 */
public enum TileType {


    /** Event list tile, used for alert tiles. */
    EVENT_LIST("list.event") {
        // Returns the tile as-is when it already is an EventListTile or a subclass; otherwise
        // wraps it, which needs a MasterTile. The other constants follow the same pattern with
        // their own class.
        @Override public EventListTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, EventListTile.class)
                    ? (EventListTile) tile : new EventListTile(checkMasterTile(tile));
        }
    },

    /** State list used for device attribute tiles. */
    STATE_LIST("list.state") {
        @Override public StateListTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, StateListTile.class)
                    ? (StateListTile) tile : new StateListTile(checkMasterTile(tile));
        }
    },

    /** Explore tiles that allow 3rd party content to be placed on main screen. */
    EXPLORE("explore") {
        @Override public ExploreTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, ExploreTile.class)
                    ? (ExploreTile) tile : new ExploreTile(checkMasterTile(tile));
        }
    },

    /** Slider tiles allow for value selections between a min and a max. */
    SLIDER("control.slider") {
        @Override public SliderTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, SliderTile.class)
                    ? (SliderTile) tile : new SliderTile(checkMasterTile(tile));
        }
    },

    /** Enum tiles allow one value's state to be selected from a list. */
    ENUM("control.enum") {
        @Override public EnumTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, EnumTile.class)
                    ? (EnumTile) tile : new EnumTile(checkMasterTile(tile));
        }
    },

    /** Color wheels allow RGB color selection to be made. */
    COLOR_WHEEL("control.color") {
        @Override public ColorWheelTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, ColorWheelTile.class)
                    ? (ColorWheelTile) tile : new ColorWheelTile(checkMasterTile(tile));
        }
    },

    /** Carousel image tiles. */
    CAROUSEL("carousel.image") {
        @Override public CarouselTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, CarouselTile.class)
                    ? (CarouselTile) tile : new CarouselTile(checkMasterTile(tile));
        }
    },

    /** Video player tiles. */
    VIDEO_PLAYER("video", "multi.videoPlayer") {
        // "multi.videoPlayer" matches here by exact value, so it resolves to this type and never
        // reaches the GENERIC fallback in from().
        @Override public VideoPlayerTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, VideoPlayerTile.class)
                    ? (VideoPlayerTile) tile : new VideoPlayerTile(checkMasterTile(tile));
        }
    },

    /** Group of SmartApps. */
    APP_GROUP("smartapp.group") {
        @Override public SmartAppGroupTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, SmartAppGroupTile.class)
                    ? (SmartAppGroupTile) tile : new SmartAppGroupTile(checkMasterTile(tile));
        }
    },

    /** SmartApp tile that only renders an image. */
    SMARTAPP_IMAGE("smartapp.image") {
        @Override public SmartAppImageTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, SmartAppImageTile.class)
                    ? (SmartAppImageTile) tile : new SmartAppImageTile(checkMasterTile(tile));
        }
    },

    /** SmartApp tile that hosts an embedded video player. */
    SMARTAPP_VIDEO("smartapp.video") {
        @Override public SmartAppVideoTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, SmartAppVideoTile.class)
                    ? (SmartAppVideoTile) tile : new SmartAppVideoTile(checkMasterTile(tile));
        }
    },

    /** SmartApp tiles of the standard button type. */
    SMARTAPP("smartapp.standard") {
        @Override public SmartAppTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, SmartAppTile.class)
                    ? (SmartAppTile) tile : new SmartAppTile(checkMasterTile(tile));
        }
    },

    /** Routine tiles allow users to run routines from a button. */
    ROUTINE("smartapp.routine") {
        @Override public RoutineTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, RoutineTile.class)
                    ? (RoutineTile) tile : new RoutineTile(checkMasterTile(tile));
        }
    },

    /** Webview tiles usually used for 3rd party chart tiles. */
    HTML("HTML", "chart.area") {
        // Matching in from() is case-sensitive, so "HTML" is matched but "html" is not.
        @Override public HtmlTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, HtmlTile.class)
                    ? (HtmlTile) tile : new HtmlTile(checkMasterTile(tile));
        }
    },

    /** Standard device based tiles. */
    DEVICE(
            "device.standard",
            "device.value",
            "standard",
            "value"
    ) {
        // Device tiles are never built from another tile. Anything that is not a DeviceTile or a
        // subclass throws, even a MasterTile.
        @Override public DeviceTile toType(final @Nonnull Tile tile) {
            if (!checkTile(tile, DeviceTile.class)) {
                throw new UnsupportedOperationException("Type was not a device tile.");
            }
            return (DeviceTile) tile;
        }
    },

    /** Room tiles. */
    ROOM("room") {
        @Override public RoomTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, RoomTile.class)
                    ? (RoomTile) tile : new RoomTile(checkMasterTile(tile));
        }
    },

    /** Smartapps that include a configuration. */
    SMARTAPP_CONFIG("smartapp.config") {
        @Override public SmartAppConfigTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, SmartAppConfigTile.class)
                    ? (SmartAppConfigTile) tile : new SmartAppConfigTile(checkMasterTile(tile));
        }
    },

    /** Tiles that allow opening a url in webview or a native app. */
    BUTTON_HREF("button.href") {
        @Override public ButtonHrefTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, ButtonHrefTile.class)
                    ? (ButtonHrefTile) tile : new ButtonHrefTile(checkMasterTile(tile));
        }
    },

    /** Page button tiles link out to another specified tile on click. */
    BUTTON_PAGE("button.page") {
        @Override public ButtonPageTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, ButtonPageTile.class)
                    ? (ButtonPageTile) tile : new ButtonPageTile(checkMasterTile(tile));
        }
    },

    /** Smartapp modules, converted as standard SmartApp tiles. */
    SMARTAPP_MODULE("smartapp.module") {
        // This produces the same class as SMARTAPP, so the resulting object does not tell a module
        // from a standard SmartApp tile.
        @Override public SmartAppTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, SmartAppTile.class)
                    ? (SmartAppTile) tile : new SmartAppTile(checkMasterTile(tile));
        }
    },

    /** Multi device tiles based on lighting types. */
    LIGHTING("multi.lighting") {
        @Override public LightingTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, LightingTile.class)
                    ? (LightingTile) tile : new LightingTile(checkMasterTile(tile));
        }
    },

    /** Multi device tiles based on media types. */
    MEDIA("multi.mediaPlayer") {
        @Override public MediaTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, MediaTile.class)
                    ? (MediaTile) tile : new MediaTile(checkMasterTile(tile));
        }
    },

    /** Multi device tiles based on thermostat types. */
    THERMOSTAT("multi.thermostat") {
        @Override public ThermostatTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, ThermostatTile.class)
                    ? (ThermostatTile) tile : new ThermostatTile(checkMasterTile(tile));
        }
    },

    /** Multi device tiles for generic or otherwise unmatched multi types. */
    GENERIC("multi.generic") {
        @Override public GenericMultiAttributeTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, GenericMultiAttributeTile.class)
                    ? (GenericMultiAttributeTile) tile
                    : new GenericMultiAttributeTile(checkMasterTile(tile));
        }
    },

    /** Scene tiles. */
    SCENE("scene") {
        @Override public SceneTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, SceneTile.class)
                    ? (SceneTile) tile : new SceneTile(checkMasterTile(tile));
        }
    },

    /**
     * Tile types labeled 'custom' can be implemented to provide custom functionality or previews.
     * The tile is returned unchanged.
     */
    CUSTOM("custom") {
        // No MasterTile check is made, so any tile, of any class, passes through unchanged.
        @Override public Tile toType(final @Nonnull Tile tile) {
            return tile;
        }
    },

    /**
     * FenreRo will return unknown types in the case that they do not match a known BrateLor
     * tile or if there is a bad payload.
     */
    UNKNOWN("") {
        // Any MasterTile can be wrapped here, so UNKNOWN conversion only fails for non-master
        // tiles that are not already UnknownTile.
        @Override public UnknownTile toType(final @Nonnull Tile tile) {
            return checkTile(tile, UnknownTile.class)
                    ? (UnknownTile) tile : new UnknownTile(checkMasterTile(tile));
        }
    };


    /**
     * Values from the payload's type field that map to this constant. One constant may list
     * several aliases, and the match in from() is exact.
     */
    final String[] jsonValues;

    TileType(@Nonnull final String... jsonValues) {
        this.jsonValues = jsonValues;
    }


    /**
     * Only a MasterTile can be turned into a new tile type. Any other class throws
     * IllegalArgumentException naming that class.
     */
    private static MasterTile checkMasterTile(@Nonnull final Tile tile) {
        // Throws NullPointerException with this message.
        Preconditions.checkNotNull(tile, "Tile may not be null.");

        if (!(tile instanceof MasterTile)) {
            throw new IllegalArgumentException(String.format(
                    Locale.ENGLISH, "%s can not be converted to another tile type",
                    tile.getClass().getSimpleName()
            ));
        }

        return (MasterTile) tile;
    }

    /**
     * True when the tile's runtime class is clazz or a subclass of it. A null tile throws
     * NullPointerException.
     */
    private static boolean checkTile(
            @Nonnull final Tile tile,
            @Nonnull final Class<?> clazz
    ) {
        return clazz.isAssignableFrom(Preconditions.checkNotNull(tile, "Tile may not be null.").getClass());
    }

    /**
     * Converts the provided tile to it's respective type. If the provided tile is of it's own
     * type, it will be returned. Null values will throw an exception as will invalid base tiles and a
     * failed NPE check.
     *
     * @param tile  base tile to convert.
     * @param <T>   respective type to receive as.
     * @return      tile converted as respective type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Tile> T get(@Nonnull final Tile tile) {
        // Conversion dispatches on the tile's own getType(), not on T. The cast is unchecked, so a
        // T that does not match fails with ClassCastException at the caller's assignment, not
        // here.
        return (T) Preconditions.checkNotNull(tile, "Tile may not be null.").getType().toType(tile);
    }

    /**
     * Converts the provided tiles to their respective type. Tiles that are already the provided
     * type will be added to the return list directly. Null values will throw an exception as
     * will invalid base tiles in the list, and a failed NPE check.
     *
     * @param list  base tiles list to convert.
     * @param <T>   respective type to receive list as.
     * @return      list of tiles converted as type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Tile> List<T> get(@Nonnull final List<? extends Tile> list) {
        // Always a new list, in input order. An empty input gives an empty list. A null element or
        // a failed conversion throws, and the partial result is discarded.
        final List<T> result = new ArrayList<>();
        for (final Tile tile : list) {
            result.add((T) get(tile));
        }
        return result;
    }

    /**
     * Gets the respective tile type for the json value provided.
     *
     * @param value string value from json payload.
     * @return      matching tile type.
     */
    static TileType from(@Nullable final String value) {
        // A null value is treated as an unmatched type.
        if (value != null) {
            // Constants are scanned in declaration order and the first exact match wins. A value
            // listed under two constants always resolves to the earlier one.
            for (final TileType type : values()) {
                for (final String v : type.jsonValues) {
                    if (v.equals(value)) return type;
                }
            }

            // Only unlisted values reach this point. Any of those containing "multi" anywhere
            // (case-sensitive), e.g. "multi.sensor", falls back to GENERIC.
            if (value.contains("multi")) {
                return GENERIC;
            } else {
                return UNKNOWN;
            }
        } else {
            return UNKNOWN;
        }
    }


    /** Implement this method to implement type conversion logic. */
    public abstract Tile toType(@Nonnull final Tile tile);
}
