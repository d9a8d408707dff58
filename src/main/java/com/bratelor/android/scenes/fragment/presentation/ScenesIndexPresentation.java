/*
 * Specifies the scene index view: a title, the tile list, a loading state and navigation to scene
 * editing with arguments.
 */
package com.bratelor.android.scenes.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.scenes.model.EditSceneArguments;

import java.util.List;

import fenrero.models.tiles.Tile;

public interface ScenesIndexPresentation extends StringAwarePresentation {

  void setTitle(String title);

  void showTiles(List<Tile> tiles);

  void navigateToEditScene(EditSceneArguments editSceneArguments);

  void showLoading();
}
