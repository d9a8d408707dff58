/*
 * Builds one immutable tile value that carries image, smart-app, icon, event, card, attribute and
 * control fields on top of the device-tile fields kept by AbstractDeviceTile. Instances come
 * either from the nested Builder, whose build() hands the whole builder to a private constructor
 * that copies each field across, or from a deprecated constructor that takes every value by
 * position. List fields keep the references they were given, and their getters wrap each list once
 * in an unmodifiable view cached in a transient field, giving an empty list in place of null. The
 * control-state getters return Guava Optionals, and equals and hashCode extend the superclass
 * result with the fields stored here.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import fenrero.internal.common.ReflectiveToString;
import fenrero.models.adt.securitymanager.MonitoringStatus;
import fenrero.models.dashboard.Card;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.smartapp.AppConfigState;
import fenrero.util.Range;

/**
 * Declared final, so no subclass can add state; that is why equals can require an exact class
 * match without breaking symmetry.
 */
public final class MasterTile extends AbstractDeviceTile implements MultiAttributeTile, StateTile {
    /**
     * Fixed so that serialized tiles keep loading as long as the set and types of non-transient
     * fields stay compatible; the transient view caches below are not part of the serialized form.
     */
    private static final long serialVersionUID = -1291456939091833112L;

    private final String primaryImagePath;
    private final List<String> imagePaths;
    private final DateTime captureDate;

    private final String installedSmartAppId;
    private final String moduleId;
    private final String iconUrl;
    private final String iconX2Url;
    private final String iconX3Url;
    private final AppConfigState state;
    private final Style style;
    private final String page;
    private final String iconColor;
    private final String iconName;
    private final String groupId;
    private final String backgroundImage;
    private final String imageUrl;
    private final String imageX2Url;
    private final String content;
    private final String title;
    private final List<String> ids;
    private final String parentId;
    private final List<String> eventTypes;
    /**
     * Stays 0 when the builder's setter is never called, because the builder's int field starts at
     * Java's default.
     */
    private final int maxImages;
    private final List<CarouselTile.ImageData> imageDataList;
    private final Range range;
    private final String deviceId;
    private final String displayText;
    private final String icon;
    private final String pageName;
    private final String thumbnailURL;
    private final String videoURL;
    private final String localVideoURL;
    private final List<String> whitelist;
    private final String url;
    private final List<Event> events;
    private final String action;
    /**
     * A plain long, so an unset value reads as 0 rather than as absent; equals compares it with ==
     * and hashCode folds its two 32-bit halves together.
     */
    private final long unixTime;
    private final List<TileAttribute> attributes;
    private final List<Card> cards;

    /**
     * This field and the next two may be null; their public getters turn null into
     * Optional.absent() so that callers never see the null directly.
     */
    private final CurrentState currentControlState;
    private final String stateAttribute;
    private final String sliderType;
    /**
     * A primitive long, so it has no absent state: 0 covers both "set to zero" and "never set".
     */
    private final long debouncePeriod;
    /**
     * Kept as the string form rather than as a SmartAppMigrationStatus; the builder stores
     * status.getValue() and getMigrationStatus converts back through SmartAppMigrationStatus.from
     * on every call.
     */
    @Nullable
    private final String migrationStatus;

    /**
     * These caches are transient and start as null, so each list getter builds its unmodifiable
     * view on first use; after deserialization they are null again and are rebuilt the same way on
     * the next call.
     */
    private transient List<Event> unmodifiableEvents;
    private transient List<TileAttribute> unmodifiableAttributes;
    private transient List<CarouselTile.ImageData> unmodifiableImageDataList;
    private transient List<String> unmodifiableImagePaths;
    private transient List<String> unmodifiableIds;
    private transient List<String> unmodifiableEventTypes;
    private transient List<String> unmodifiableWhitelist;
    private transient List<Card> unmodifiableCards;

    /**
     * Takes every value by position, including the base-tile values that go straight to the
     * superclass; with this many parameters of repeated types (String, List<String>, long,
     * boolean), two swapped arguments still compile, which the named setters on Builder avoid.
     */
    @Deprecated
    public MasterTile(String id, String locationId, String memberId, MemberSource memberSource, MemberStatus memberStatus,
            String name, String label, String attribute, Integer width, Integer height, String type,
            CurrentState currentState, List<State> states, long momentary, Decoration decoration, boolean wordWrap,
            boolean inactiveLabel, boolean canChangeBackground, boolean requiresSetup, MainTileState mainTileState,
            Double batteryLevel, boolean lowBattery, String primaryImagePath, List<String> imagePaths,
            DateTime captureDate, String installedSmartAppId, String moduleId, String iconUrl, String iconX2Url,
            String iconX3Url, AppConfigState state, Style style, String page, String iconColor, String iconName,
            String groupId, String backgroundImage, String imageUrl, String imageX2Url, String content, String title,
            List<String> ids, String parentId, List<String> eventTypes, int maxImages,
            List<CarouselTile.ImageData> imageDataList, Range range, String deviceId, String displayText, String icon,
            String pageName, String thumbnailURL, String videoURL, String localVideoURL, String url,
            List<Event> events, String action, long unixTime, List<String> whitelist, List<TileAttribute> attributes,
            List<Card> cards, BypassStatus bypassStatus, TamperState tamperState, String stateAttribute,
            String sliderType, long debouncePeriod, CurrentState currentControlState,
            MonitoringStatus monitoringStatus, String migrationStatus) {
        // The superclass constructor must run first, so all base-tile values, including bypass,
        // tamper and monitoring status, are handed up before any field of this class is set.
        super(id, locationId, memberId, memberSource, memberStatus, name, label, attribute, width, height, type,
                currentState, states, momentary, decoration, wordWrap, inactiveLabel, canChangeBackground,
                requiresSetup, mainTileState, batteryLevel, lowBattery, bypassStatus, tamperState, monitoringStatus);
        // Each assignment keeps the caller's object as is; lists are stored without a copy, so
        // later changes made by the caller to a list show through this tile's getters and its
        // equals and hashCode.
        this.primaryImagePath = primaryImagePath;
        this.imagePaths = imagePaths;
        this.captureDate = captureDate;
        this.installedSmartAppId = installedSmartAppId;
        this.moduleId = moduleId;
        this.iconUrl = iconUrl;
        this.iconX2Url = iconX2Url;
        this.iconX3Url = iconX3Url;
        this.state = state;
        this.style = style;
        this.page = page;
        this.iconColor = iconColor;
        this.iconName = iconName;
        this.groupId = groupId;
        this.backgroundImage = backgroundImage;
        this.imageUrl = imageUrl;
        this.imageX2Url = imageX2Url;
        this.content = content;
        this.title = title;
        this.ids = ids;
        this.parentId = parentId;
        this.eventTypes = eventTypes;
        this.maxImages = maxImages;
        this.imageDataList = imageDataList;
        this.range = range;
        this.deviceId = deviceId;
        this.displayText = displayText;
        this.icon = icon;
        this.pageName = pageName;
        this.thumbnailURL = thumbnailURL;
        this.videoURL = videoURL;
        this.localVideoURL = localVideoURL;
        this.url = url;
        this.events = events;
        this.action = action;
        this.unixTime = unixTime;
        this.whitelist = whitelist;
        this.attributes = attributes;
        this.cards = cards;
        this.currentControlState = currentControlState;
        this.stateAttribute = stateAttribute;
        this.sliderType = sliderType;
        this.debouncePeriod = debouncePeriod;
        this.migrationStatus = migrationStatus;
    }

    /**
     * Reached only through Builder.build(), which passes itself in; the builder's fields are read
     * directly, so a builder used again after build() gives a new tile that shares the same list
     * references as the first.
     */
    private MasterTile(@Nonnull Builder builder) {
        // Unset builder values reach the superclass as Java defaults: null for references, 0 for
        // width, height and momentary, and false for the booleans.
        super(builder.id, builder.locationId, builder.memberId, builder.memberSource, builder.memberStatus, builder.name, builder.label,
                builder.attribute, builder.width, builder.height, builder.type, builder.currentState, builder.states, builder.momentary,
                builder.decoration, builder.wordWrap, builder.inactiveLabel, builder.canChangeBackground, builder.requiresSetup,
                builder.mainTileState, builder.batteryLevel, builder.lowBattery, builder.bypassStatus, builder.tamperState, builder.monitoringStatus);
        // Like the deprecated constructor, this copies references only, so the lists passed to the
        // builder's setters become the tile's backing lists.
        this.primaryImagePath = builder.primaryImagePath;
        this.imagePaths = builder.imagePaths;
        this.captureDate = builder.captureDate;
        this.installedSmartAppId = builder.installedSmartAppId;
        this.moduleId = builder.moduleId;
        this.iconUrl = builder.iconUrl;
        this.iconX2Url = builder.iconX2Url;
        this.iconX3Url = builder.iconX3Url;
        this.state = builder.state;
        this.style = builder.style;
        this.page = builder.page;
        this.iconColor = builder.iconColor;
        this.iconName = builder.iconName;
        this.groupId = builder.groupId;
        this.backgroundImage = builder.backgroundImage;
        this.imageUrl = builder.imageUrl;
        this.imageX2Url = builder.imageX2Url;
        this.content = builder.content;
        this.title = builder.title;
        this.ids = builder.ids;
        this.parentId = builder.parentId;
        this.eventTypes = builder.eventTypes;
        this.maxImages = builder.maxImages;
        this.imageDataList = builder.imageDataList;
        this.range = builder.range;
        this.deviceId = builder.deviceId;
        this.displayText = builder.displayText;
        this.icon = builder.icon;
        this.pageName = builder.pageName;
        this.thumbnailURL = builder.thumbnailURL;
        this.videoURL = builder.videoURL;
        this.localVideoURL = builder.localVideoURL;
        this.url = builder.url;
        this.events = builder.events;
        this.action = builder.action;
        this.unixTime = builder.unixTime;
        this.whitelist = builder.whitelist;
        this.attributes = builder.attributes;
        this.cards = builder.cards;
        this.currentControlState = builder.currentControlState;
        this.stateAttribute = builder.stateAttribute;
        this.sliderType = builder.sliderType;
        this.debouncePeriod = builder.debouncePeriod;
        this.migrationStatus = builder.migrationStatus;
    }

    /**
     * Package-private like most getters here, so only code in fenrero.models.tiles can read these
     * fields; the public ones are getAttributes, the Optional getters and getDebouncePeriod.
     */
    String getPrimaryImagePath() {
        return primaryImagePath;
    }

    /**
     * The view is created at most once per instance and then reused; two threads racing on the
     * first call may each create a view, but both wrap the same stored list.
     */
    List<String> getImagePaths() {
        if (unmodifiableImagePaths == null) {
            // A null list is presented as Collections.emptyList(), so callers can iterate without
            // a null check; the stored field itself stays null.
            if (imagePaths == null) {
                unmodifiableImagePaths = Collections.emptyList();
            } else {
                // unmodifiableList wraps the stored list rather than copying it, so add or remove
                // through the result throws UnsupportedOperationException, while changes made to
                // the original list by whoever built the tile are still visible.
                unmodifiableImagePaths = Collections.unmodifiableList(imagePaths);
            }
        }
        return unmodifiableImagePaths;
    }

    DateTime getCaptureDate() {
        return captureDate;
    }

    long getUnixTime() {
        return unixTime;
    }

    String getInstalledSmartAppId() {
        return installedSmartAppId;
    }

    String getModuleId() {
        return moduleId;
    }

    String getAction() {
        return action;
    }

    String getIconUrl() {
        return iconUrl;
    }

    String getIconX2Url() {
        return iconX2Url;
    }

    String getIconX3Url() {
        return iconX3Url;
    }

    AppConfigState getState() {
        return state;
    }

    Style getStyle() {
        return style;
    }

    String getPage() {
        return page;
    }

    String getIconColor() {
        return iconColor;
    }

    String getIconName() {
        return iconName;
    }

    String getGroupId() {
        return groupId;
    }

    String getBackgroundImage() {
        return backgroundImage;
    }

    String getImageUrl() {
        return imageUrl;
    }

    String getImageX2Url() {
        return imageX2Url;
    }

    String getUrl() {
        return url;
    }

    String getTitle() {
        return title;
    }

    String getContent() {
        return content;
    }

    /**
     * Uses the same lazy pattern as getImagePaths: the first call fixes which view is cached,
     * either the shared empty list or a wrapper around events.
     */
    List<Event> getEvents() {
        if (unmodifiableEvents == null) {
            if (events == null) {
                this.unmodifiableEvents = Collections.emptyList();
            } else {
                this.unmodifiableEvents = Collections.unmodifiableList(events);
            }
        }
        return unmodifiableEvents;
    }

    /**
     * Cached the same way; if ids was null when the tile was built, every call returns an empty
     * list even though equals still sees the stored null.
     */
    List<String> getIds() {
        if (unmodifiableIds == null) {
            if (ids == null) {
                this.unmodifiableIds = Collections.emptyList();
            } else {
                this.unmodifiableIds = Collections.unmodifiableList(ids);
            }
        }
        return unmodifiableIds;
    }

    String getParentId() {
        return parentId;
    }

    /**
     * Same caching rule as the other list getters, applied to eventTypes.
     */
    List<String> getEventTypes() {
        if (unmodifiableEventTypes == null) {
            if (eventTypes == null) {
                this.unmodifiableEventTypes = Collections.emptyList();
            } else {
                this.unmodifiableEventTypes = Collections.unmodifiableList(eventTypes);
            }
        }
        return unmodifiableEventTypes;
    }

    /**
     * Returns the stored int unchanged; nothing here enforces a lower or upper bound, so 0 or a
     * negative value comes back as given.
     */
    int getMaxImages() {
        return maxImages;
    }

    /**
     * Wraps imageDataList on the first call and returns that same wrapper afterwards, or the empty
     * list when none was given.
     */
    List<CarouselTile.ImageData> getImageDataList() {
        if (unmodifiableImageDataList == null) {
            if (imageDataList == null) {
                this.unmodifiableImageDataList = Collections.emptyList();
            } else {
                this.unmodifiableImageDataList = Collections.unmodifiableList(imageDataList);
            }
        }
        return unmodifiableImageDataList;
    }

    Range getRange() {
        return range;
    }

    /**
     * Optional.fromNullable gives absent for a null field and a present Optional otherwise, so a
     * tile built without a control state yields Optional.absent().
     */
    public Optional<CurrentState> getCurrentControlState() {
        return Optional.fromNullable(currentControlState);
    }

    /**
     * Same null-to-absent rule as getCurrentControlState; an empty string is not null, so it comes
     * back as present.
     */
    public Optional<String> getStateAttribute() {
        return Optional.fromNullable(stateAttribute);
    }

    /**
     * Wraps sliderType with the same null-to-absent rule.
     */
    public Optional<String> getSliderType() {
        return Optional.fromNullable(sliderType);
    }
    /**
     * Unlike the three getters above, this one returns the raw long; 0 is what a builder leaves
     * when setDebouncePeriod is never called.
     */
    public long getDebouncePeriod() {
        return debouncePeriod;
    }

    String getDeviceId() {
        return deviceId;
    }

    String getDisplayText() {
        return displayText;
    }

    String getIcon() {
        return icon;
    }

    String getPageName() {
        return pageName;
    }

    /**
     * Returns thumbnailURL as stored; the getter name uses Url while the field and the builder
     * setter use URL, so a search for one spelling misses the other.
     */
    String getThumbnailUrl() {
        return thumbnailURL;
    }

    String getVideoUrl() {
        return videoURL;
    }

    String getLocalVideoUrl() {
        return localVideoURL;
    }

    /**
     * Cached lazily like the other lists; the getter is spelled WhiteList while the field and the
     * builder setter use whitelist.
     */
    List<String> getWhiteList() {
        if (unmodifiableWhitelist == null) {
            if (whitelist == null) {
                this.unmodifiableWhitelist = Collections.emptyList();
            } else {
                this.unmodifiableWhitelist = Collections.unmodifiableList(whitelist);
            }
        }
        return unmodifiableWhitelist;
    }

    /**
     * The one list getter that is public, because it implements the interface method; callers
     * outside the package get the same read-only, never-null view as the package-private getters.
     */
    @Override
    public List<TileAttribute> getAttributes() {
        if (unmodifiableAttributes == null) {
            if (attributes == null) {
                this.unmodifiableAttributes = Collections.emptyList();
            } else {
                this.unmodifiableAttributes = Collections.unmodifiableList(attributes);
            }
        }
        return unmodifiableAttributes;
    }

    /**
     * Built once per instance in the same way, either as an empty list or as a wrapper around
     * cards.
     */
    List<Card> getCards() {
        if (unmodifiableCards == null) {
            if (cards == null) {
                this.unmodifiableCards = Collections.emptyList();
            } else {
                this.unmodifiableCards = Collections.unmodifiableList(cards);
            }
        }

        return unmodifiableCards;
    }

    /**
     * No view is cached here: each call passes the stored string to SmartAppMigrationStatus.from,
     * so whatever that method returns for a null string is what a tile built without a migration
     * status gives.
     */
    SmartAppMigrationStatus getMigrationStatus() {
        return SmartAppMigrationStatus.from(migrationStatus);
    }

    /**
     * Equality is decided on the stored fields, not on the getter views, so a tile built with a
     * null list and one built with an empty list read the same through the getters but do not
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without checking any fields.
        if (this == o) return true;
        // Requires the exact same runtime class, which works with symmetry here because the class
        // is final.
        if (o == null || getClass() != o.getClass()) return false;
        // Base-tile fields are compared by the superclass first; if they differ, none of the
        // fields below are looked at.
        if (!super.equals(o)) return false;

        final MasterTile tile = (MasterTile) o;
        // Each pattern !(a != null ? !a.equals(b) : b != null) is true when both sides are null or
        // a.equals(b); for example action "on" versus "on" gives true, null versus null gives
        // true, and "on" versus null gives false. state and style are compared with ==, so they
        // match only when they are the same instance.
        return maxImages == tile.maxImages &&
                unixTime == tile.unixTime &&
                !(action != null ? !action.equals(tile.action) : tile.action != null) &&
                state == tile.state &&
                !(page != null ? !page.equals(tile.page) : tile.page != null) &&
                !(iconColor != null ? !iconColor.equals(tile.iconColor) : tile.iconColor != null) &&
                !(iconName != null ? !iconName.equals(tile.iconName) : tile.iconName != null) &&
                !(backgroundImage != null ? !backgroundImage.equals(tile.backgroundImage) : tile.backgroundImage != null) &&
                !(captureDate != null ? !captureDate.equals(tile.captureDate) : tile.captureDate != null) &&
                !(content != null ? !content.equals(tile.content) : tile.content != null) &&
                !(deviceId != null ? !deviceId.equals(tile.deviceId) : tile.deviceId != null) &&
                !(displayText != null ? !displayText.equals(tile.displayText) : tile.displayText != null) &&
                !(eventTypes != null ? !eventTypes.equals(tile.eventTypes) : tile.eventTypes != null) &&
                !(events != null ? !events.equals(tile.events) : tile.events != null) &&
                !(groupId != null ? !groupId.equals(tile.groupId) : tile.groupId != null) &&
                !(icon != null ? !icon.equals(tile.icon) : tile.icon != null) &&
                !(iconUrl != null ? !iconUrl.equals(tile.iconUrl) : tile.iconUrl != null) &&
                !(iconX2Url != null ? !iconX2Url.equals(tile.iconX2Url) : tile.iconX2Url != null) &&
                !(iconX3Url != null ? !iconX3Url.equals(tile.iconX3Url) : tile.iconX3Url != null) &&
                !(ids != null ? !ids.equals(tile.ids) : tile.ids != null) &&
                !(imageDataList != null ? !imageDataList.equals(tile.imageDataList) : tile.imageDataList != null) &&
                !(imagePaths != null ? !imagePaths.equals(tile.imagePaths) : tile.imagePaths != null) &&
                !(imageUrl != null ? !imageUrl.equals(tile.imageUrl) : tile.imageUrl != null) &&
                !(imageX2Url != null ? !imageX2Url.equals(tile.imageX2Url) : tile.imageX2Url != null) &&
                !(installedSmartAppId != null ? !installedSmartAppId.equals(tile.installedSmartAppId) : tile.installedSmartAppId != null) &&
                !(moduleId != null ? !moduleId.equals(tile.moduleId) : tile.moduleId != null) &&
                !(pageName != null ? !pageName.equals(tile.pageName) : tile.pageName != null) &&
                !(parentId != null ? !parentId.equals(tile.parentId) : tile.parentId != null) &&
                !(primaryImagePath != null ? !primaryImagePath.equals(tile.primaryImagePath) : tile.primaryImagePath != null) &&
                !(range != null ? !range.equals(tile.range) : tile.range != null) &&
                !(currentControlState != null ? !currentControlState.equals(tile.currentControlState) : tile.currentControlState != null) &&
                !(stateAttribute != null ? !stateAttribute.equals(tile.stateAttribute) : tile.stateAttribute != null) &&
                !(sliderType != null ? !sliderType.equals(tile.sliderType) : tile.sliderType != null) &&
                debouncePeriod == tile.debouncePeriod &&
                style == tile.style &&
                !(title != null ? !title.equals(tile.title) : tile.title != null) &&
                !(eventTypes != null ? !eventTypes.equals(tile.eventTypes) : tile.eventTypes != null) &&
                !(events != null ? !events.equals(tile.events) : tile.events != null) &&
                !(ids != null ? !ids.equals(tile.ids) : tile.ids != null) &&
                !(imageDataList != null ? !imageDataList.equals(tile.imageDataList) : tile.imageDataList != null) &&
                !(imagePaths != null ? !imagePaths.equals(tile.imagePaths) : tile.imagePaths != null) &&
                !(whitelist != null ? !whitelist.equals(tile.whitelist) : tile.whitelist != null) &&
                !(attributes != null ? !attributes.equals(tile.attributes) : tile.attributes != null) &&
                !(cards != null ? !cards.equals(tile.cards) : tile.cards != null) &&
                !(url != null ? !url.equals(tile.url) : tile.url != null) &&
                !(migrationStatus != null ? !migrationStatus.equals(tile.migrationStatus) : tile.migrationStatus != null);
    }

    /**
     * Starts from the superclass hash and mixes in fields one by one as result = 31 * result + h,
     * so the order of the lines below changes the value; any field added to equals must also be
     * hashed here to keep equal tiles hashing alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null reference contributes 0, matching equals, where two nulls count as equal.
        result = 31 * result + (primaryImagePath != null ? primaryImagePath.hashCode() : 0);
        result = 31 * result + (imagePaths != null ? imagePaths.hashCode() : 0);
        result = 31 * result + (captureDate != null ? captureDate.hashCode() : 0);
        // Folds the long into an int by XOR-ing its upper half into its lower half: for unixTime
        // 0x0000000100000002, unixTime >>> 32 is 1, the XOR is 0x0000000100000003, and the int
        // cast keeps the low 32 bits, giving 3.
        result = 31 * result + (int) (unixTime ^ (unixTime >>> 32));
        result = 31 * result + (installedSmartAppId != null ? installedSmartAppId.hashCode() : 0);
        result = 31 * result + (moduleId != null ? moduleId.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (iconX2Url != null ? iconX2Url.hashCode() : 0);
        result = 31 * result + (iconX3Url != null ? iconX3Url.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        result = 31 * result + (page != null ? page.hashCode() : 0);
        result = 31 * result + (iconColor != null ? iconColor.hashCode() : 0);
        result = 31 * result + (iconName != null ? iconName.hashCode() : 0);
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (imageX2Url != null ? imageX2Url.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (eventTypes != null ? eventTypes.hashCode() : 0);
        // An int can be added directly without folding.
        result = 31 * result + maxImages;
        result = 31 * result + (imageDataList != null ? imageDataList.hashCode() : 0);
        result = 31 * result + (range != null ? range.hashCode() : 0);
        result = 31 * result + (currentControlState != null ? currentControlState.hashCode() : 0);
        result = 31 * result + (stateAttribute != null ? stateAttribute.hashCode() : 0);
        result = 31 * result + (sliderType != null ? sliderType.hashCode() : 0);
        // debouncePeriod is folded the same way as unixTime; a value of 0 contributes 0.
        result = 31 * result + (int) (debouncePeriod ^ (debouncePeriod >>> 32));
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (displayText != null ? displayText.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (pageName != null ? pageName.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (events != null ? events.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (events != null ? events.hashCode() : 0);
        result = 31 * result + (eventTypes != null ? eventTypes.hashCode() : 0);
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        result = 31 * result + (imageDataList != null ? imageDataList.hashCode() : 0);
        result = 31 * result + (imagePaths != null ? imagePaths.hashCode() : 0);
        result = 31 * result + (whitelist != null ? whitelist.hashCode() : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (cards != null ? cards.hashCode() : 0);
        result = 31 * result + (migrationStatus != null ? migrationStatus.hashCode() : 0);
        return result;
    }

    /**
     * Leaves the string form to ReflectiveToString, so no field list has to be kept in step with
     * it by hand.
     */
    @Override
    public String toString() {
        return ReflectiveToString.toString(this);
    }

    /**
     * A mutable builder: each setter stores one value and returns this so calls can be chained,
     * and build() creates a new tile from the current values, so the same builder can produce
     * several tiles.
     */
    public static final class Builder implements fenrero.internal.common.Builder<MasterTile> {
        private String id;
        private String locationId;
        private String memberId;
        private MemberSource memberSource;
        private MemberStatus memberStatus;
        private String name;
        private String label;
        private String attribute;
        /**
         * width and height are plain ints here and start at 0, while the deprecated constructor
         * accepts them as Integer.
         */
        private int width;
        private int height;
        private String type;
        private CurrentState currentState;
        private List<State> states;
        private long momentary;
        private Decoration decoration;
        private boolean wordWrap;
        private boolean inactiveLabel;
        private boolean canChangeBackground;
        private boolean requiresSetup;
        private MainTileState mainTileState;
        /**
         * Kept as a Double so that it can stay null when no battery level is set.
         */
        private Double batteryLevel;
        private boolean lowBattery;

        private String primaryImagePath;
        private List<String> imagePaths;
        private DateTime captureDate;
        private String installedSmartAppId;
        private String moduleId;
        private String iconUrl;
        private String iconX2Url;
        private String iconX3Url;
        private AppConfigState state;
        private Style style;
        private String page;
        private String iconColor;
        private String iconName;
        private String groupId;
        private String backgroundImage;
        private String imageUrl;
        private String imageX2Url;
        private String content;
        private String title;
        private List<String> ids;
        private String parentId;
        private List<String> eventTypes;
        private int maxImages;
        private List<CarouselTile.ImageData> imageDataList;
        private Range range;
        private String deviceId;
        private String displayText;
        private String icon;
        private String pageName;
        private String thumbnailURL;
        private String videoURL;
        private String localVideoURL;
        private String url;
        private List<String> whitelist;
        /**
         * Like monitoringStatus and tamperState below, this is a base-tile value that the builder
         * collects and passes to the superclass constructor.
         */
        private BypassStatus bypassStatus;
        private List<Event> events;
        private String action;
        private long unixTime;
        private List<TileAttribute> attributes;
        private List<Card> cards;
        private MonitoringStatus monitoringStatus;
        private TamperState tamperState;
        private CurrentState currentControlState;
        private String stateAttribute;
        private String sliderType;
        private long debouncePeriod;
        /**
         * Holds the string form produced by setRoutineMigrationStatus; there is no setter that
         * takes a raw string.
         */
        private String migrationStatus;


        /**
         * Each setter overwrites the previous value without validation, so calling one twice keeps
         * only the second value, and passing null clears a reference field.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setLocationId(String locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder setMemberId(String memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder setMemberSource(MemberSource memberSource) {
            this.memberSource = memberSource;
            return this;
        }

        public Builder setMemberStatus(MemberStatus memberStatus) {
            this.memberStatus = memberStatus;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setAttribute(String attribute) {
            this.attribute = attribute;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setCurrentState(CurrentState currentState) {
            this.currentState = currentState;
            return this;
        }

        /**
         * Stores the caller's list; adding to that list before build() changes what the tile
         * holds.
         */
        public Builder setStates(List<State> states) {
            this.states = states;
            return this;
        }

        public Builder setMomentary(long momentary) {
            this.momentary = momentary;
            return this;
        }

        public Builder setDecoration(Decoration decoration) {
            this.decoration = decoration;
            return this;
        }

        public Builder setWordWrap(boolean wordWrap) {
            this.wordWrap = wordWrap;
            return this;
        }

        public Builder setInactiveLabel(boolean inactiveLabel) {
            this.inactiveLabel = inactiveLabel;
            return this;
        }

        public Builder setCanChangeBackground(boolean canChangeBackground) {
            this.canChangeBackground = canChangeBackground;
            return this;
        }

        public Builder setRequiresSetup(boolean requiresSetup) {
            this.requiresSetup = requiresSetup;
            return this;
        }

        public Builder setMainTileState(MainTileState mainTileState) {
            this.mainTileState = mainTileState;
            return this;
        }

        public Builder setBatteryLevel(Double batteryLevel) {
            this.batteryLevel = batteryLevel;
            return this;
        }

        public Builder setBypassStatus(@Nullable BypassStatus bypassStatus) {
            this.bypassStatus = bypassStatus;
            return this;
        }

        public Builder setLowBattery(boolean lowBattery) {
            this.lowBattery = lowBattery;
            return this;
        }

        public Builder setPrimaryImagePath(String primaryImagePath) {
            this.primaryImagePath = primaryImagePath;
            return this;
        }

        /**
         * The list itself is kept, not a copy, so it becomes the backing list behind getImagePaths
         * in every tile built from this builder.
         */
        public Builder setImagePaths(List<String> imagePaths) {
            this.imagePaths = imagePaths;
            return this;
        }

        public Builder setCaptureDate(DateTime captureDate) {
            this.captureDate = captureDate;
            return this;
        }

        public Builder setInstalledSmartAppId(String installedSmartAppId) {
            this.installedSmartAppId = installedSmartAppId;
            return this;
        }

        public Builder setModuleId(String moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setIconX2Url(String iconX2Url) {
            this.iconX2Url = iconX2Url;
            return this;
        }

        public Builder setIconX3Url(String iconX3Url) {
            this.iconX3Url = iconX3Url;
            return this;
        }

        public Builder setState(AppConfigState state) {
            this.state = state;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setPage(String page) {
            this.page = page;
            return this;
        }

        public Builder setIconColor(String iconColor) {
            this.iconColor = iconColor;
            return this;
        }

        public Builder setIconName(String iconName) {
            this.iconName = iconName;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setImageX2Url(String imageX2Url) {
            this.imageX2Url = imageX2Url;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIds(List<String> ids) {
            this.ids = ids;
            return this;
        }

        public Builder setParentId(String parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder setEventTypes(List<String> eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        /**
         * No range check is made; the value reaches the tile and getMaxImages unchanged.
         */
        public Builder setMaxImages(int maxImages) {
            this.maxImages = maxImages;
            return this;
        }

        public Builder setImageDataList(List<CarouselTile.ImageData> imageDataList) {
            this.imageDataList = imageDataList;
            return this;
        }

        public Builder setRange(Range range) {
            this.range = range;
            return this;
        }

        public Builder setCurrentControlState(CurrentState currentControlState) {
            this.currentControlState = currentControlState;
            return this;
        }

        public Builder setStateAttribute(String stateAttribute) {
            this.stateAttribute = stateAttribute;
            return this;
        }

        public Builder setSliderType(String sliderType) {
            this.sliderType = sliderType;
            return this;
        }

        /**
         * Stored as given; this is the only way to make getDebouncePeriod return a value other
         * than 0.
         */
        public Builder setDebouncePeriod(long debouncePeriod) {
            this.debouncePeriod = debouncePeriod;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDisplayText(String displayText) {
            this.displayText = displayText;
            return this;
        }

        public Builder setPageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder setThumbnailURL(String thumbnailURL) {
            this.thumbnailURL = thumbnailURL;
            return this;
        }

        public Builder setVideoURL(String videoURL) {
            this.videoURL = videoURL;
            return this;
        }

        public Builder setLocalVideoURL(String localVideoURL) {
            this.localVideoURL = localVideoURL;
            return this;
        }

        /**
         * Becomes the list behind getWhiteList, with the same sharing as the other list setters.
         */
        public Builder setWhitelist(List<String> whitelist) {
            this.whitelist = whitelist;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setEvents(List<Event> events) {
            this.events = events;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setUnixTime(long unixTime) {
            this.unixTime = unixTime;
            return this;
        }

        public Builder setAttributes(List<TileAttribute> attributes) {
            this.attributes = attributes;
            return this;
        }

        public Builder setCards(List<Card> cards) {
            this.cards = cards;
            return this;
        }

        /**
         * Like setTamperState, this accepts null to leave the value unset before it is handed to
         * the superclass.
         */
        public Builder setMonitoringStatus(@Nullable MonitoringStatus monitoringStatus) {
            this.monitoringStatus = monitoringStatus;
            return this;
        }

        public Builder setTamperState(@Nullable TamperState tamperState) {
            this.tamperState = tamperState;
            return this;
        }

        /**
         * The only way to set the migration status; the value is kept as its string form so the
         * tile stores a String field.
         */
        public Builder setRoutineMigrationStatus(@Nullable SmartAppMigrationStatus status) {
            // A null status is kept as null; a non-null one is reduced to status.getValue(), which
            // getMigrationStatus later converts back through SmartAppMigrationStatus.from.
            this.migrationStatus = status != null ? status.getValue() : null;
            return this;
        }

        /**
         * Nothing is checked before construction: a tile can be built with every field unset,
         * giving nulls, zeros and false values throughout.
         */
        @Override
        public MasterTile build() {
            // Passes the builder itself, so the private constructor reads the current field values
            // at this moment; setters called afterwards do not affect a tile that was already
            // built.
            return new MasterTile(this);
        }
    }
}
