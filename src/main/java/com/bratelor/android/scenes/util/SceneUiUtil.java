/*
 * UI helpers for scenes: a default color computed once at class load from 4600 K, and a lookup
 * from an icon name to its drawable resource.
 */
package com.bratelor.android.scenes.util;

import com.bratelor.android.scenes.model.SceneIcon;
import com.bratelor.android.util.ColorUtil;

/**
 * Scene utility class for UI helpers
 */
public class SceneUiUtil {
    public static final int defaultColor = ColorUtil.kelvinToRgb(4600f);

    private SceneUiUtil() {
    }

    public static int getIconResource(String sceneIcon) {
        return SceneIcon.from(sceneIcon).getDrawableRes();
    }
}
