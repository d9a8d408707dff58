/*
 * Collects members-injection methods for custom views, cards, tiles, list items and widget views.
 * Views created by the framework through their own constructors can then have their @Inject
 * members filled afterwards. ActivityComponent extends this interface, so views are injected from
 * an activity's graph and can reach both activity-level and app-wide bindings. Each method takes
 * one concrete view type, and Dagger matches by declared parameter type, never by method name.
 */
package com.bratelor.android.di.component;

import com.bratelor.android.additional_feature.view.AdditionalFeatureView;
import com.bratelor.android.adt.securitymanager.view.CanopyMenuView;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerConfigurationItemView;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerDeviceSettingView;
import com.bratelor.android.apptransition.view.NewBrateLorDrawerView;
import com.bratelor.android.common.ui.cards.HtmlCardView;
import com.bratelor.android.common.ui.cards.TileCardView;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.ButtonPageTileView;
import com.bratelor.android.common.ui.tiles.EventListTileView;
import com.bratelor.android.common.ui.tiles.ExploreTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.SmartAppGroupTileView;
import com.bratelor.android.common.ui.tiles.SmartAppImageTileView;
import com.bratelor.android.common.ui.tiles.SmartAppTileView;
import com.bratelor.android.common.ui.tiles.SmartAppVideoTileView;
import com.bratelor.android.common.ui.tiles.StateListTileView;
import com.bratelor.android.common.ui.tiles.device.CarouselTileView;
import com.bratelor.android.common.ui.tiles.device.ColorWheelTileView;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard;
import com.bratelor.android.common.ui.tiles.device.EnumTileView;
import com.bratelor.android.common.ui.tiles.device.ThermostatTileView;
import com.bratelor.android.dashboard.view.FavoriteDeviceView;
import com.bratelor.android.dashboard.view.FavoritePresenceView;
import com.bratelor.android.dashboard.view.ManageFavoritesItemView;
import com.bratelor.android.dashboard.view.SolutionView;
import com.bratelor.android.common.ui.tiles.SmartAppModuleTileView;
import com.bratelor.android.homeburger.AppMigrationStatusButton;
import com.bratelor.android.recomender.tooltip.view.ToolTipTileView;
import com.bratelor.android.solution.ModuleSummaryView;
import com.bratelor.android.dashboard.view.WallpaperThumbnailView;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.devices.details.view.OfflineDeviceDetailsView;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.homeburger.MyAccountDrawerItemButton;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.pages.view.GenericPageDescriptionView;
import com.bratelor.android.pages.view.SelectableElementView;
import com.bratelor.android.pages.view.SelectableIconNameView;
import com.bratelor.android.pages.view.SelectablePhotoView;
import com.bratelor.android.pages.view.TimeElementView;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.scenes.view.DeviceSettingsView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.scenes.view.SwitchValueItemView;
import com.bratelor.android.video.LiveStreamVideoView;
import com.bratelor.android.widget.routine.fragment.view.LocationWidgetView;
import com.bratelor.android.widget.routine.fragment.view.RoutineWidgetView;
import com.bratelor.android.widgets.AppTileView;
import com.bratelor.android.widgets.LocationListItemView;
import com.bratelor.android.widgets.MultipleImageView;
import com.bratelor.android.widgets.ProgressWithTextView;
import com.bratelor.android.widgets.StateListListItemView;

import dagger.Subcomponent;

/**
 * Listing ActivityModule gives a graph generated directly from this type the same activity
 * bindings as ActivityComponent. When the interface is only extended, this annotation has no
 * effect.
 */
@Subcomponent(modules = {
    ActivityModule.class
})
public interface ViewComponent {

  // A view must get hold of an activity graph and call its matching method before reading any
  // @Inject field. Until then those fields are null.
  void injectAdditionalFeatureView(AdditionalFeatureView additionalFeatureView);

  void injectCanopyMenuView(CanopyMenuView canopyMenuView);

  void injectSecurityManagerConfigurationItemView(SecurityManagerConfigurationItemView securityManagerConfigurationItemView);

  void injectSecurityManagerDeviceSettingView(SecurityManagerDeviceSettingView securityManagerDeviceSettingView);

  // The drawer view is injected from the activity graph, so anything it receives lives only as
  // long as that graph.
  void injectNewBrateLorDrawerView(NewBrateLorDrawerView newBrateLorDrawerView);

  // <editor-fold desc="cards">
  void injectHtmlCardView(HtmlCardView htmlCardView);

  // Injecting a card fills only the card's own members. Any view it contains needs its own call
  // for its own class.
  void injectTileCardView(TileCardView tileCardView);
  // </editor-fold>

  // <editor-fold desc="tiles">
  void injectButtonHrefTileView (ButtonHrefTileView buttonHrefTileView);

  void injectButtonPageTileView (ButtonPageTileView buttonPageTileView);

  void injectEventListTileView (EventListTileView eventListTileView);

  void injectExploreTileView (ExploreTileView exploreTileView);

  void injectHtmlTileView (HtmlTileView htmlTileView);

  void injectRoomTileView (RoomTileView roomTileView);

  // Each tile variant has its own method. A variant passed to another variant's method would
  // compile only if it is a subtype of that parameter, and then it would miss its own fields.
  void injectSmartAppGroupTileView (SmartAppGroupTileView smartAppGroupTileView);

  void injectSmartAppImageTileView (SmartAppImageTileView smartAppImageTileView);

  void injectSmartAppTileView (SmartAppTileView smartAppTileView);

  void injectSmartAppVideoTileView (SmartAppVideoTileView smartAppVideoTileView);

  void injectStateListTileView (StateListTileView stateListTileView);
  //</editor-fold>

  // <editor-fold desc="device tiles">
  void injectCarouselTileView (CarouselTileView carouselTileView);

  void injectColorWheelTileView (ColorWheelTileView colorWheelTileView);

  // A view passed to a method for its superclass gets only that superclass's members. Each of the
  // 6x1, 6x4, presence and standard device tile views must go through the method for its exact
  // class.
  void injectDeviceTileView6x1(DeviceTileView6x1 deviceTileView6x1);

  void injectDeviceTileView6x4(DeviceTileView6x4 deviceTileView6x4);

  void injectDeviceTileViewPresence(DeviceTileViewPresence deviceTileViewPresence);

  void injectDeviceTileViewStandard(DeviceTileViewStandard deviceTileViewStandard);

  void injectEnumTileView(EnumTileView enumTileView);

  // Calling this again on the same view sets every field again, giving it new instances of any
  // unscoped bindings.
  void injectThermostatTileView(ThermostatTileView thermostatTileView);
  // </editor-fold>

  // <editor-fold desc="dashboard">
  void injectFavoriteDeviceView (FavoriteDeviceView favoriteDeviceView);

  void injectFavoritePresenceView (FavoritePresenceView favoritePresenceView);

  // Each item view instance must be passed in on its own. Injecting one instance never reaches
  // another, even of the same class.
  void injectManageFavoritesItemView(ManageFavoritesItemView manageFavoritesItemView);

  void injectSolutionView (SolutionView solutionView);

  void injectModuleSummaryView(ModuleSummaryView moduleSummaryView);

  void injectToolTipTileView(ToolTipTileView toolTipTileView);

  void injectSmartAppModuleTileView(SmartAppModuleTileView smartAppModuleTileView);

  // Buttons and other small views are injected the same way as tiles. Their fields are filled only
  // by the call, not by inflation.
  void injectAppMigrationStatusButton(AppMigrationStatusButton appMigrationStatusButton);

  void injectWallpaperThumbnailView (WallpaperThumbnailView wallpaperThumbnailView);
  // </editor-fold>

  // <editor-fold desc="devices">
  void injectConnectedDeviceCardView(ConnectedDeviceCardView connectedDeviceCardView);

  // This view draws on the same activity graph as the connected-device card above. Both therefore
  // see the same activity-level instances of any binding held once per component.
  void injectOfflineDeviceDetailsView(OfflineDeviceDetailsView offlineDeviceDetailsView);
  // </editor-fold>

  // <editor-fold desc="homeburger">
  void injectMyAccountDrawerItemButton(MyAccountDrawerItemButton myAccountDrawerItemButton);
  // </editor-fold>

  // <editor-fold desc="location sharing">
  void injectWelcomeView(WelcomeView welcomeView);
  // </editor-fold>

  // <editor-fold desc="pages">
  void injectGenericPageDescriptionView(GenericPageDescriptionView genericPageDescriptionView);

  // The selectable page views each have a method for their exact class. A shared parent type, if
  // any, would not be enough to fill the fields either one declares.
  void injectSelectableElementView(SelectableElementView selectableElementView);

  void injectSelectableIconNameView(SelectableIconNameView selectableIconNameView);

  void injectSelectablePhotoView(SelectablePhotoView selectablePhotoView);

  void injectTimeElementView(TimeElementView timeElementView);
  // </editor-fold>

  // <editor-fold desc="scenes">
  void injectDeviceSettingIconNameView(DeviceSettingIconNameView deviceSettingIconNameView);

  // Scene views here resolve bindings from the activity graph that injects them, not from any
  // child graph created for a single screen.
  void injectDeviceSettingsView(DeviceSettingsView deviceSettingsView);

  void injectSelectDeviceConfigurationView(SelectDeviceConfigurationView selectDeviceConfigurationView);

  void injectSwitchValueItemView(SwitchValueItemView switchValueItemView);
  //</editor-fold>

  // <editor-fold desc="video">
  void injectLiveStreamVideoView(LiveStreamVideoView liveStreamVideoView);
  //</editor-fold>

  // <editor-fold desc="Widget">
  void injectLocationWidgetView(LocationWidgetView fragment);
  // Widget views are injected through whichever component includes these methods, such as
  // ActivityComponent. Code without such a component at hand cannot use this entry.
  void injectRoutineWidgetView(RoutineWidgetView fragment);
  // </editor-fold>

  // <editor-fold desc="widgets">
  void injectAppTileView(AppTileView appTileView);

  // The parameter's static type chooses this method. A reference typed more broadly will not match
  // it and will not compile.
  void injectMultipleImageView(MultipleImageView multipleImageView);

  void injectLocationListItemView(LocationListItemView locationListItemView);

  void injectProgressWithTextView(ProgressWithTextView progressWithTextView);

  // Last entry. A new view type needs its own method here to be injected from the activity graph
  // through this interface.
  void injectStateListListItemView(StateListListItemView stateListListItemView);
  //</editor-fold>
}
