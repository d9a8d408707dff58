/*
 * Lists what LearnMorePresenter needs from its view: setting the three texts, opening a URL,
 * continuing, resolving resources, and building the plus image and the link spans.
 */
package com.bratelor.android.device_connect.dialog.presentation;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;

import com.bratelor.android.device_connect.view.VerticallyCenteredImageSpan;

public interface LearnMorePresentation {
   void setFirstText(SpannableStringBuilder value);

   void setSecondText(SpannableStringBuilder value);

   void setThirdText(SpannableStringBuilder value);

   void openUrl(String url);

   void onContinue();

   /**
    * LearnMoreDialogFragment does not declare getString or getText itself; the Fragment methods
    * with these signatures satisfy them.
    */
   String getString(int resId);

   CharSequence getText(int resId);

   int getColor(int resId);

   Drawable getPlusDrawable();

   VerticallyCenteredImageSpan createPlusSpan();

   SpannableStringBuilder formatWithImage(CharSequence text, String marker, Drawable image, ImageSpan span);

   SpannableStringBuilder formatWithLink(CharSequence text, CharacterStyle style, String leftMarker, String rightMarker);

}
