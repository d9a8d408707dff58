/*
 * Holds one recommendation card, read from JSON by Gson through the @SerializedName keys or
 * assembled in code through the nested Builder, and kept as a Serializable value. The Builder
 * collects values in its own fields, build() checks that five required ones were set, and the
 * private constructor copies them across. After that the outer class offers only getters. Optional
 * text, links and pairing data come back as Guava Optional, and the state is also exposed through
 * boolean checks. equals, hashCode and toString cover all nineteen instance fields, so two cards
 * are equal only when every stored value matches.
 */
package fenrero.models.recommendation;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * This model is used for recommendations
 */
public final class CallToAction implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized cards
     * fail to deserialize into this class.
     */
    private static final long serialVersionUID = 5140391524698149178L;

    /**
     * Neither the Builder nor the constructor assigns id, so a card made through Builder keeps it
     * null; it gets a value when Gson fills the field from the "id" key.
     */
    @SerializedName("id")
    private String id;

    /**
     * Required by build(), but a card read from JSON without this key still holds null.
     */
    @SerializedName("location_id")
    private String locationId;

    @SerializedName("type")
    private Type type;

    /**
     * May be null, both from JSON and through Builder.setState; isNew, isDismissed and isCompleted
     * all return false in that case.
     */
    @SerializedName("state")
    private State state;

    @SerializedName("title")
    private String title;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("long_description")
    private String longDescription;

    /**
     * Boolean flags default to false when the JSON key is absent or the builder setter was never
     * called.
     */
    @SerializedName("dismissible")
    private boolean dismissible;

    /**
     * Like autoInstall, this flag has no getter here, yet it still takes part in equals, hashCode
     * and toString.
     */
    @SerializedName("singleton")
    private boolean singleton;

    @SerializedName("viewed")
    private boolean viewed;

    @SerializedName("auto_install")
    private String autoInstall;

    @SerializedName("learn_more_thumbnail_url")
    private String learnMoreThumbnailUrl;

    @SerializedName("learn_more_video_url")
    private String learnMoreVideoUrl;

    @SerializedName("shop_url")
    private String shopUrl;

    /**
     * Nested JSON object from "pairing_info"; it is Serializable as well, so the card can be
     * serialized with it, and its own equals and hashCode are used when cards are compared.
     */
    @SerializedName("pairing_info")
    private PairingInfo pairingInfo;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("action_url")
    private String actionUrl;

    @SerializedName("action_url_description")
    private String actionUrlDescription;

    @SerializedName("one_app_image_url")
    private String oneAppImageUrl;

    //region Enums
    public enum Type {
        /**
         * Each constant carries a name string identical to the constant itself, so getName returns
         * the same text as name(), which is also the text Gson reads from the "type" key.
         */
        EDUCATION("EDUCATION"),
        FREE_TRIAL("FREE_TRIAL"),
        PLAN_UPGRADE("PLAN_UPGRADE"),
        SECURITY_MANAGER("SECURITY_MANAGER"),
        SHOP("SHOP"),
        SMART_APP("SMART_APP"),
        SYSTEM_TEST("SYSTEM_TEST"),
        THING("THING");

        private String name;

        Type(@Nonnull String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public enum State {
        /**
         * The three states a card can be in; as with Type, getName returns the constant's own
         * name.
         */
        NEW("NEW"),
        DISMISSED("DISMISSED"),
        COMPLETED("COMPLETED");

        private String name;

        State(@Nonnull String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }
    //endregion

    //region Getters
    public String getId() {
        return id;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean isViewed() {
        return viewed;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    /**
     * Absent when the field is null and present otherwise; every Optional getter in this class
     * wraps its field the same way.
     */
    public Optional<String> getLearnMoreThumbnailUrl() {
        return Optional.fromNullable(learnMoreThumbnailUrl);
    }

    public Optional<String> getLearnMoreVideoUrl() {
        return Optional.fromNullable(learnMoreVideoUrl);
    }

    public Optional<PairingInfo> getPairingInfo() {
        return Optional.fromNullable(pairingInfo);
    }

    public Optional<String> getShopUrl() {
        return Optional.fromNullable(shopUrl);
    }

    public Optional<String> getImageUrl() {
        return Optional.fromNullable(imageUrl);
    }

    public Optional<String> getActionUrl() {
        return Optional.fromNullable(actionUrl);
    }

    public Optional<String> getActionUrlDescription() {
        return Optional.fromNullable(actionUrlDescription);
    }

    public Optional<String> getOneAppImageUrl() {
        return Optional.fromNullable(oneAppImageUrl);
    }

    public State getState() {
        return state;
    }

    /**
     * Enum constants are singletons, so identity comparison is exact; a null state gives false
     * here and in the two checks below.
     */
    public boolean isDismissed() {
        return state == State.DISMISSED;
    }

    public boolean isNew() {
        return state == State.NEW;
    }

    public boolean isCompleted() {
        return state == State.COMPLETED;
    }

    /**
     * Never null on a built card because build() requires it, but a card read from JSON without
     * "short_description" holds null, which is why the getter still wraps it; the same holds for
     * the long description.
     */
    public Optional<String> getShortDescription() {
        return Optional.fromNullable(shortDescription);
    }

    public Optional<String> getLongDescription() {
        return Optional.fromNullable(longDescription);
    }
    //endregion

    //region Object Creation
    private CallToAction(@Nonnull final Builder builder) {
        // Copies every builder field except id, which the builder does not have; later setter
        // calls on the builder only replace the builder's own fields and do not reach this card.
        this.locationId = builder.locationId;
        this.type = builder.type;
        this.state = builder.state;
        this.title = builder.title;
        this.shortDescription = builder.shortDescription;
        this.longDescription = builder.longDescription;
        this.dismissible = builder.dismissible;
        this.singleton = builder.singleton;
        this.viewed = builder.viewed;
        this.autoInstall = builder.autoInstall;
        this.learnMoreThumbnailUrl = builder.learnMoreThumbnailUrl;
        this.learnMoreVideoUrl = builder.learnMoreVideoUrl;
        this.shopUrl = builder.shopUrl;
        this.pairingInfo = builder.pairingInfo;
        this.imageUrl = builder.imageUrl;
        this.actionUrl = builder.actionUrl;
        this.actionUrlDescription = builder.actionUrlDescription;
        this.oneAppImageUrl = builder.oneAppImageUrl;
    }
    //endregion

    //region Object Overrides

    @Override
    public boolean equals(final Object o) {
        // The class is final, so the getClass check behaves the same as instanceof. Primitive
        // flags are compared first, then each reference field null-safely: two nulls match, a null
        // and a value do not.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CallToAction that = (CallToAction) o;

        if (dismissible != that.dismissible) return false;
        if (singleton != that.singleton) return false;
        if (viewed != that.viewed) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (locationId != null ? !locationId.equals(that.locationId) : that.locationId != null)
            return false;
        if (type != that.type) return false;
        if (state != that.state) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (shortDescription != null ? !shortDescription.equals(that.shortDescription) : that.shortDescription != null)
            return false;
        if (longDescription != null ? !longDescription.equals(that.longDescription) : that.longDescription != null)
            return false;
        if (autoInstall != null ? !autoInstall.equals(that.autoInstall) : that.autoInstall != null)
            return false;
        if (learnMoreThumbnailUrl != null ? !learnMoreThumbnailUrl.equals(that.learnMoreThumbnailUrl) : that.learnMoreThumbnailUrl != null)
            return false;
        if (learnMoreVideoUrl != null ? !learnMoreVideoUrl.equals(that.learnMoreVideoUrl) : that.learnMoreVideoUrl != null)
            return false;
        if (shopUrl != null ? !shopUrl.equals(that.shopUrl) : that.shopUrl != null) return false;
        if (pairingInfo != null ? !pairingInfo.equals(that.pairingInfo) : that.pairingInfo != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
            return false;
        if (actionUrlDescription != null ? !actionUrlDescription.equals(that.actionUrlDescription) : that.actionUrlDescription != null)
            return false;
        if (oneAppImageUrl != null ? !oneAppImageUrl.equals(that.oneAppImageUrl) : that.oneAppImageUrl != null)
            return false;
        // The final field's comparison is returned directly instead of a trailing return true.
        return actionUrl != null ? actionUrl.equals(that.actionUrl) : that.actionUrl == null;

    }

    @Override
    public int hashCode() {
        // Folds the same nineteen fields that equals compares, so equal cards hash alike. Null
        // counts as 0 and a flag as 1 or 0, and each step multiplies the running value by 31 with
        // int overflow wrapping. Example: every field null or false gives 0; setting only
        // dismissible to true gives 1, then multiplied by 31 once for each of the eleven fields
        // that follow it.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (shortDescription != null ? shortDescription.hashCode() : 0);
        result = 31 * result + (longDescription != null ? longDescription.hashCode() : 0);
        result = 31 * result + (dismissible ? 1 : 0);
        result = 31 * result + (singleton ? 1 : 0);
        result = 31 * result + (viewed ? 1 : 0);
        result = 31 * result + (autoInstall != null ? autoInstall.hashCode() : 0);
        result = 31 * result + (learnMoreThumbnailUrl != null ? learnMoreThumbnailUrl.hashCode() : 0);
        result = 31 * result + (learnMoreVideoUrl != null ? learnMoreVideoUrl.hashCode() : 0);
        result = 31 * result + (shopUrl != null ? shopUrl.hashCode() : 0);
        result = 31 * result + (pairingInfo != null ? pairingInfo.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (actionUrl != null ? actionUrl.hashCode() : 0);
        result = 31 * result + (oneAppImageUrl != null ? oneAppImageUrl.hashCode() : 0);
        result = 31 * result + (actionUrlDescription != null ? actionUrlDescription.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null; pairingInfo is rendered through its own toString.
        return "CallToAction{" +
                "id='" + id + '\'' +
                ", locationId='" + locationId + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", title='" + title + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", longDescription='" + longDescription + '\'' +
                ", dismissible=" + dismissible +
                ", singleton=" + singleton +
                ", viewed=" + viewed +
                ", autoInstall='" + autoInstall + '\'' +
                ", learnMoreThumbnailUrl='" + learnMoreThumbnailUrl + '\'' +
                ", learnMoreVideoUrl='" + learnMoreVideoUrl + '\'' +
                ", shopUrl='" + shopUrl + '\'' +
                ", pairingInfo=" + pairingInfo +
                ", imageUrl='" + imageUrl + '\'' +
                ", actionUrl='" + actionUrl + '\'' +
                ", actionUrlDescription=" + actionUrlDescription +
                ", oneAppImageUrl=" + oneAppImageUrl +
                '}';
    }

    //endregion

    //region Builder
    public static final class Builder {
        /**
         * Mirror the card's fields apart from id; unset references stay null and unset flags stay
         * false until build() copies them.
         */
        private String locationId;
        private Type type;
        private State state;
        private String title;
        private String shortDescription;
        private String longDescription;
        private boolean dismissible;
        private boolean singleton;
        private String autoInstall;
        private String learnMoreThumbnailUrl;
        private String learnMoreVideoUrl;
        private PairingInfo pairingInfo;
        private String shopUrl;
        private boolean viewed;
        private String imageUrl;
        private String actionUrl;
        private String actionUrlDescription;
        private String oneAppImageUrl;

        /**
         * Starts empty; locationId, type, title, shortDescription and longDescription must all be
         * set before build() succeeds.
         */
        public Builder() {
        }

        /**
         * checkNotNull throws NullPointerException with this message as soon as a null is passed,
         * so the error surfaces at the setter rather than at build(); the other required setters
         * work the same way.
         */
        public Builder setLocationId(@Nonnull final String locationId) {
            this.locationId = checkNotNull(locationId, "locationId may not be null.");
            return this;
        }

        public Builder setType(@Nonnull final Type type) {
            this.type = checkNotNull(type, "type may not be null.");
            return this;
        }

        /**
         * Unlike setType, this setter accepts null, leaving the card without a state.
         */
        public Builder setState(@Nullable final State state) {
            this.state = state;
            return this;
        }

        public Builder setTitle(@Nonnull final String title) {
            this.title = checkNotNull(title, "title may not be null.");
            return this;
        }

        public Builder setDismissible(final boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public Builder setShortDescription(@Nonnull final String shortDescription) {
            this.shortDescription = checkNotNull(shortDescription, "shortDescription may not be null.");
            return this;
        }

        public Builder setLongDescription(@Nonnull final String longDescription) {
            this.longDescription = checkNotNull(longDescription, "longDescription may not be null.");
            return this;
        }

        public Builder setSingleton(final boolean singleton) {
            this.singleton = singleton;
            return this;
        }

        public Builder setViewed(boolean viewed) {
            this.viewed = viewed;
            return this;
        }

        /**
         * Stored as given, null included; no getter reads this value back, though it is compared
         * in equals and printed by toString.
         */
        public Builder setAutoInstall(@Nullable final String autoInstall) {
            this.autoInstall = autoInstall;
            return this;
        }

        /**
         * Optional values accept null, which clears any earlier value; the matching getter then
         * returns an absent Optional.
         */
        public Builder setLearnMoreThumbnailUrl(@Nullable final String learnMoreThumbnailUrl) {
            this.learnMoreThumbnailUrl = learnMoreThumbnailUrl;
            return this;
        }

        public Builder setLearnMoreVideoUrl(@Nullable final String learnMoreVideoUrl) {
            this.learnMoreVideoUrl = learnMoreVideoUrl;
            return this;
        }

        public Builder setShopUrl(@Nullable final String shopUrl) {
            this.shopUrl = shopUrl;
            return this;
        }

        public Builder setPairingInfo(@Nullable final PairingInfo pairingInfo) {
            this.pairingInfo = pairingInfo;
            return this;
        }

        public Builder setImageUrl(@Nullable final String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setActionUrl(@Nullable final String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder setActionUrlDescription(@Nullable final String actionUrlDescription) {
            this.actionUrlDescription = actionUrlDescription;
            return this;
        }

        public Builder setOneAppImageUrl(@Nullable final String oneAppImageUrl) {
            this.oneAppImageUrl = oneAppImageUrl;
            return this;
        }

        /**
         * checkArgument throws IllegalArgumentException when a required value was never set, since
         * the null-rejecting setters cannot leave it null once called. build may be called
         * repeatedly, each call producing a new card from the builder's current values.
         */
        public CallToAction build() {
            checkArgument(locationId != null, "locationId may not be null.");
            checkArgument(type != null, "type may not be null.");
            checkArgument(title != null, "title may not be null.");
            checkArgument(shortDescription != null, "shortDescription may not be null.");
            checkArgument(longDescription != null, "longDescription may not be null.");

            return new CallToAction(this);
        }
    }
    //endregion
}
