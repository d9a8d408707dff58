/*
 * Feeds dashboard modules into a drag-sortable list and sends each reorder to the server. A list
 * passed to setPlusModules is copied into a LinkedList that getView reads by position and that
 * drop rearranges in place. getModules returns that same list, not a copy, so callers see the
 * current display order. After each drop the new id order is sent through FenreRo on an IO thread,
 * with the result observed on the main thread, and the list is redrawn without waiting for the
 * response.
 */
package com.bratelor.android.solution;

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

import java.util.Collections;
import java.util.List;

import fenrero.RetrofitError;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.dashboard.PlusModule;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

final class SolutionListAdapter extends BaseAdapter implements DragSortListView.DropListener{
   private final Context context;
   private final FenreRo fenreRo;
   private final StringPreference locationId;
   /**
    * Starts as an immutable empty list; setPlusModules replaces it with a mutable copy, which drop
    * needs for remove and add.
    */
   private List<PlusModule> modules;

   public SolutionListAdapter(Activity activity, FenreRo fenreRo, StringPreference locationId){
      this.modules = Collections.emptyList();
      this.context = Preconditions.checkNotNull(activity);
      this.fenreRo = Preconditions.checkNotNull(fenreRo);
      this.locationId = Preconditions.checkNotNull(locationId);
   }

   public void setPlusModules(List<PlusModule> modules){
      // Copies the argument, so later changes to the caller's list don't reach the adapter.
      this.modules = Lists.newLinkedList(modules);
      notifyDataSetChanged();
   }

   /**
    * Returns the order of the modules based on the order in which they will be displayed.
    */
   public List<PlusModule> getModules(){
      return this.modules;
   }

   @Override
   public int getCount(){
      return modules.size();
   }

   @Override
   public PlusModule getItem(int position){
      return modules.get(position);
   }

   @Override
   public long getItemId(int position){
      return 0;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent){
      PlusModule module = getItem(position);

      ModuleSummaryView view = null;
      if(module != null){
         // Reuses the recycled row; the cast holds only while every row this adapter hands out is
         // a ModuleSummaryView.
         view = (ModuleSummaryView) convertView;
         if(view == null){
            view = new ModuleSummaryView(context);
         }

         view.setModule(module);
      }
      return view;
   }

   @Override
   public void drop(int from, int to){
      // Moves the item in place: with [A, B, C], from 0 and to 2 remove A to give [B, C], then
      // insert at index 2 to give [B, C, A].
      PlusModule movedModule = modules.remove(from);
      modules.add(to, movedModule);

      // A snapshot of the ids in the current order. A hidden or null module sends an empty string
      // in its slot, so ids keep the same positions as the list.
      List<String> moduleIds = Lists.newArrayList(Lists.transform(modules, new Function<PlusModule, String>() {
         @Override
         public String apply(PlusModule input) {
            if(input == null || input.getHidden()){
               return "";
            } else {
               return input.getModuleId();
            }
         }
      }));

      // A failed update is only logged and the local order stays as dropped, so the screen and the
      // server can disagree until the next load.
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

               }
            });

      notifyDataSetChanged();
   }
}
