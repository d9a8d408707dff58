/*
 * Lists the video file extensions the app recognises, each with a flag saying whether that kind of
 * file may be shared, and checks a URI against them case-insensitively by its text from the last
 * dot on.
 */
package com.bratelor.android.video;

import java.util.Locale;

public enum SupportedVideoExtensions {
  M3U8(".m3u8", false),
  MP4(".mp4", true),
  RTSP(".rtsp", false);

  private final String extension;
  private final boolean isShareable;

  SupportedVideoExtensions(String ext, boolean isShareable) {
    this.extension = ext;
    this.isShareable = isShareable;
  }

  public static boolean isSupportedExtension(String uri) {
    String lcUri = uri.toLowerCase(Locale.ENGLISH);
    // Only the text from the last dot is compared: "clip.MP4" matches MP4, "a.mp4?x=1" matches
    // nothing, and a URI with no dot gives false.
    int startIndex = lcUri.lastIndexOf(".");
    if (startIndex != -1) {
      lcUri = lcUri.substring(startIndex);
      for (SupportedVideoExtensions ext : SupportedVideoExtensions.values()) {
        if (lcUri.equals(ext.extension)) {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean isShareableExtension(String uri) {
    String lcUri = uri.toLowerCase(Locale.ENGLISH);
    int startIndex = lcUri.lastIndexOf(".");
    if (startIndex != -1) {
      lcUri = lcUri.substring(startIndex);
      for (SupportedVideoExtensions ext : SupportedVideoExtensions.values()) {
        if (lcUri.equals(ext.extension)) {
          // Only MP4 returns true; a supported but unshareable type and an unknown type both give
          // false.
          return ext.isShareable;
        }
      }
    }
    return false;
  }
}
