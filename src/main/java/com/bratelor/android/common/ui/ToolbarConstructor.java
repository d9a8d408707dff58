/*
 * Colors a support Toolbar's background and title text and can swap its navigation icon. The
 * values come either from explicit resource ids or from the text color, background and navigation
 * icon attributes of a style resource. Every public entry point ends in one private routine, which
 * resolves the color ids against the toolbar's context. A navigation icon id of 0 leaves the
 * current icon in place.
 */
package com.bratelor.android.common.ui;

import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;

import com.bratelor.android.R;

public final class ToolbarConstructor {

    /**
     * Indexes matter: applyStyle reads slot 0 as the text color, slot 1 as the background and slot
     * 2 as the navigation icon.
     */
    private static final int[] themeAttrs = new int[]{
            android.R.attr.textColor,
            android.R.attr.background,
            android.R.attr.navigationIcon,
            };

    public static void applyStyle(Toolbar toolbar, int styleResId) {
        TypedArray ta = toolbar.getContext().obtainStyledAttributes(styleResId, themeAttrs);
        // getResourceId yields a resource id rather than a resolved value, and falls back to the
        // default when the style gives no resource reference, so each style attribute here must
        // point at a color or drawable resource.
        int background = ta.getResourceId(1, R.color.color_neutral200);
        int textColor = ta.getResourceId(0, R.color.color_neutral100);
        int navIcon = ta.getResourceId(2, R.drawable.icon_backarrow);

        applyAppearance(toolbar, background, textColor, navIcon);
        ta.recycle();
    }

    public static void applyColors(Toolbar toolbar, @ColorRes int backgroundColorResId, @ColorRes int textColorResId) {
        // Passing 0 as the icon keeps whatever navigation icon the toolbar already shows.
        applyAppearance(toolbar, backgroundColorResId, textColorResId, 0);
    }

    public static void applyAppearance(Toolbar toolbar, @ColorRes int backgroundColorResId, @ColorRes int textColorResId,
                                       @DrawableRes int navIconResId) {
        applyColorsAndIcon(toolbar, backgroundColorResId, textColorResId, navIconResId);
    }

    private static void applyColorsAndIcon(Toolbar toolbar, @ColorRes int backgroundColorResId, @ColorRes int textColorResId,
                                           @DrawableRes int navIconResId) {
        toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.getContext(), backgroundColorResId));
        toolbar.setTitleTextColor(ContextCompat.getColor(toolbar.getContext(), textColorResId));

        if (navIconResId != 0) {
            toolbar.setNavigationIcon(navIconResId);
        }
    }

    public enum ToolbarThemes {
        DEFAULT,
        DEFAULT_NO_ICON_CHANGE,
        TRANSPARENT_OVERLAY_GREY_ACCENT,
        TRANSPARENT_OVERLAY_GREY_ACCENT_CLOSE_ICON,
        TRANSPARENT_OVERLAY_WHITE_ACCENT,
        TRANSPARENT_OVERLAY_WHITE_ACCENT_NO_ICON_CHANGE
    }

}
