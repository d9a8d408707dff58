/*
 * Runs the screen where the user picks device configurations for a scene. It loads the location's
 * configurations, drops the excluded ones, shows a header plus one device row each, and enables
 * save only while at least one row is checked. The items list is the state kept across restarts
 * and shared by hasData, onViewCreated and selectedConfigurations, while which rows are checked is
 * read live from the view's binders. onDone turns the checked rows into either a list for the view
 * or new edit-scene arguments, depending on the mode. Loading starts in onStart, and its
 * subscription is cancelled in onStop.
 */
package com.bratelor.android.scenes.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.empty_state.LinkEmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.SelectDeviceConfigurationDataBinder;
import com.bratelor.android.scenes.fragment.presentation.SelectDeviceConfigurationsPresentation;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;
import com.bratelor.android.scenes.model.select_device_configurations_item.DeviceItem;
import com.bratelor.android.scenes.model.select_device_configurations_item.HeaderItem;
import com.bratelor.android.scenes.model.select_device_configurations_item.SelectDeviceConfigurationsItem;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.rx.RetrofitObserver;

public class SelectDeviceConfigurationsPresenter
      extends BaseFragmentPresenter<SelectDeviceConfigurationsPresentation>
      implements EmptyStateView.OnRetryClickListener, LinkEmptyStateView.OnLinkClickListener,
      PresenterDataHelper.DataLoader, SelectDeviceConfigurationDataBinder.OnSelectDeviceConfigurationListener {
   /**
    * Supplies the location id, the excluded ids, and the mode that picks both the title and what
    * onDone produces.
    */
   private final SelectDeviceConfigurationsArguments arguments;
   private final ScenesManager scenesManager;
   private final SubscriptionManager subscriptions;
   private final CommonSchedulers schedulers;

   PresenterDataHelper dataHelper;

   /**
    * Saved and restored by the Icepick class under the key "items". It starts empty and holds a
    * header followed by device items once loaded.
    */
   @State ArrayList<SelectDeviceConfigurationsItem> items;

   @Inject
   public SelectDeviceConfigurationsPresenter(SelectDeviceConfigurationsPresentation presentation,
         DataAwareFragmentDelegate dataAwareFragmentDelegate,
         SelectDeviceConfigurationsArguments arguments,
         NetworkChangeReceiver networkChangeReceiver,
         ScenesManager scenesManager, SubscriptionManager subscriptionManager,
         CommonSchedulers commonSchedulers) {
      super(presentation);
      this.items = new ArrayList<>();
      this.arguments = arguments;
      this.scenesManager = scenesManager;
      subscriptions = subscriptionManager;
      schedulers = commonSchedulers;
      dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver,
            commonSchedulers);
   }

   @Override
   public boolean hasData() {
      // False after an empty filtered result, since showConfigurations clears items and adds
      // nothing in that case.
      return !items.isEmpty();
   }

   @Override
   public void reload() {
      // Configurations for the location go to onConfigurationsLoaded and request errors go to
      // showLoadError. The subscription joins the manager so onStop can cancel it.
      subscriptions.add(scenesManager
            .getDeviceConfigurations(arguments.getLocationId())
            .withCachedValue()
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<List<DeviceConfiguration>>() {
               @Override
               public void onNext(List<DeviceConfiguration> deviceConfigurations) {
                  onConfigurationsLoaded(deviceConfigurations);
               }

               @Override
               public void onError(RetrofitError error) {
                  showLoadError(error);
               }
            }));
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      // The title defaults to one id, and only ADDITIONAL mode switches to another; every other
      // mode keeps the default. Both are read with getView().getString.
      int title = 2131297458;
      switch(arguments.getMode()) {
         case ADDITIONAL:
            title = 2131296536;
            break;
      }
      getView().setTitle(getView().getString(title));
   }

   @Override
   public void onLinkClick() {
      getView().navigateToLink();
   }


   @Override
   public void onRetryClick() {
      dataHelper.loadData();
   }

   @Override
   public void onConfigurationSelected(String configurationId) {
      // The id is not used; save state is recomputed from every binder's checked flag.
      updateSaveState();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Refreshed before loading starts so the reload subscription joins the manager that onStop
      // cancels.
      subscriptions.refresh();
      dataHelper.onStart();
      dataHelper.loadData();
   }

   @Override
   public void onStop() {
      super.onStop();
      subscriptions.unsubscribeAll();
      dataHelper.onStop();
   }

   @Override
   public void onViewCreated() {
      super.onViewCreated();
      // Shows the current items, restored ones included, and recomputes save state from the
      // binders the view holds now.
      getView().showItems(items);
      updateSaveState();
   }

   void showConfigurations(List<DeviceConfiguration> deviceConfigurations) {
      // Filtering runs before items is cleared. The empty branch leaves items empty without
      // calling showItems, so the view keeps its empty state and hasData turns false.
      List<DeviceConfiguration> available = filterAvailable(deviceConfigurations);
      items.clear();
      if(available.isEmpty()) {
         getView().showEmptyState();
         getView().setSaveEnabled(false);
      } else {
         // For example, 3 loaded configurations with 1 id excluded give items of size 3: the
         // header plus 2 device items in load order.
         items.add(new HeaderItem(getView().getString(2131297681),
               getView().getString(2131297680)));
         for (DeviceConfiguration config : available) {
            items.add(new DeviceItem(config));
         }
         getView().showItems(items);
         updateSaveState();
         // registerListeners reads the view's binders, so it comes after showItems.
         registerListeners();
      }
   }

   List<DeviceConfiguration> filterAvailable(List<DeviceConfiguration> configurations) {
      // Keeps the input order and any duplicates. Excluded ids are matched with List.contains on
      // getId(), one linear scan per configuration, and the excluded list must be non-null.
      List<DeviceConfiguration> available = new ArrayList<>();
      List<String> unavailableIds = arguments.getExcludedIds();
      for (DeviceConfiguration deviceConfiguration : configurations) {
         if(!unavailableIds.contains(deviceConfiguration.getId())) {
            available.add(deviceConfiguration);
         }
      }
      return available;
   }

   List<String> selectedIds() {
      // Only SelectDeviceConfigurationDataBinder binders count, so header binders are skipped; the
      // ids come in the binder map's iteration order.
      Collection<DataBinder<?>> binders = getView().getItemBinders().values();
      List<String> ids = new ArrayList<>();
      for (DataBinder<?> dataBinder : binders) {
         if (dataBinder instanceof SelectDeviceConfigurationDataBinder) {
            SelectDeviceConfigurationDataBinder binder = (SelectDeviceConfigurationDataBinder)dataBinder;
            if(binder.isChecked()) {
               ids.add(binder.getConfigurationId());
            }
         }
      }
      return ids;
   }

   List<DeviceConfiguration> selectedConfigurations() {
      List<String> selected = selectedIds();
      List<DeviceConfiguration> configurations = new ArrayList<>();
      // Walks items rather than the selected ids, so the result follows the list order and keeps
      // only checked ids that match a shown device item; the header falls into default.
      for (SelectDeviceConfigurationsItem item : items) {
         switch(item.getType()) {
            // device items
            case SelectDeviceConfigurationsItem.TYPE_DEVICE:
               DeviceConfiguration configuration = ((DeviceItem) item).getConfiguration();
               if(selected.contains(configuration.getId())) {
                  configurations.add(configuration);
               }
               break;
            default:
               break;
         }
      }
      return configurations;
   }

   void showLoadError(RetrofitError error) {
      dataHelper.handleError(error, "Error loading device configurations");
   }

   void onConfigurationsLoaded(List<DeviceConfiguration> configurations) {
      showConfigurations(configurations);
   }

   /**
    * Modes other than ADDITIONAL and NEW fall through with no effect, and an empty selection is
    * still passed on.
    */
   public void onDone() {
      List<DeviceConfiguration> configurations = selectedConfigurations();
      switch(arguments.getMode()) {
         case ADDITIONAL:
            getView().showDeviceConfigurations(configurations);
            break;
         case NEW:
            getView().showSceneArguments(new EditSceneArguments(arguments.getLocationId(), configurations));
            break;
      }
   }

   void registerListeners() {
      // Sets this presenter as the listener on each configuration binder the view holds right now;
      // other binder types are skipped.
      Collection<DataBinder<?>> binders = getView().getItemBinders().values();
      for (DataBinder<?> dataBinder : binders) {
         if (dataBinder instanceof SelectDeviceConfigurationDataBinder) {
            ((SelectDeviceConfigurationDataBinder) dataBinder).setListener(this);
         }
      }
   }

   void updateSaveState() {
      // Enabled only when at least one shown device item's id is checked in its binder.
      getView().setSaveEnabled(!selectedConfigurations().isEmpty());
   }
}
