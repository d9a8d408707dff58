/*
 * Builds the three dialog texts and routes user actions back to the view. On each onStart it asks
 * the view for resources and inserts the plus image at a marker in the first and third texts. It
 * turns the part of the second text between <a> and </a> into a clickable link, then records the
 * overlay as dismissed. Button clicks and dismiss both end in the view's onContinue, and a link
 * tap opens a URL through openUrl.
 */
package com.bratelor.android.device_connect.dialog.presenter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.device_connect.dialog.presentation.LearnMorePresentation;
import com.bratelor.android.device_connect.view.VerticallyCenteredImageSpan;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;

import javax.inject.Inject;

public class LearnMorePresenter extends BaseDialogFragmentPresenter<LearnMorePresentation> implements View.OnClickListener {
   private final BooleanPreference dismissedLearnMoreOverlay;

   @Inject
   public LearnMorePresenter(LearnMorePresentation presentation, BooleanPreference dismissedLearnMoreOverlay) {
      super(presentation);
      this.dismissedLearnMoreOverlay = dismissedLearnMoreOverlay;
   }

   @Override public void onStart() {
      super.onStart();
      // The texts are rebuilt on every onStart, before dismissedLearnMoreOverlay.set(true) runs.
      showTexts();
      dismissedLearnMoreOverlay.set(true);
   }

   @Override
   public void onClick(View v) {
      getView().onContinue();
   }

   public void dismiss() {
      getView().onContinue();
   }

   void showTexts() {
      // The span, marker, drawable and color are fetched once, and the first and third texts share
      // the same plusSpan object.
      VerticallyCenteredImageSpan plusSpan = getView().createPlusSpan();
      String marker = getView().getString(2131297334);
      Drawable plusDrawable = getView().getPlusDrawable();
      int linkColor = getView().getColor(2131689632);
      getView().setFirstText(getView().formatWithImage(getView().getText(2131297335), marker, plusDrawable, plusSpan));

      ClickableSpan clickableSpan = createLearnMoreSpan(linkColor);
      getView().setSecondText(getView().formatWithLink(getView().getText(2131297333), clickableSpan, "<a>", "</a>"));

      getView().setThirdText(getView().formatWithImage(getView().getText(2131297331), marker, plusDrawable, plusSpan));
   }

   ClickableSpan createLearnMoreSpan(int linkColor) {
      return new LearnMoreClickableSpan(linkColor);
   }

   void onLearnMoreClicked() {
      getView().openUrl(getView().getString(2131297762));
   }

   class LearnMoreClickableSpan extends ClickableSpan {
      private int color;

      LearnMoreClickableSpan(int color) {
         this.color = color;
      }

      @Override
      public void onClick(View widget) {
         // This inner class reaches the enclosing presenter here, so the tap goes to
         // onLearnMoreClicked.
         onLearnMoreClicked();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
         // super applies the paint's link color and underline, and both are then overridden, so
         // the link is drawn in linkColor with no underline.
         super.updateDrawState(ds);
         ds.setUnderlineText(false);
         ds.setColor(color);
      }
   }
}
