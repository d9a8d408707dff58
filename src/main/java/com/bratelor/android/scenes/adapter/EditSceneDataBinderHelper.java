/*
 * Connects EditSceneAdapter rows to DataBinder objects by overriding the DataBinderHelper hooks:
 * which binder a row type gets, how a row or its position is read from the adapter, and when two
 * rows count as the same. Only TYPE_SCENE_INFO and TYPE_TEST_SCENE rows get a binder.
 */
package com.bratelor.android.scenes.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.common.base.Optional;
import com.bratelor.android.scenes.data_binder.EditSceneInfoDataBinder;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.model.edit_scene_item.EditSceneItem;
import com.bratelor.android.scenes.model.edit_scene_item.SceneInfoItem;
import com.bratelor.android.util.data_binder.DataBinder;
import com.bratelor.android.util.data_binder.DataBinderHelper;

public class EditSceneDataBinderHelper extends DataBinderHelper<EditSceneItem> {
    /**
     * Kept as the concrete adapter type because getItem and getPosition need its list access
     * methods.
     */
    private final EditSceneAdapter adapter;

    public EditSceneDataBinderHelper(Activity activity, EditSceneAdapter adapter) {
        super(activity, adapter);
        this.adapter = adapter;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public Optional<? extends DataBinder<?>> findBinder(EditSceneItem model) {
        DataBinder<?> binder = null;
        // A new binder object is built on every call. TYPE_SCENE_INFO wraps its SceneInfoItem,
        // while TYPE_TEST_SCENE takes no data.
        switch (model.getType()) {
            case EditSceneItem.TYPE_SCENE_INFO:
                binder = new EditSceneInfoDataBinder(((SceneInfoItem) model));
                break;
            case EditSceneItem.TYPE_TEST_SCENE:
                binder = new TestSceneDataBinder();
                break;
            default:
                break;
        }
        // Any other type yields an absent Optional.
        return Optional.fromNullable(binder);
    }

    @Override
    public EditSceneItem getItem(int position) {
        // Reads the adapter's current list, so the adapter must already hold the new rows when the
        // base class calls this.
        return adapter.getItem(position);
    }

    @Override
    public int getPosition(EditSceneItem item) {
        // Returns -1 when the adapter no longer contains an equal item.
        return adapter.indexOfItem(item);
    }

    @Override
    protected boolean isSameItem(EditSceneItem oldItem, EditSceneItem newItem) {
        // Sameness is full equals, so a row whose data changed counts as a different item here.
        return oldItem.equals(newItem);
    }
}
