/*
 * Shows PlusModule items as ModuleSummaryView rows in a RecyclerView and lets the user reorder
 * them by dragging. setModules replaces the adapter's own list, and each bind gives a row its
 * module and sends taps on it to ModuleSelectedListener. When a drag moves an item, onMoveItem
 * reorders the list, notifies the RecyclerView and passes the new order of module ids to
 * OrderUpdateListener.
 */
package com.bratelor.android.solution;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import fenrero.models.dashboard.PlusModule;

import timber.log.Timber;

public class SolutionAdapter extends RecyclerView.Adapter<SolutionAdapter.SolutionViewHolder>
        implements DraggableItemAdapter<SolutionAdapter.SolutionViewHolder> {
  /**
   * The adapter owns this list; setModules copies entries into it rather than keeping the caller's
   * list.
   */
  private List<PlusModule> modules = new ArrayList<>();
  private OrderUpdateListener orderUpdateListener;
  ModuleSelectedListener moduleSelectedListener;

  public SolutionAdapter(OrderUpdateListener orderUpdateListener, ModuleSelectedListener moduleSelectedListener) {
    // With stable ids on, getItemId must return the same id for the same module across updates.
    // Both listeners are required, so passing null for either throws at construction.
    setHasStableIds(true);
    this.orderUpdateListener = Preconditions.checkNotNull(orderUpdateListener);
    this.moduleSelectedListener = Preconditions.checkNotNull(moduleSelectedListener);
  }

  @Override
  public int getItemCount() {
    return modules.size();
  }

  @Override
  public long getItemId(int position) {
    // The id is the hash of the module id, so it follows the module rather than its position as
    // rows move.
    return getModule(position).getModuleId().hashCode();
  }

  @Override
  public SolutionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ModuleSummaryView view = (ModuleSummaryView) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_solution_modules_row, parent, false);

    return new SolutionViewHolder(view);
  }

  @Override
  public void onBindViewHolder(SolutionViewHolder holder, int position) {
    final PlusModule module = modules.get(position);

    // A null entry is only logged, and the row is not updated.
    if (module == null) {
      Timber.e("There was no module to display!");
    } else {
      holder.getView().setModule(module);
      // The click listener is set again on every bind, so a recycled row reports the module now
      // bound to it rather than an earlier one.
      holder.getView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          moduleSelectedListener.onModuleSelected(module);
        }
      });
    }
  }

  @Override
  public boolean onCheckCanStartDrag(SolutionViewHolder holder, int position, int x, int y) {
    // Any row may start a drag from any touch point.
    return true;
  }

  @Override
  public ItemDraggableRange onGetItemDraggableRange(SolutionViewHolder holder, int position) {
    // The whole list is one drag range, so any item can move to any position.
    return new ItemDraggableRange(0, getItemCount() - 1);
  }

  @Override
  public void onMoveItem(int fromPosition, int toPosition) {
    if (fromPosition == toPosition) {
      return;
    }

    // The item is removed and then inserted at the target index. For example, moving [A, B, C]
    // from 0 to 2 gives [B, C] and then [B, C, A], which matches what notifyItemMoved reports.
    PlusModule item = modules.remove(fromPosition);
    modules.add(toPosition, item);

    notifyItemMoved(fromPosition, toPosition);

    if (orderUpdateListener != null) {
      // A snapshot of the ids in the current order, so later moves do not change what the
      // listener got. Null and hidden modules map to "" and keep their index.
      List<String> orderedIds = Lists.newArrayList(Lists.transform(modules, new Function<PlusModule, String>() {
        @Override
        public String apply(PlusModule input) {
          if (input == null) {
            return "";
          }

          if (input.getHidden()) {
            return "";
          }

          return input.getModuleId();
        }
      }));

      orderUpdateListener.onOrderUpdated(orderedIds);
    }
  }

  public void setModules(List<PlusModule> modules) {
    // Passing null makes addAll throw after the list has already been cleared.
    this.modules.clear();
    this.modules.addAll(modules);

    notifyDataSetChanged();
  }

  public PlusModule getModule(int position) {
    return modules.get(position);
  }

  /**
   * View holder for a module row; keeps the drag state flags required by DraggableItemViewHolder.
   */
  static class SolutionViewHolder extends SimpleViewHolder<ModuleSummaryView> implements DraggableItemViewHolder {
    /**
     * Holds whatever setDragStateFlags last stored, starting at 0.
     */
    private int dragStateFlags;

    public SolutionViewHolder(@Nonnull ModuleSummaryView view) {
      super(view);
    }

    @Override
    public int getDragStateFlags() {
      return dragStateFlags;
    }

    @Override
    public void setDragStateFlags(int flags) {
      dragStateFlags = flags;
    }
  }

  /* Interface for receiving the new module order after a module has been moved. */
  public interface OrderUpdateListener {
    void onOrderUpdated(List<String> modules);
  }

  /* Interface for listening to operations specific to tapping on modules */
  public interface ModuleSelectedListener {
    void onModuleSelected(PlusModule module);
  }
}
