package com.bratelor.android.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import com.bratelor.android.device_connect.view.VerticallyCenteredImageSpan;
import com.bratelor.android.widgets.TypefaceSpan;

import timber.log.Timber;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

public final class TextFormatter {

  /**
   * Returns a new span on each call, so one span object is never attached to several strings.
   */
  public static CharacterStyle boldStyle() {
    return new StyleSpan(Typeface.BOLD);
  }

  /**
   * Format a string with spans.
   *
   * @param text   A string with values matching {@code values} entries.
   * @param values An CharSequence you want replaced followed by a CharacterStyle you want to replace it with.
   * @return A styled CharSequence.
   */
  public static CharSequence formatWithSpans(String text, Object... values) {
    checkNotNull(text, "Text may not be null.");
    // values must alternate a String target and a CharacterStyle, and an odd count is rejected. A
    // value of the wrong type in a slot throws ClassCastException.
    checkArgument(values.length % 2 == 0, "Values should be in pairs of CharSequence CharacterStyle");

    SpannableStringBuilder builder = new SpannableStringBuilder(text);

    int i = 0;
    while (i < values.length) {
      String replace = (String) values[i++];
      CharacterStyle with = (CharacterStyle) values[i++];

      // Only the first occurrence of each target is styled. For example, "a b a" with target "a"
      // styles only 0..1.
      int start = text.indexOf(replace);
      int end = start + replace.length();

      // A missing target is logged and skipped instead of failing the whole format.
      if (start < 0) {
        Timber.d("Value %s not present in %s", replace, text);
      } else {
        builder.setSpan(with, start, end, 0);
      }
    }

    // Returns the builder itself, so the result stays mutable.
    return builder;
  }

  public static CharSequence applyStyleToFirst(String text, String target, CharacterStyle style) {
    checkNotNull(text, "Text may not be null.");
    // An absent target gives start -1, which applyStyleToRange rejects with
    // IllegalArgumentException. A null target throws NullPointerException.
    int start = text.indexOf(target);
    int end = start + target.length();
    return applyStyleToRange(text, start, end, style);
  }

  public static CharSequence applyStyleToRange(CharSequence text, int start, int end, CharacterStyle style) {
    checkNotNull(text, "Text may not be null.");
    // end >= 1 also rules out an empty span at 0. An end past the text length is left to setSpan,
    // which throws IndexOutOfBoundsException.
    checkArgument(start >= 0, "Start can not be less than 0.");
    checkArgument(end >= 1, "End can not be less than 1.");
    checkNotNull(style, "CharacterStyle may not be null.");

    SpannableStringBuilder builder = new SpannableStringBuilder(text);
    builder.setSpan(style, start, end, 0);
    return builder;
  }

  /**
   * Apply a CharacterStyle between two substrings in a CharSequence.
   *
   * @param text   The CharSequence to apply the style to.
   * @param style  The CharacterStyle to apply.
   * @param first  The first substring.
   * @param second The second substring.
   * @return A styled CharSequence.
   */
  public static CharSequence applyStyleBetween(CharSequence text, CharacterStyle style, String first, String second) {
    // Both markers are removed, and the text between them is styled. Example: "Tap [b]here[/b]
    // now" with "[b]" and "[/b]" gives "Tap here now" with "here" styled at 4..8.
    int indexStartTarget = text.toString().indexOf(first);
    int indexStopTarget = first.length() + indexStartTarget;

    int indexEndTarget = text.toString().indexOf(second);
    int indexEndTargetLength = second.length() + indexEndTarget;

    CharSequence formattedString = null;

    // Returns null when either marker is missing, so callers must handle null. The second marker
    // must also start after the end of the first, or subSequence throws.
    if (indexStartTarget != -1 && indexEndTarget != -1) {
      // Split text into 3 removing the target
      CharSequence first_half = text.subSequence(0, indexStartTarget);
      CharSequence middle = text.subSequence(indexStopTarget, indexEndTarget);
      CharSequence last_half = text.subSequence(indexEndTargetLength, text.length());

      // concat them back together
      CharSequence replacedSpanned = TextUtils.concat(first_half, middle, last_half);

      // After removing the first marker, the middle begins where that marker used to start.
      formattedString =
          applyStyleToRange(replacedSpanned, indexStartTarget, indexStartTarget + middle.length(), style);
    }

    return formattedString;
  }

  /**
   * Colors only the first occurrence, and a missing target leaves the text plain.
   * EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from taking the color.
   */
  public static SpannableStringBuilder colorText(String text, String target, int color) {
    SpannableStringBuilder builder = new SpannableStringBuilder(text);

    int start = text.indexOf(target);
    if (start != -1) {
      int end = start + target.length();
      builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return builder;
  }

  /**
   * Same first-occurrence rule as colorText. The TextView also needs a LinkMovementMethod for the
   * span to receive clicks.
   */
  public static SpannableStringBuilder clickableText(String text, String target, ClickableSpan clickableSpan) {
    SpannableStringBuilder builder = new SpannableStringBuilder(text);

    int start = text.indexOf(target);
    if (start != -1) {
      int end = start + target.length();
      builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return builder;
  }

  /**
   * This method will scan desired text for a target string and applies the given typeface to
   * the target string.
   *
   * @param text String to be scanned for target text.
   * @param target String which exists in the text, and to which the typeface will be applied.
   * @param newTypeface Typeface to be applied to target text.
   */
  public static SpannableStringBuilder typefaceText(String text, String target, Typeface newTypeface) {
    SpannableStringBuilder builder = new SpannableStringBuilder(text);

    // A null target returns the text unstyled, whereas colorText and clickableText would throw on
    // it.
    if (target != null) {
      int start = text.indexOf(target);

      if (start != -1) {
        int end = start + target.length();
        builder.setSpan(new TypefaceSpan(newTypeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }

    return builder;
  }

  /**
   * The first occurrence of imageKey is drawn as the image. A missing key returns the text with no
   * image and leaves the drawable untouched.
   */
  public static CharSequence insertImageSpan(CharSequence text, String imageKey, Drawable img) {
    SpannableString ss = new SpannableString(text);

    int start = text.toString().indexOf(imageKey);

    if (start >= 0) {
      // ImageSpan draws using the drawable's bounds, which default to zero size.
      setDrawableBounds(img);
      ImageSpan imageSpan = new ImageSpan(img, ImageSpan.ALIGN_BASELINE);
      ss.setSpan(imageSpan, start, start + imageKey.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    return ss;
  }

  /**
   * Inserts a tag padded with spaces at insertAfter, then covers the tag with the image. Example:
   * "abc" with insertAfter 1 becomes "a <imgTag> bc", spanned at 2..10. insertAfter must be within
   * 0..length.
   */
  public static CharSequence insertCenteredImage(Context context, String text, int insertAfter, int imageResId) {
    StringBuilder tag = new StringBuilder("<imgTag>");
    text = text.substring(0, insertAfter) + " " + tag.toString() + " " + text.substring(insertAfter, text.length());
    SpannableString ss = new SpannableString(text);

    // Finds the first tag in the text, so a "<imgTag>" already present before insertAfter would
    // receive the span instead.
    int start = ss.toString().indexOf(tag.toString());

    ss.setSpan(new VerticallyCenteredImageSpan(context, imageResId), start, start + tag.length(),
               Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    return ss;
  }

  /**
   * Like insertImageSpan, but accepts a caller's span; null gets a baseline ImageSpan. img's
   * bounds are set even when a supplied span draws something else.
   */
  public static SpannableStringBuilder insertImage(CharSequence text, String imageKey, Drawable img, ImageSpan spanned) {
    SpannableStringBuilder ss = new SpannableStringBuilder(text);

    int start = text.toString().indexOf(imageKey);

    if (start >= 0) {
      setDrawableBounds(img);

      if(spanned == null) {
        spanned = new ImageSpan(img, ImageSpan.ALIGN_BASELINE);
      }

      ss.setSpan(spanned, start, start + imageKey.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    return ss;
  }

  private static void setDrawableBounds(final Drawable drawable) {
    int width = drawable.getIntrinsicWidth();
    int height = drawable.getIntrinsicHeight();
    drawable.setBounds(0, 0, width, height);
  }

  private TextFormatter() {
    // Disabled default constructor.
  }
}
