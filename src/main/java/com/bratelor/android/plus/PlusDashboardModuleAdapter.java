/*
 * Backs a drag-sortable dashboard list of PLUS modules, one as the injected singleton.
 * setPlusModules loads the modules, getView draws each one as a PlusModuleSummaryView, and drop
 * moves a module. After a move, the new order of module ids is sent to the server for the current
 * location while the list updates at once.
 */
package com.bratelor.android.plus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.inkapplications.preferences.StringPreference;
import com.mobeta.android.dslv.DragSortListView;
import com.bratelor.android.di.annotation.CurrentLocationId;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.RetrofitError;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.dashboard.PlusModule;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

@Singleton
public class PlusDashboardModuleAdapter extends BaseAdapter implements DragSortListView.DropListener {
  private final Context context;
  private final FenreRo fenreRo;
  /**
   * The initial empty list is immutable, so drop works only after setPlusModules has supplied a
   * modifiable copy.
   */
  private List<PlusModule> modules = Collections.emptyList();
  private final StringPreference locationId;

  @Inject public PlusDashboardModuleAdapter(Activity context,
                                            FenreRo fenreRo,
                                            @CurrentLocationId StringPreference locationId) {
    this.context = Preconditions.checkNotNull(context);
    this.fenreRo = Preconditions.checkNotNull(fenreRo);
    this.locationId = Preconditions.checkNotNull(locationId);
  }

  public void setPlusModules(List<PlusModule> modules) {
    // Copies into a LinkedList so that drop can remove and insert in place without touching the
    // caller's list.
    this.modules = Lists.newLinkedList(modules);
    notifyDataSetChanged();
  }

  public List<PlusModule> getModules() {
    // Returns the live backing list, so outside changes affect what the adapter shows.
    return modules;
  }

  @Override
  public int getCount() {
    return modules.size();
  }

  @Override
  public PlusModule getItem(int position) {
    return modules.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PlusModule plusModule = getItem(position);
    View view = null;
    if (plusModule != null) {
      // A recycled view is assumed to be a PlusModuleSummaryView and is refilled with this module;
      // a null module yields a null view.
      PlusModuleSummaryView plusModuleView = (PlusModuleSummaryView) convertView;

      if (plusModuleView == null) {
        plusModuleView = new PlusModuleSummaryView(context);
      }

      plusModuleView.setModule(plusModule);

      view = plusModuleView;
    }
    return view;
  }

  @Override
  public void drop(int from, int to) {
    // change modules position
    PlusModule movedModule = modules.remove(from);
    modules.add(to, movedModule);

    // build list of module ids telling us new order
    List<String> moduleIds = Lists.transform(modules, new Function<PlusModule, String>() {
      @Override
      public String apply(PlusModule input) {
        return input == null || input.getHidden() ? "" : input.getModuleId();
      }
    });

    // update modules sort order
    fenreRo.updateDashboardModuleOrder(locationId.get(), moduleIds)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new RetrofitObserver<Void>() {
        @Override
        public void onError(RetrofitError error) {
          Timber.e(error, "Error updating dashboard modules sort order");
        }

        @Override
        public void onNext(Void aVoid) {
          // do nothing
        }
      });

    // Refreshes the list at once instead of waiting for the server response.
    notifyDataSetChanged();
  }
}
