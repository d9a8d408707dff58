/*
 * Serves typefaces through one synchronized load method. load keys a static map by asset path, so
 * each path is created at most once per process, and later calls reuse the result, whether that is
 * the asset font or the fallback. Several getters share one path. The cache keys only on that
 * path, so a new getter that pairs an existing path with a different fallback family or style
 * would still get whatever was cached first.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The app's typefaces, loaded once each from assets/fonts. A font missing from the assets falls
 * back to the system family of the same weight.
 */
public final class Fonts {

    private static final String LIGHT = "fonts/Roboto-Light.ttf";
    private static final String REGULAR = "fonts/Roboto-Regular.ttf";
    private static final String MEDIUM = "fonts/Roboto-Medium.ttf";
    private static final String BOLD = "fonts/Roboto-Bold.ttf";
    private static final String SWISS_LIGHT = "fonts/bitstream_swiss_light.ttf";

    /**
     * A plain HashMap. It is read and written only inside the synchronized load.
     */
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private Fonts() {
    }

    public static Typeface getHeaderTypeface(Context context) {
        return load(context, MEDIUM, "sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface getTitleTypeface(Context context) {
        return load(context, MEDIUM, "sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface getButtonTypeface(Context context) {
        return load(context, MEDIUM, "sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface getStatusTypeface(Context context) {
        return load(context, REGULAR, "sans-serif", Typeface.NORMAL);
    }

    public static Typeface getStateTextTypeface(Context context) {
        return load(context, LIGHT, "sans-serif-light", Typeface.NORMAL);
    }

    public static Typeface getInitialsTypeface(Context context) {
        return load(context, REGULAR, "sans-serif", Typeface.NORMAL);
    }

    public static Typeface getSwissLight(Context context) {
        return load(context, SWISS_LIGHT, "sans-serif-light", Typeface.NORMAL);
    }

    public static Typeface boldTypeface(Context context) {
        return load(context, BOLD, "sans-serif", Typeface.BOLD);
    }

    /**
     * The font of a styleable's font attribute: 0 light, 1 regular, 2 medium, 3 bold. Other
     * values (the attribute's -1 when unset) give null, which keeps the view's own typeface.
     */
    public static Typeface getTypeface(Context context, int font) {
        // Font 3 goes through boldTypeface, so it shares the BOLD cache entry instead of creating
        // a second one.
        switch (font) {
            case 0:
                return load(context, LIGHT, "sans-serif-light", Typeface.NORMAL);
            case 1:
                return load(context, REGULAR, "sans-serif", Typeface.NORMAL);
            case 2:
                return load(context, MEDIUM, "sans-serif-medium", Typeface.NORMAL);
            case 3:
                return boldTypeface(context);
            default:
                return null;
        }
    }

    /**
     * Synchronized on the class, so two threads asking for the same path cannot both create and
     * store it.
     */
    private static synchronized Typeface load(Context context, String asset, String family, int style) {
        Typeface typeface = CACHE.get(asset);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), asset);
            } catch (RuntimeException e) {
                Timber.d(e, "Font %s not in the assets, using %s", asset, family);
                typeface = Typeface.create(family, style);
            }
            // The fallback is cached as well. A missing asset is therefore tried and logged only
            // once, and later calls get the system font straight from the map.
            CACHE.put(asset, typeface);
        }
        return typeface;
    }
}
