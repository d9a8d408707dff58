/*
 * Drives the add/edit scene screen by keeping a flat list of display rows: headers, the
 * name-and-icon info row, one row per device configuration, and action rows. The device rows in
 * that list are the only record of the current configurations. Every change copies the
 * configurations out, edits the copy and calls buildItems, which rebuilds the whole list, pushes
 * it to the view, recomputes the save button and rebinds the info-row listeners. Such changes
 * include results from the device picker, the configuration editor or the icon picker, and item
 * removal with undo. On start, an empty list is filled from the arguments in ADD mode or from a
 * scene fetch in EDIT mode, and the fetched scene is kept so hasChanges can compare against it.
 * Loads, saves and deletes are tracked by the subscription manager, which is refreshed in onStart
 * and emptied in onStop.
 */
package com.bratelor.android.scenes.fragment.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.adapter.EditSceneAdapter;
import com.bratelor.android.scenes.data_binder.EditSceneInfoDataBinder;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.fragment.presentation.EditScenePresentation;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.model.EditConfigurationResult;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;
import com.bratelor.android.scenes.model.edit_scene_item.AddDeviceItem;
import com.bratelor.android.scenes.model.edit_scene_item.DeleteSceneItem;
import com.bratelor.android.scenes.model.edit_scene_item.DeviceItem;
import com.bratelor.android.scenes.model.edit_scene_item.EditSceneItem;
import com.bratelor.android.scenes.model.edit_scene_item.HeaderItem;
import com.bratelor.android.scenes.model.edit_scene_item.SceneInfoItem;
import com.bratelor.android.scenes.model.edit_scene_item.TestSceneItem;
import com.bratelor.android.scenes.view.EditSceneInfoView;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import fenrero.RetrofitError;
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.models.scenes.Scene;
import fenrero.models.scenes.SceneRequestBody;
import fenrero.rx.RetrofitObserver;

public class EditScenePresenter extends BaseFragmentPresenter<EditScenePresentation>
    implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader, OnBackPressListener,
    EditSceneAdapter.OnItemClickListener, EditSceneInfoView.OnIconClickListener,
    EditSceneInfoView.OnNameChangeListener {

  /**
   * Ordered display rows, saved and restored with the instance state; empty means nothing has been
   * built or loaded yet, which hasData and populateItems rely on.
   */
  @State ArrayList<EditSceneItem> items = new ArrayList<>();
  /**
   * Scene as fetched in EDIT mode; hasChanges compares name, icon and devices against it and
   * treats a null value as unchanged.
   */
  @State Scene scene;
  /**
   * Icon chosen so far; may be null, is passed into each rebuilt info row and is sent with the
   * save request.
   */
  @State String currentIconName;

  /**
   * Runs the load cycle with this presenter as its loader; built in the constructor from the
   * injected delegate, network receiver and schedulers.
   */
  PresenterDataHelper dataHelper;
  private final EditSceneArguments arguments;
  private final ScenesManager scenesManager;
  private final OrientationLockManager orientationLockManager;
  private final SubscriptionManager subscriptionManager;
  private final CommonSchedulers schedulers;

  @Inject
  public EditScenePresenter(EditScenePresentation presentation, DataAwareFragmentDelegate dataAwareFragmentDelegate,
      EditSceneArguments arguments, NetworkChangeReceiver networkChangeReceiver,
      ScenesManager scenesManager, OrientationLockManager orientationLockManager,
      SubscriptionManager subscriptionManager, CommonSchedulers schedulers) {
    super(presentation);
    this.arguments = arguments;
    this.scenesManager = scenesManager;
    this.orientationLockManager = orientationLockManager;
    this.subscriptionManager = subscriptionManager;
    this.schedulers = schedulers;
    this.dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver, schedulers);
  }

  /**
   * Data counts as present once any row exists, so a built ADD list and a restored list both skip
   * loading.
   */
  @Override public boolean hasData() {
    return !items.isEmpty();
  }

  /**
   * Fetches the scene for the argument's location and scene id; getSceneId().get() needs an id,
   * since Guava's Optional.get throws when absent. Results go to onSceneLoaded and errors to
   * onLoadError, and the subscription is tracked so onStop can cancel it.
   */
  @Override public void reload() {
    subscriptionManager.add(scenesManager.getScene(arguments.getLocationId(), arguments.getSceneId().get())
        .withCachedValue()
        .compose(schedulers.ioTransformer())
        .subscribe(new RetrofitObserver<Scene>() {
          @Override public void onNext(Scene scene) {
            onSceneLoaded(scene);
          }

          @Override public void onError(RetrofitError error) {
            onLoadError(error);
          }
        }));
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed child screen changes nothing.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    // An OK result without an intent is treated as a programming error rather than ignored.
    if (data == null) {
      throw new IllegalStateException("Data of the appropriate type must be passed via the data Intent.");
    }
    // request codes: 0 add devices, 1 edit configuration, 2 icon select
    switch (requestCode) {
      // These codes match the ones passed in onItemClick (0 and 1) and onIconClicked (2); any
      // other code is ignored.
      case 0:
        addDevices((ArrayList<DeviceConfiguration>) data.getSerializableExtra("new_device_configurations"));
        break;
      case 1:
        onConfigurationResult((EditConfigurationResult) data.getParcelableExtra("edit_configuration_result"));
        break;
      case 2:
        onIconSelected(data.getStringExtra("SCENE_ICON_RESULT"));
        break;
    }
  }

  @Override public boolean onBackPressed() {
    return confirmDiscard();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    String title = null;
    // ADD mode uses a fixed string resource; EDIT mode uses the scene name from the arguments,
    // whose Optional.get throws if no name was passed. A mode not listed leaves the title null.
    switch (arguments.getMode()) {
      case ADD:
        title = getView().getString(2131296556);
        break;
      case EDIT:
        title = arguments.getSceneName().get();
        break;
    }
    getView().setTitle(title);
  }

  @Override public void onIconClicked() {
    // Request code 2 brings the chosen icon back through onActivityResult to onIconSelected.
    getView().navigateToSceneIconSelect(currentIconName, 2);
  }

  @Override @SuppressLint("SwitchIntDef")
  public void onItemClick(EditSceneItem item, DataBinder<?> binder) {
    switch (item.getType()) {
      case EditSceneItem.TYPE_ADD_DEVICE: // add new device button tap
        // Passes the ids already in the scene to the picker; the picked configurations return
        // under request code 0 and are appended by addDevices.
        getView().navigateToSelectDeviceConfigurations(new SelectDeviceConfigurationsArguments(arguments.getLocationId(), getDeviceIds()),
            0);
        break;
      case EditSceneItem.TYPE_DEVICE: // individual device configuration tap
        // Request code 1 returns an EditConfigurationResult, which onConfigurationResult applies.
        getView().addDeviceConfiguration(((DeviceItem) item).getDeviceConfiguration(), 1);
        break;
      case EditSceneItem.TYPE_TEST_SCENE: // test scene button tap
        ((TestSceneDataBinder) binder).runTestScene(arguments.getLocationId(), getDeviceConfigurations());
        break;
      case EditSceneItem.TYPE_DELETE_SCENE: // delete scene button tap
        getView().showEmptyState();
        break;
    }
  }

  @Override public void onNameChanged(String sceneName) {
    // Uses the name just typed together with the current devices, so the save button follows each
    // edit.
    updateSaveEnabled(sceneName, getDeviceConfigurations());
  }

  @Override public void onRetryClick() {
    // Retry goes back through the data helper rather than calling reload directly.
    dataHelper.loadData();
  }

  @Override public void onStart() {
    super.onStart();
    getView().setLoading(false);
    // Refreshed before populateItems, which may add a load subscription after onStop unsubscribed
    // everything.
    subscriptionManager.refresh();
    dataHelper.onStart();
    // Fills the list only if it is still empty, so returning to the screen keeps edits.
    populateItems();
  }

  @Override public void onStop() {
    super.onStop();
    // Cancels any load, save or delete in flight; an interrupted load leaves the list empty, so
    // the next onStart starts it again.
    subscriptionManager.unsubscribeAll();
    dataHelper.onStop();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    switch (item.getItemId()) {
      case android.R.id.home:
        // confirmDiscard returns true after closing the screen, which consumes the Up press;
        // otherwise the base class handles it.
        handled = confirmDiscard() || super.onOptionsItemSelected(item);
        break;
      default:
        handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override public void onViewCreated() {
    super.onViewCreated();
    // Shows whatever the list holds, including restored rows, before the save button and info
    // listeners are set, since both look up the info row's binder through the view.
    getView().showSceneItems(items);
    updateSaveEnabled();
    bindInfoListeners();
  }

  void buildItems(List<DeviceConfiguration> deviceConfigurations) {
    // The icon and name are read before the other overload clears the list; getSceneName reads the
    // info row's binder, and after the clear it would fall back to the argument's name and lose
    // typed text.
    buildItems(deviceConfigurations, currentIconName, getSceneName());
  }

  /**
   * Rows are always rebuilt in this order: header, info row, device header, one row per
   * configuration, add-device row, test row when there is at least one device, and delete row in
   * EDIT mode. For example, two devices in EDIT mode give eight rows, and no devices in ADD mode
   * give four.
   */
  void buildItems(List<DeviceConfiguration> deviceConfigurations, String iconName, String sceneName) {
    items.clear();

    // create header item
    items.add(new HeaderItem(getView().getString(2131297097)));

    // create info item
    items.add(new SceneInfoItem(sceneName, iconName));

    // create device header item
    items.add(new HeaderItem(getView().getString(2131297096), getView().getString(2131297095)));

    // create devices items
    for (DeviceConfiguration configuration : deviceConfigurations) {
      items.add(new DeviceItem(configuration));
    }

    // create add device item
    items.add(new AddDeviceItem());

    // create test scene item
    if (deviceConfigurations.size() > 0) {
      items.add(new TestSceneItem());
    }

    // create delete scene item
    if (arguments.getMode() == EditSceneArguments.Mode.EDIT) {
      items.add(new DeleteSceneItem());
    }

    // set data adapter dataset
    getView().showSceneItems(items);
    // The name is read again here, from the new info row's binder when the view returns one,
    // otherwise from the arguments.
    updateSaveEnabled(getSceneName(), deviceConfigurations);
    // The info row is a new object after each rebuild, so its listeners are set again.
    bindInfoListeners();
  }

  /**
   * Derives the configurations from the device rows in list order; the result is a new list, so
   * callers may change it before passing it to buildItems.
   */
  List<DeviceConfiguration> getDeviceConfigurations() {
    List<DeviceConfiguration> configurations = new ArrayList<>();
    for (EditSceneItem item : items) {
      if (item instanceof DeviceItem) {
        configurations.add(((DeviceItem) item).getDeviceConfiguration());
      }
    }
    return configurations;
  }

  void deleteScene() {
    // The loading state stays on after success; only onDeleteError clears it.
    getView().setLoading(true);
    // Needs a scene id in the arguments; the result goes to onDeleteSuccess or onDeleteError.
    subscriptionManager.add(scenesManager.deleteScene(arguments.getLocationId(), arguments.getSceneId().get())
        .compose(orientationLockManager.lockScreen())
        .compose(schedulers.ioTransformer())
        .subscribe(new RetrofitObserver<Void>() {
          @Override public void onNext(Void aVoid) {
            onDeleteSuccess();
          }

          @Override public void onError(RetrofitError error) {
            onDeleteError(error);
          }
        })
    );
  }

  void updateSaveEnabled() {
    updateSaveEnabled(getSceneName(), getDeviceConfigurations());
  }

  void updateSaveEnabled(String sceneName, List<DeviceConfiguration> deviceConfigurations) {
    // Save is enabled only with at least one device and a non-null, non-empty name; for example,
    // the name "Evening" with no devices keeps it disabled.
    getView().setSaveEnabled(!deviceConfigurations.isEmpty() && !Strings.isNullOrEmpty(sceneName));
  }

  /**
   * Returns the first configuration whose id equals the given id, or absent when none match or the
   * list is empty.
   */
  Optional<DeviceConfiguration> findConfiguration(List<DeviceConfiguration> configurations, String deviceConfigurationId) {
    for (DeviceConfiguration configuration : configurations) {
      if (configuration.getId().equals(deviceConfigurationId)) {
        return Optional.of(configuration);
      }
    }
    return Optional.absent();
  }

  String getSceneName() {
    EditSceneInfoDataBinder infoBinder = getInfoBinder().orNull();
    // Prefers the text in the bound info row; with no bound row it uses the argument's name, or an
    // empty string when none was passed.
    return infoBinder != null ? infoBinder.getCurrentName() : arguments.getSceneName().or("");
  }

  List<String> getDeviceIds() {
    // Lists.transform returns a live view over the freshly built list, mapping each configuration
    // to its id on access.
    return Lists.transform(getDeviceConfigurations(), new Function<DeviceConfiguration, String>() {
      @Override public String apply(DeviceConfiguration deviceConfiguration) {
        return deviceConfiguration.getId();
      }
    });
  }

  /**
   * Collects rows whose type code matches, in list order; an empty result means no row of that
   * type.
   */
  List<EditSceneItem> getItemsOfType(int type) {
    List<EditSceneItem> itemsOfType = new ArrayList<>();
    for (EditSceneItem item : items) {
      if (item.getType() == type) {
        itemsOfType.add(item);
      }
    }
    return itemsOfType;
  }

  Optional<EditSceneInfoDataBinder> getInfoBinder() {
    // 4 is the scene info item type
    List<EditSceneItem> infoItems = getItemsOfType(4);
    // Only the first info row is used; the binder comes from the view, and the raw-type cast
    // narrows it to the info binder type without a runtime check.
    return !infoItems.isEmpty()
        ? (Optional<EditSceneInfoDataBinder>) (Optional) getView().getItemDataBinder(infoItems.get(0))
        : Optional.<EditSceneInfoDataBinder>absent();
  }

  void addDevices(List<DeviceConfiguration> newConfigurations) {
    // New configurations are appended after the existing ones, keeping the current order.
    List<DeviceConfiguration> deviceConfigurations = new ArrayList<>(getDeviceConfigurations());
    deviceConfigurations.addAll(newConfigurations);
    buildItems(deviceConfigurations);
  }

  void onConfigurationResult(EditConfigurationResult result) {
    // UPDATE needs the updated configuration to be present, since its Optional.get throws
    // otherwise; any other change type leaves the list as is.
    switch (result.getChangeType()) {
      case UPDATE:
        replaceDevice(result.getConfiguration(), result.getUpdatedConfiguration().get());
        break;
      case DELETE:
        removeDevice(result.getConfiguration());
        break;
      default:
        break;
    }
  }

  void removeDevice(DeviceConfiguration oldConfiguration) {
    List<DeviceConfiguration> deviceConfigurations = new ArrayList<>(getDeviceConfigurations());
    // List.remove drops the first equal element; if none is equal the list is rebuilt unchanged.
    deviceConfigurations.remove(oldConfiguration);
    buildItems(deviceConfigurations);
  }

  void replaceDevice(DeviceConfiguration oldConfiguration, DeviceConfiguration newConfiguration) {
    List<DeviceConfiguration> deviceConfigurations = new ArrayList<>(getDeviceConfigurations());
    // The old position is reused so the replacement keeps its slot, for example replacing B in [A,
    // B, C] gives [A, B2, C]; oldConfiguration is expected to be in the list, since an index of -1
    // would make add throw.
    int index = deviceConfigurations.indexOf(oldConfiguration);
    deviceConfigurations.remove(oldConfiguration);
    deviceConfigurations.add(index, newConfiguration);
    buildItems(deviceConfigurations);
  }

  void onIconSelected(String iconName) {
    // The field is set first because buildItems reads it for the new info row.
    currentIconName = iconName;
    buildItems(getDeviceConfigurations());
  }

  boolean hasChanges() {
    // With no rows there is nothing to discard, so the screen counts as unchanged.
    if (hasData() == false) {
      return false;
    }
    boolean nameChange = false;
    boolean iconChange = false;
    boolean deviceChanges = false;
    switch (arguments.getMode()) {
      // Any built ADD screen counts as changed.
      case ADD:
        nameChange = true;
        iconChange = true;
        deviceChanges = true;
        break;
      case EDIT:
        // Each EDIT check is false when no scene was loaded. The icon check compares the scene's
        // Optional with the current name wrapped by fromNullable, so null on both sides is equal.
        // The device lists are compared with List equality, which depends on order.
        iconChange = scene != null && !scene.getIconName().equals(Optional.fromNullable(currentIconName));
        nameChange = scene != null && !scene.getName().equals(getSceneName());
        deviceChanges = scene != null && !scene.getDeviceConfigurations().equals(getDeviceConfigurations());
        break;
    }
    return iconChange || nameChange || deviceChanges;
  }

  void populateItems() {
    // Only an empty list triggers work: ADD builds from the configurations passed in, and EDIT
    // starts a fetch through the data helper.
    if (hasData() == false) {
      switch (arguments.getMode()) {
        case ADD:
          buildItems(arguments.getDeviceConfigurations());
          break;
        case EDIT:
          dataHelper.loadData();
          break;
      }
    }
  }

  public void onLoadStarted() {
  }

  public void onDeleteClicked() {
    deleteScene();
  }

  void onDeleteError(RetrofitError error) {
    getView().setLoading(false);
    getView().showApiError(error, "Error deleting scene");
  }

  void onDeleteSuccess() {
    getView().clearItems();
  }

  public void onLoadFinished() {
  }

  public void onDiscard() {
    getView().clearItems();
  }

  void onLoadError(RetrofitError error) {
    dataHelper.handleError(error, "Error when loading scene data");
  }

  void onSceneLoaded(Scene scene) {
    // Kept as the baseline for hasChanges and saved with the instance state; an absent icon
    // becomes null, matching the fromNullable comparison there.
    this.scene = scene;
    this.currentIconName = scene.getIconName().orNull();
    buildItems(scene.getDeviceConfigurations());
  }

  public void saveScene() {
    // Everything sent is read from the current screen state: the name from the info row, the icon
    // name as the icon value and the configurations from the device rows.
    String locationId = arguments.getLocationId();
    String sceneName = getSceneName();
    List<DeviceConfiguration> deviceConfigurations = getDeviceConfigurations();
    Observable<Scene> saveObservable = null;
    SceneRequestBody body = new SceneRequestBody.Builder()
        .setName(sceneName)
        .setIconUrl(currentIconName)
        .setConfigurations(deviceConfigurations)
        .build();
    // ADD creates a new scene; EDIT updates the one with the argument's scene id.
    switch (arguments.getMode()) {
      case ADD:
        saveObservable = scenesManager.createScene(locationId, body);
        break;
      case EDIT:
        saveObservable = scenesManager.updateScene(locationId, arguments.getSceneId().get(), body);
        break;
    }
    performSave(saveObservable);
  }

  void onSaveError(RetrofitError error) {
    getView().setLoading(false);
    getView().showApiError(error, "Error saving the Scene");
  }

  void onSaveSuccess() {
    getView().clearItems();
  }

  public void removeItem(EditSceneItem item) {
    List<DeviceConfiguration> deviceConfigurations = new ArrayList<>(getDeviceConfigurations());
    // Matches the row by id against the configurations; a row with no matching configuration does
    // nothing.
    DeviceConfiguration remove = findConfiguration(deviceConfigurations, item.getId()).orNull();
    if (remove != null) {
      // The index is captured before removal so undo can put the device back in place.
      int index = deviceConfigurations.indexOf(remove);
      deviceConfigurations.remove(remove);
      buildItems(deviceConfigurations);
      showRemovedSnackbar(remove, index);
    }
  }

  void insertDevice(DeviceConfiguration configuration, int index) {
    List<DeviceConfiguration> configurations = new ArrayList<>(getDeviceConfigurations());
    // The saved index is clamped to the current size, since the list may have shrunk before undo;
    // for example, index 3 with two devices left inserts at position 2, the end.
    int listPosition = Math.min(index, configurations.size());
    configurations.add(listPosition, configuration);
    buildItems(configurations);
  }

  void performSave(Observable<Scene> observable) {
    // The loading state stays on after success; only onSaveError clears it.
    getView().setLoading(true);
    subscriptionManager.add(observable
        .compose(orientationLockManager.lockScreen())
        .compose(schedulers.ioTransformer())
        .subscribe(new RetrofitObserver<Scene>() {
          @Override public void onNext(Scene scene) {
            onSaveSuccess();
          }

          @Override public void onError(RetrofitError error) {
            onSaveError(error);
          }
        }));
  }

  void showRemovedSnackbar(final DeviceConfiguration configuration, final int position) {
    // The message is a string resource formatted with the device's name.
    String message = getView().getString(2131297321, configuration.getName());
    View.OnClickListener undoClickListener = new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Undo reinserts at the position the device had when it was removed.
        insertDevice(configuration, position);
      }
    };
    getView().showMessageWithAction(message, undoClickListener);
  }

  boolean confirmDiscard() {
    // With changes, the screen is closed and true reports the event as handled; with none, false
    // lets the caller fall back to default handling.
    if (hasChanges()) {
      getView().closeScreen();
      return true;
    }
    return false;
  }

  void bindInfoListeners() {
    // Does nothing until the view can supply a binder for the info row; onViewCreated and
    // buildItems call this again.
    EditSceneInfoDataBinder infoDataBinder = getInfoBinder().orNull();
    if (infoDataBinder != null) {
      infoDataBinder.setOnIconClickListener((EditSceneInfoView.OnIconClickListener) this);
      infoDataBinder.setOnNameChangeListener((EditSceneInfoView.OnNameChangeListener) this);
    }
  }
}
