package com.bratelor.android.scenes.model;

import com.bratelor.android.R;

/**
 * The icons a scene can show. A scene keeps the icon's id (its icon name, as the cloud's scenes
 * carry it); SceneIconSelectAdapter shows the constants in this order. An unknown or absent name
 * is the DEFAULT icon.
 */
public enum SceneIcon {
    DEFAULT("st.scenes.default", R.drawable.scene_icon_default),
    MORNING("st.scenes.morning", R.drawable.scene_icon_morning),
    EVENING("st.scenes.evening", R.drawable.scene_icon_evening),
    NIGHT("st.scenes.night", R.drawable.scene_icon_night),
    HOME("st.scenes.home", R.drawable.scene_icon_home),
    AWAY("st.scenes.away", R.drawable.scene_icon_away),
    MOVIE("st.scenes.movie", R.drawable.scene_icon_movie),
    PARTY("st.scenes.party", R.drawable.scene_icon_party);

    private final String id;
    private final int drawableRes;

    SceneIcon(String id, int drawableRes) {
        this.id = id;
        this.drawableRes = drawableRes;
    }

    public static SceneIcon from(String id) {
        for (SceneIcon icon : values()) {
            if (icon.id.equals(id)) {
                return icon;
            }
        }
        return DEFAULT;
    }

    public String getId() {
        return id;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
