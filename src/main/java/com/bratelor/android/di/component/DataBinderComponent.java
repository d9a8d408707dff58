/*
 * Declares members-injection entry points for tile and dashboard data binders, so that each
 * binder's @Inject members can be filled from an activity-level graph. Every method is void and
 * takes one binder instance. ActivityComponent extends this interface, so its generated class
 * implements these methods with its own bindings. Dagger matches by the declared parameter type,
 * so a binder subclass needs its own entry to get its own fields injected.
 */
package com.bratelor.android.di.component;

import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTileStandardDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.EnumTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ExploreTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.GenericMultiTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MediaTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiClickableImageDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMarqueeDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMuteDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiPlayDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSecondaryDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.RoutineTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SceneTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SliderTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppGroupTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.StateListTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ThermostatTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.VideoPlayerDataBinder;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder;
import com.bratelor.android.dashboard.data_binder.PostMigrationSmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SolutionDataBinder;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;

import dagger.Subcomponent;

/**
 * Names the same module as ActivityComponent. Interface annotations are not inherited through
 * extends, so this list matters only where this type is itself generated as a subcomponent.
 */
@Subcomponent(modules = {
    ActivityModule.class
})

public interface DataBinderComponent {

  // <editor-fold desc="tile data binders">
  void injectButtonHrefTileDataBinder(ButtonHrefTileDataBinder buttonHrefTileDataBinder);

  // Each binder is injected by its concrete class. One binder method never fills members that
  // belong only to another binder class.
  void injectButtonPageTileDataBinder(ButtonPageTileDataBinder buttonPageTileDataBinder);

  // Dagger goes by the parameter type alone, so the method name is free to follow the class name's
  // word order as it stands.
  void injectColorWheelDataTileBinder(ColorWheelDataTileBinder colorWheelDataTileBinder);

  void injectDeviceTile6x1DataBinder(DeviceTile6x1DataBinder deviceTile6x1DataBinder);

  void injectDeviceTile6x4DataBinder(DeviceTile6x4DataBinder deviceTile6x4DataBinder);

  void injectDeviceTilePresenceDataBinder(DeviceTilePresenceDataBinder deviceTilePresenceDataBinder);

  void injectDeviceTileStandardDataBinder(DeviceTileStandardDataBinder deviceTileStandardDataBinder);

  void injectEnumTileDataBinder(EnumTileDataBinder enumTileDataBinder);

  void injectExploreTileDataBinder(ExploreTileDataBinder exploreTileDataBinder);

  // Injecting one binder does not inject any other object it holds or creates. Each Multi binder
  // below needs its own call with its own instance.
  void injectGenericMultiTileDataBinder(GenericMultiTileDataBinder genericMultiTileDataBinder);

  void injectMediaTileDataBinder(MediaTileDataBinder mediaTileDataBinder);

  void injectMultiClickableImageDataBinder(MultiClickableImageDataBinder multiClickableImageDataBinder);

  void injectMultiColorPickerButtonDataBinder(MultiColorPickerButtonDataBinder multiColorPickerButtonDataBinder);

  void injectMultiMarqueeDataBinder(MultiMarqueeDataBinder multiMarqueeDataBinder);

  void injectMultiMediaSourceDataBinder(MultiMediaSourceDataBinder multiMediaSourceDataBinder);

  void injectMultiMuteDataBinder(MultiMuteDataBinder multiMuteDataBinder);

  void injectMultiPlayDataBinder(MultiPlayDataBinder multiPlayDataBinder);

  void injectMultiSecondaryDataBinder(MultiSecondaryDataBinder multiSecondaryDataBinder);

  // Calling an inject method twice on the same binder sets its fields again. Unscoped bindings
  // therefore hand it fresh instances on the second call.
  void injectMultiSliderDataBinder(MultiSliderDataBinder multiSliderDataBinder);

  void injectMultiStepperDataBinder(MultiStepperDataBinder multiStepperDataBinder);

  void injectRoutineTileDataBinder(RoutineTileDataBinder routineTileDataBinder);

  // A binder typed as a supertype at the call site resolves only to a method for that supertype.
  // If none exists the call will not compile, which keeps each binder tied to its exact entry.
  void injectSceneTileDataBinder(SceneTileDataBinder sceneTileDataBinder);

  void injectSliderTileDataBinder(SliderTileDataBinder sliderTileDataBinder);

  void injectSmartAppGroupTileDataBinder(SmartAppGroupTileDataBinder smartAppGroupTileDataBinder);

  void injectSmartAppTileDataBinder(SmartAppTileDataBinder smartAppTileDataBinder);

  void injectStateListTileDataBinder(StateListTileDataBinder stateListTileDataBinder);

  void injectThermostatTileDataBinder(ThermostatTileDataBinder thermostatTileDataBinder);

  // Last of the tile binders. The dashboard binders below follow the same rule of one method per
  // concrete class.
  void injectVideoPlayerDataBinder(VideoPlayerDataBinder videoPlayerDataBinder);

  // </editor-fold>

  // <editor-fold desc="dashboard data binders">
  void injectAdtSecuritySystemDataBinder(AdtSecuritySystemDataBinder adtSecuritySystemDataBinder);

  // Dashboard binders draw on the same graph as the tile binders. Any binding held once per
  // component instance is therefore shared between both groups within one activity.
  void injectFavoriteDeviceDataBinder(FavoriteDeviceDataBinder favoriteDeviceDataBinder);

  void injectFavoritePresenceDataBinder(FavoritePresenceDataBinder favoritePresenceDataBinder);

  void injectFavoriteRoutineDataBinder(FavoriteRoutineDataBinder favoriteRoutineDataBinder);

  void injectFavoriteSceneDataBinder(FavoriteSceneDataBinder favoriteSceneDataBinder);

  // PostMigrationSmartHomeMonitorDataBinder and SmartHomeMonitorDataBinder each have their own
  // entry. If either extends the other, passing it to the other's method fills only that
  // supertype's members.
  void injectPostMigrationSmartHomeMonitorDataBinder(PostMigrationSmartHomeMonitorDataBinder postMigrationSmartHomeMonitorDataBinder);

  void injectSmartHomeMonitorDataBinder(SmartHomeMonitorDataBinder smartHomeMonitorDataBinder);

  // Field injection happens only inside this call. A binder constructed elsewhere keeps null in
  // its @Inject fields until this or another matching method is called on it.
  void injectSolutionDataBinder(SolutionDataBinder solutionDataBinder);
  // </editor-fold>
  /* Start TestSceneDataBinder */
  void injectTestSceneDataBinder(TestSceneDataBinder testSceneDataBinder);
  /* End TestSceneDataBinder */


}
