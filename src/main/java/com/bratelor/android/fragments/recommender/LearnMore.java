/*
 * Immutable, parcelable description of one learn-more screen. It holds a title, an optional body,
 * a thumbnail given as a drawable resource or a URL, an optional video and button label, and where
 * the continue action leads. One constructor builds it from a server CallToAction and keeps that
 * item's id. The other constructors take local values, and the Parcel constructor rebuilds an
 * instance from writeToParcel's output. Getters wrap nullable fields in Optional, so callers test
 * for presence instead of null.
 */
package com.bratelor.android.fragments.recommender;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

import com.google.common.base.Optional;

import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;

public class LearnMore implements Parcelable {
    public static final Parcelable.Creator<LearnMore> CREATOR = new Parcelable.Creator<LearnMore>() {
        @Override
        public LearnMore createFromParcel(Parcel source) {
            return new LearnMore(source);
        }

        @Override
        public LearnMore[] newArray(int size) {
            return new LearnMore[size];
        }
    };

    /**
     * Target of the continue action. NONE makes the dialog hide its button, and DEVICE_JOIN needs
     * a hub.
     */
    public enum ContinueTo {
        DEVICE_JOIN, SHOP_WEB_PAGE, NONE
    }

    private final String title;
    private final String body;
    private final String thumbnailUrl;
    /**
     * -1 means there is no local drawable, and the dialog then loads thumbnailUrl instead.
     */
    private final int thumbnailResId;
    private final String buttonLabel;
    private final String videoUrl;
    private final String ctaId;
    private final ContinueTo continueTo;
    private final Hub hub;
    private final String contentDescription;

    /**
     * Server-backed form with no button label, no local drawable (-1) and continueTo NONE. Because
     * the hub may be null with NONE, validate would always pass here and is not called. CTA fields
     * that are absent become null.
     */
    public LearnMore(CallToAction cta, String ctaId) {
        this.title = cta.getTitle();
        this.body = cta.getLongDescription().orNull();
        this.thumbnailUrl = cta.getLearnMoreThumbnailUrl().orNull();
        this.videoUrl = cta.getLearnMoreVideoUrl().orNull();
        this.buttonLabel = null;
        this.ctaId = ctaId;
        this.thumbnailResId = -1;
        this.continueTo = ContinueTo.NONE;
        this.hub = null;
        this.contentDescription = null;
    }

    /**
     * Delegates to the full constructor with buttonLabel, videoUrl, continueTo, hub and
     * contentDescription all null, so continueTo becomes NONE.
     */
    public LearnMore(String title, String body, @DrawableRes int thumbnailResId) {
        this(title, body, thumbnailResId, null, null, null, null, null);
    }

    /**
     * Like the three-argument form, but keeps a video URL and a content description.
     */
    public LearnMore(String title, String body, @DrawableRes int thumbnailResId, String videoUrl, String contentDescription) {
        this(title, body, thumbnailResId, null, videoUrl, null, null, contentDescription);
    }

    public LearnMore(String title,
                     String body,
                     @DrawableRes int thumbnailResId,
                     String buttonLabel,
                     String videoUrl,
                     ContinueTo continueTo,
                     Hub hub,
                     String contentDescription) {

        this.title = title;
        this.body = body;
        this.thumbnailResId = thumbnailResId;
        this.videoUrl = videoUrl;
        this.ctaId = null;
        this.thumbnailUrl = null;
        this.buttonLabel = buttonLabel;
        // A null continueTo is turned into NONE, so getContinueTo never returns null and
        // writeToParcel can call ordinal() on it.
        this.continueTo = continueTo == null ? ContinueTo.NONE : continueTo;
        this.hub = hub;
        this.contentDescription = contentDescription;
        // Runs last because it reads both continueTo and hub.
        validate();
    }

    private void validate() {
        // Example: DEVICE_JOIN with a null hub throws, while SHOP_WEB_PAGE or NONE accept a null
        // hub.
        if (this.continueTo == ContinueTo.DEVICE_JOIN && this.hub == null)
            throw new IllegalArgumentException("Hub can not be null for device pairing");
    }

    public String getTitle() {
        return title;
    }

    public Optional<String> getBody() {
        return Optional.fromNullable(body);
    }

    public Optional<String> getButtonLabel() {
        return Optional.fromNullable(buttonLabel);
    }

    public Optional<String> getThumbnailUrl() {
        return Optional.fromNullable(thumbnailUrl);
    }

    public @DrawableRes int getThumbnailResId() {
        return thumbnailResId;
    }

    public Optional<String> getVideoUrl() {
        return Optional.fromNullable(videoUrl);
    }

    public Optional<String> getCtaId() {
        return Optional.fromNullable(ctaId);
    }

    public ContinueTo getContinueTo() {
        return continueTo;
    }

    public Optional<Hub> getHub() {
        return Optional.fromNullable(hub);
    }

    public Optional<String> getContentDescription() {
        return Optional.fromNullable(contentDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.thumbnailResId);
        dest.writeString(this.buttonLabel);
        dest.writeString(this.videoUrl);
        dest.writeString(this.ctaId);
        // Written as an ordinal and read back with values()[i], so the writer and the reader must
        // see the constants in the same order.
        dest.writeInt(this.continueTo.ordinal());
        // The hub goes through Java serialization and is cast back to Hub on read. A null hub is
        // written and read back as null.
        dest.writeSerializable(this.hub);
        dest.writeString(this.contentDescription);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one side must be
     * mirrored on the other. validate is not run on this path.
     */
    protected LearnMore(Parcel in) {
        this.title = in.readString();
        this.body = in.readString();
        this.thumbnailUrl = in.readString();
        this.thumbnailResId = in.readInt();
        this.buttonLabel = in.readString();
        this.videoUrl = in.readString();
        this.ctaId = in.readString();
        this.continueTo = ContinueTo.values()[in.readInt()];
        this.hub = (Hub) in.readSerializable();
        this.contentDescription = in.readString();
    }
}
