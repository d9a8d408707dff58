/*
 * Turns a plain title into spanned text with the medium text size and the header typeface, then
 * puts that text on both the action bar and the activity. Callers pass either a string or a string
 * resource; the resource form resolves the text and then takes the string path.
 */
package com.bratelor.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.ActionBar;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.bratelor.android.R;
import com.bratelor.android.widgets.Fonts;
import com.bratelor.android.widgets.TypefaceSpan;

public class ActionBarTitleStyler {

    public static void applyStyledTitle(Activity activity, ActionBar actionBar, String title) {
        // When there is no action bar nothing changes, not even the activity title; a null title
        // becomes an empty string so SpannableString always gets text.
        if(actionBar != null) {
            SpannableString styledTitle = createStyledTitle(activity, title == null ? "" : title);
            actionBar.setTitle(styledTitle);
            setActivityTitle(activity, styledTitle);
        }
    }

    public static void applyStyledTitleRes(Activity activity, ActionBar actionBar, int titleRes) {
        applyStyledTitle(activity, actionBar, activity.getString(titleRes));
    }

    private static void setActivityTitle(Activity activity, CharSequence title) {
        activity.setTitle(title);
    }

    private static void applySizeSpan(Context context, SpannableString title) {
        // The dimension resource is converted to whole pixels, the unit AbsoluteSizeSpan uses with
        // this constructor.
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.textSizeMedium);
        title.setSpan(new AbsoluteSizeSpan(textSize), 0 , title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void applyTypefaceSpan(Context context, SpannableString title) {
        Typeface headerTypeface = Fonts.getHeaderTypeface(context.getApplicationContext());
        title.setSpan(new TypefaceSpan(headerTypeface), 0, title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static SpannableString createStyledTitle(Context context, String title) {
        SpannableString styledTitle = new SpannableString(title);
        // Both spans cover the whole title, from 0 to its length.
        applySizeSpan(context, styledTitle);
        applyTypefaceSpan(context, styledTitle);
        return styledTitle;
    }
}
