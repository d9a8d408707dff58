/*
 * Renders RoutineTile entries as inflated RoutineWidgetView rows in a RecyclerView and forwards a
 * tapped tile to a RoutineSelectListener. The RecyclerView callbacks delegate to the public create
 * and bind methods. Those methods index into an adapter-owned list, which setRoutines clears,
 * refills and announces with notifyDataSetChanged.
 */
package com.bratelor.android.widget.routine.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.widget.routine.fragment.view.RoutineWidgetView;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.tiles.RoutineTile;

public class RoutineWidgetAdapter extends RecyclerView.Adapter {

  private RoutineSelectListener selectListener;
  private List<RoutineTile> routines = new ArrayList<>();

  /**
   * Holders only come from createRoutineViewHolder, so the unchecked cast matches at runtime.
   */
  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindRoutineViewHolder((SimpleViewHolder<RoutineWidgetView>) holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createRoutineViewHolder(parent, viewType);
  }

  public SimpleViewHolder<RoutineWidgetView> createRoutineViewHolder(ViewGroup parent, int viewType) {
    return new SimpleViewHolder<>((RoutineWidgetView) LayoutInflater.from(parent.getContext()).inflate(R.layout.routine_widget_view, parent, false));
  }

  public void bindRoutineViewHolder(SimpleViewHolder<RoutineWidgetView> holder, int position) {
    RoutineWidgetView v = holder.getView();
    final RoutineTile routine = routines.get(position);
    v.showRoutine(routine);

    // Rebinding a recycled view replaces its click listener, so a tap always reports the tile last
    // bound to that row, and null selectListener makes the tap do nothing.
    v.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (selectListener != null) {
          selectListener.onRoutineSelected(routine);
        }
      }
    });

  }

  @Override public int getItemCount() {
    return routines.size();
  }

  public void setRoutines(List<RoutineTile> routines) {
    // Clearing before addAll means an empty input removes every row, and the caller's list is
    // never held.
    this.routines.clear();
    this.routines.addAll(routines);
    this.notifyDataSetChanged();
  }


  public void setSelectListener(RoutineSelectListener selectListener) {
    this.selectListener = selectListener;
  }

  public interface RoutineSelectListener {
    void onRoutineSelected(RoutineTile routine);
  }
}
