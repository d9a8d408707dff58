package com.bratelor.android.util;

import android.app.ActionBar;
import android.content.Context;
import android.text.SpannableString;

import com.bratelor.android.widgets.Fonts;
import com.bratelor.android.widgets.TypefaceSpan;

/**
 * Sets a title in the header typeface on a platform action bar.
 */
public final class ActionBarUtil {

    private ActionBarUtil() {
    }

    /**
     * Does nothing when the activity has no action bar.
     */
    public static void setActionBarString(Context context, ActionBar actionBar, String title) {
        if (actionBar == null) {
            return;
        }
        final SpannableString styledTitle = new SpannableString(title == null ? "" : title);
        styledTitle.setSpan(new TypefaceSpan(Fonts.getHeaderTypeface(context)), 0, styledTitle.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.setTitle(styledTitle);
    }
}
