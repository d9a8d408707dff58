/*
 * View contract that SmartAppsPresenter calls through getView(): it displays the tile list,
 * resolves string resources by ID, and opens the pages activity, a plus node or a plus module.
 */
package com.bratelor.android.automations.smartapp.presentation;

import com.bratelor.android.activities.events.LaunchPagesActivityEvent;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;
import com.bratelor.android.plus.model.PlusModuleArguments;

import java.util.List;

import fenrero.models.tiles.Tile;

public interface SmartAppsPresentation {
    void launchPagesActivity(LaunchPagesActivityEvent event);

    void launchPlusNode(LaunchPlusNodeArguments launchPlusNodeArguments);

    void launchPlusModule(PlusModuleArguments arguments);

    void showTiles(List<Tile> tiles);

    String getString(int resID);
}
