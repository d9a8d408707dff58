/*
 * Binds a scene's name and icon to an EditSceneInfoView and keeps the name the user is typing. The
 * typed name lives in currentName, which Icepick persists, so it survives both rebinding and state
 * restore. Outside code reads it through getCurrentName and registers its own icon and name
 * listeners, which the listeners set on the view pass events on to.
 */
package com.bratelor.android.scenes.data_binder;

import com.google.common.base.Optional;
import com.bratelor.android.scenes.model.edit_scene_item.SceneInfoItem;
import com.bratelor.android.scenes.view.EditSceneInfoView;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

public class EditSceneInfoDataBinder extends DataBinder<EditSceneInfoView> {

    private final SceneInfoItem sceneInfoItem;
    private EditSceneInfoView.OnIconClickListener iconClickListener;
    private EditSceneInfoView.OnNameChangeListener nameChangeListener;
    /**
     * Starts as the item's name, or an empty string when the item has none, and is then
     * overwritten by each name change from the view.
     */
    @State String currentName = "";

    public EditSceneInfoDataBinder(SceneInfoItem sceneInfoItem) {
        this.sceneInfoItem = sceneInfoItem;
        currentName = sceneInfoItem.getName().or("");
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // A fixed key, so every instance of this binder saves its state under the same name.
        return Optional.of("edit-scene-name");
    }

    @Override
    protected void onBind(EditSceneInfoView view) {
        // Built from currentName rather than the item's stored name, so a rebind shows the text
        // already typed.
        EditSceneInfoView.ViewModel viewModel = new EditSceneInfoView.ViewModel(currentName, sceneInfoItem.getIconUrl().orNull());
        view.bindModel(viewModel);
        // The view gets a wrapper that reads the field at click time, so a listener set after
        // binding still receives clicks, and a null listener is skipped.
        view.setOnIconClickListener(new EditSceneInfoView.OnIconClickListener() {
            @Override
            public void onIconClicked() {
                if (EditSceneInfoDataBinder.this.iconClickListener != null) {
                    EditSceneInfoDataBinder.this.iconClickListener.onIconClicked();
                }
            }
        });

        view.setOnNameChangeListener(new EditSceneInfoView.OnNameChangeListener() {
            @Override
            public void onNameChanged(String name) {
                // Recorded before forwarding, so getCurrentName stays current even when no outside
                // listener is set.
                currentName = name;
                if (EditSceneInfoDataBinder.this.nameChangeListener != null) {
                    EditSceneInfoDataBinder.this.nameChangeListener.onNameChanged(name);
                }
            }
        });
        // Clears any row click listener left on this view from an earlier binding.
        view.setOnClickListener(null);
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setOnIconClickListener(EditSceneInfoView.OnIconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    public void setOnNameChangeListener(EditSceneInfoView.OnNameChangeListener nameChangeListener) {
        this.nameChangeListener = nameChangeListener;
    }
}
