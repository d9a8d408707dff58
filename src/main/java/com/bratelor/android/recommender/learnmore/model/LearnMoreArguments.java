/*
 * Parcelable holder for the values a Learn More screen needs, built from a CallToAction and its
 * id. The public constructor copies the title, description, thumbnail and video URL from the call
 * to action and fixes the rest to defaults, while the parcel constructor restores every field in
 * the order writeToParcel wrote it. Getters wrap the nullable fields in Guava Optional so callers
 * test for presence instead of null.
 */
package com.bratelor.android.recommender.learnmore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;

public class LearnMoreArguments extends GenericLocationArguments {

  private final String title;
  private final String longDescription;
  private final String thumbnailUrl;
  private final int priority;
  private final String subtitle;
  private final String videoUrl;
  private final String ctaId;
  private final ContinueTo continueTo;
  private final Hub hub;
  private final String deviceId;

  /**
   * Sets continueTo to NONE, with no hub, device id or subtitle and priority -1, so
   * handleArguments given such an instance takes the NONE branch and only closes.
   */
  public LearnMoreArguments(final CallToAction callToAction, final String ctaId) {
    super(callToAction.getLocationId());
    this.title = callToAction.getTitle();
    // Absent optional values are stored as null here and turned back into Optional by the getters.
    this.longDescription = callToAction.getLongDescription().orNull();
    this.thumbnailUrl = callToAction.getLearnMoreThumbnailUrl().orNull();
    this.videoUrl = callToAction.getLearnMoreVideoUrl().orNull();
    this.subtitle = null;
    this.ctaId = ctaId;
    this.priority = -1;
    this.continueTo = ContinueTo.NONE;
    this.hub = null;
    this.deviceId = null;
  }

  public String getTitle() {
    return title;
  }

  public Optional<String> getLongDescription() {
    return Optional.fromNullable(longDescription);
  }

  public Optional<String> getThumbnailUrl() {
    return Optional.fromNullable(thumbnailUrl);
  }

  public Optional<String> getSubtitle() {
    return Optional.fromNullable(subtitle);
  }

  public int getPriority() {
    return priority;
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

  public Optional<String> getDeviceId() {
    return Optional.fromNullable(deviceId);
  }

  public enum ContinueTo {
    DEVICE_JOIN, SHOP_WEB_PAGE, NONE
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.title);
    dest.writeString(this.longDescription);
    dest.writeString(this.thumbnailUrl);
    dest.writeInt(this.priority);
    dest.writeString(this.subtitle);
    dest.writeString(this.videoUrl);
    dest.writeString(this.ctaId);
    // Stored by ordinal and read back by indexing values(), so reordering or inserting ContinueTo
    // constants changes what an already written parcel decodes to.
    dest.writeInt(this.continueTo.ordinal());
    // Hub goes through Java serialization rather than Parcelable, so Hub must be Serializable.
    dest.writeSerializable(this.hub);
    dest.writeString(this.deviceId);
  }

  /**
   * Must read fields in exactly the order writeToParcel writes them, starting with the superclass
   * part; a mismatch shifts every later value.
   */
  protected LearnMoreArguments(final Parcel in) {
    super(in);
    this.title = in.readString();
    this.longDescription = in.readString();
    this.thumbnailUrl = in.readString();
    this.priority = in.readInt();
    this.subtitle = in.readString();
    this.videoUrl = in.readString();
    this.ctaId = in.readString();
    this.continueTo = ContinueTo.values()[in.readInt()];
    this.hub = (Hub) in.readSerializable();
    this.deviceId = in.readString();
  }

  /**
   * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
   * an empty array of the requested size.
   */
  public static final Parcelable.Creator<LearnMoreArguments> CREATOR = new Parcelable.Creator<LearnMoreArguments>() {
    @Override
    public LearnMoreArguments createFromParcel(final Parcel source) {
      return new LearnMoreArguments(source);
    }

    @Override
    public LearnMoreArguments[] newArray(final int size) {
      return new LearnMoreArguments[size];
    }
  };
}
