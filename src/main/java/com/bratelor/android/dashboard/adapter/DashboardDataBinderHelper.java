/*
 * Chooses a data binder for each dashboard item and keeps editable binders in step with the
 * dashboard's edit mode. findBinder switches on the item's integer type, casts the item to the
 * model class for that type and builds a binder from its data. Unknown types give an absent
 * Optional. Item lookups and indexes go to the DashboardAdapter. The mode and timestamp set by
 * setEditMode reach both the binders the base helper already holds and those created later.
 */
package com.bratelor.android.dashboard.adapter;

import android.app.Activity;

import com.google.common.base.Optional;
import com.bratelor.android.dashboard.data_binder.AddSolutionModulesDataBinder;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder;
import com.bratelor.android.dashboard.data_binder.Editable;
import com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder;
import com.bratelor.android.dashboard.data_binder.PostMigrationSmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SolutionDataBinder;
import com.bratelor.android.dashboard.model.main.DashboardItem;
import com.bratelor.android.dashboard.model.main.favorites.FavoriteItem;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityItem;
import com.bratelor.android.dashboard.model.main.solutions.SolutionItem;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.util.data_binder.DataBinder;
import com.bratelor.android.util.data_binder.DataBinderHelper;

public class DashboardDataBinderHelper extends DataBinderHelper<DashboardItem> {
  private DashboardAdapter adapter;
  private boolean editMode = false;
  /**
   * Time in milliseconds of the last setEditMode call that went ahead. It stays 0 until the first
   * such call and is always handed to Editable binders together with editMode.
   */
  private long editTimestamp;

  public DashboardDataBinderHelper(Activity activity, DashboardAdapter adapter) {
    super(activity, adapter);
    this.adapter = adapter;
  }

  @Override public Optional<? extends DataBinder<?>> findBinder(DashboardItem item) {
    return createDataBinder(item);
  }

  public Optional<? extends DataBinder<?>> createDataBinder(DashboardItem dashboardItem) {
    DataBinder<?> dataBinder = null;

    // Each case assumes the item is an instance of the class it is cast to. A type with no case
    // falls to default and leaves the binder null.
    switch (dashboardItem.getType()) {
      case 7:
        dataBinder = new FavoriteDeviceDataBinder(((FavoriteItem) dashboardItem).getTile());
        break;
      case 9:
        dataBinder = new FavoriteRoutineDataBinder(((FavoriteItem) dashboardItem).getTile());
        break;
      case 10:
        dataBinder = new FavoriteSceneDataBinder(((FavoriteItem) dashboardItem).getTile());
        break;
      case 8:
        dataBinder = new FavoritePresenceDataBinder(((FavoriteItem) dashboardItem).getTile());
        break;
      case 6:
        dataBinder = new AdtSecuritySystemDataBinder(((AdtHomeSecurityItem) dashboardItem).getData(),
            AdtHomeSecurityView.Type.DASHBOARD);
        break;
      case 5:
        dataBinder = new AddSolutionModulesDataBinder();
        break;
      case 14:
        // getMonitor() must hold a value, because Guava's Optional.get() throws
        // IllegalStateException when it is absent. The same holds for getMonitorState() under type
        // 11.
        dataBinder = new SmartHomeMonitorDataBinder(((SolutionItem) dashboardItem).getModule(), ((SolutionItem) dashboardItem).getMonitor().get());
        break;
      case 13:
        dataBinder = new SolutionDataBinder(((SolutionItem) dashboardItem).getModule());
        break;
      case 11:
        dataBinder = new PostMigrationSmartHomeMonitorDataBinder(((SolutionItem) dashboardItem).getModule(), ((SolutionItem) dashboardItem).getMonitorState().get());
        break;
      default:
        break;
    }

    // A newly made binder starts in the current edit mode with the stored timestamp, so a binder
    // created mid-edit matches the ones setEditMode updated earlier.
    if (dataBinder instanceof Editable) {
      ((Editable) dataBinder).setEditMode(editMode, editTimestamp);
    }

    return Optional.fromNullable(dataBinder);
  }

  @Override public DashboardItem getItem(int position) {
    return getDashboardItem(position);
  }

  /**
   * Returns the item's index in the adapter via getPosition, not its getType() value. A
   * non-DashboardItem argument makes the cast throw ClassCastException.
   */
  public int getItemType(Object item) {
    return getPosition((DashboardItem) item);
  }

  @Override protected boolean isSameItem(DashboardItem oldItem, DashboardItem newItem) {
    return areItemsEqual(oldItem, newItem);
  }

  public DashboardItem getDashboardItem(int position) {
    return adapter.getItem(position);
  }

  public int getPosition(DashboardItem item) {
    return adapter.indexOfItem(item);
  }

  protected boolean areItemsEqual(DashboardItem oldItem, DashboardItem newItem) {
    return oldItem.equals(newItem);
  }

  /**
   * Passes the edit mode, stamped with the current time, to every editable data binder.
   * Turning edit mode off is always passed on, even if it was already off.
   * @param edit Whether entering or exiting edit mode
   */
  public void setEditMode(boolean edit) {
    // A repeated request to enter edit mode is ignored, so the first timestamp survives. For
    // example, with editMode already true, setEditMode(true) does nothing, while
    // setEditMode(false) runs even when editMode is already false and takes a new timestamp.
    if (editMode != edit || edit == false) {
      editMode = edit;
      editTimestamp = System.currentTimeMillis();
      // getBinders() covers only binders the base helper holds at this moment. Binders made later
      // get the mode in createDataBinder.
      for (DataBinder<?> dataBinder : getBinders().values()) {
        if (dataBinder instanceof Editable) {
          ((Editable) dataBinder).setEditMode(editMode, editTimestamp);
        }
      }
    }
  }
}
