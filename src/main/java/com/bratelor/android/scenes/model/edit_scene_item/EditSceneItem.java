package com.bratelor.android.scenes.model.edit_scene_item;

import android.os.Parcelable;

/**
 * A row of the scene editor. Types: 0 device, 1 add device, 2 header, 3 delete scene, 4 scene
 * name and icon, 5 test scene.
 */
public interface EditSceneItem extends Parcelable {

    int TYPE_DEVICE = 0;
    int TYPE_ADD_DEVICE = 1;
    int TYPE_HEADER = 2;
    int TYPE_DELETE_SCENE = 3;
    int TYPE_SCENE_INFO = 4;
    int TYPE_TEST_SCENE = 5;

    int getType();

    /**
     * Tells rows apart across list updates: a device row by its configuration id, a header by its
     * title, every other row by its type.
     */
    String getId();
}
