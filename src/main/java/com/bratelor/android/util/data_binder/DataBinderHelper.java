/*
 * Keeps one DataBinder per list item for a RecyclerView adapter and keeps that map in step with
 * the list. On update, reconcile matches each old item to a new one with isSameItem and moves its
 * binder to the new item, or stops and drops it. It then creates and attaches binders for new
 * items that have none. Each binder gets a listener that refreshes the adapter row at the item's
 * current position. Saved state is kept as pending until at least one binder exists, then it is
 * handed to every binder.
 */
package com.bratelor.android.util.data_binder;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.google.common.base.Optional;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public abstract class DataBinderHelper<T> {
  private Activity activity;
  private RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;
  /**
   * Keyed by the items themselves, so lookups depend on T's equals and hashCode.
   */
  private Map<T, DataBinder<?>> binders = new HashMap<>();

  private Bundle pendingState;

  public DataBinderHelper(Activity activity, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  /**
   * If no binders exist yet, the bundle is held and applied at the end of the next reconcile.
   */
  public void restoreState(Bundle bundle) {
    pendingState = bundle == null ? null : bundle.getBundle(getHelperKey());

    restorePendingState();
  }

  public void saveState(Bundle bundle) {
    // Skips writing when the map is empty, so no helper bundle is added to the bundle.
    if (binders.size() != 0) {
      Bundle helperBundle = new Bundle();

      for (DataBinder binder : binders.values()) {
        binder.saveState(helperBundle);
      }

      bundle.putBundle(getHelperKey(), helperBundle);
    }
  }

  public abstract Optional<? extends DataBinder<?>> findBinder(T item);

  public abstract int getPosition(T item);

  /**
   * The default returns false, so on every update each old binder is stopped and a fresh one is
   * built for each new item.
   */
  protected boolean isSameItem(T lhs, T rhs) {
    return false;
  }

  public abstract T getItem(int position);

  public Optional<? extends DataBinder<?>> getBinder(T item) {
    return Optional.fromNullable(binders.get(item));
  }

  /**
   * Returns the backing map itself, so changes made through it affect this helper.
   */
  public Map<T, DataBinder<?>> getBinders() {
    return binders;
  }

  /**
   * Reconciles before notifying the adapter, so rows bound during the refresh find their binders
   * already in place.
   */
  public void update(final List<T> oldItems, final List<T> newItems) {
    reconcile(oldItems, newItems);

    adapter.notifyDataSetChanged();
  }

  public void update(final List<T> oldItems, final List<T> newItems, DiffUtil.Callback callback) {
    reconcile(oldItems, newItems);

    DiffUtil.calculateDiff(callback).dispatchUpdatesTo(adapter);
  }

  private void bindItem(T item) {
    DataBinder<?> binder = binders.get(item);

    if (binder == null) {
      binder = findBinder(item).orNull();

      if (binder != null) {
        // attach injects and starts the binder but does not resume it, so its updates are dropped
        // until something resumes it, for example bind.
        binder.attach(activity);

        putBinder(item, binder);
      }
    }
  }

  private void unbindItem(T item) {
    DataBinder<?> binder = binders.get(item);

    if (binder != null) {
      // The listener is cleared before stop, so the adapter is not refreshed for an item that is
      // leaving the list.
      binder.setOnUpdateListener(null);
      binder.stop();

      binders.remove(item);
    }
  }

  private void rebindItem(T oldItem, T newItem) {
    DataBinder<?> binder = binders.remove(oldItem);

    if (binder != null) {
      putBinder(newItem, binder);

      onItemReplaced(oldItem, newItem, binder);
    }
  }

  protected void onItemReplaced(T oldItem, T newItem, DataBinder<?> binder) {

  }

  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    // Holders that are no longer in the adapter are skipped; the range check guards getItem
    // against a position past the current item count.
    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      int position = holder.getLayoutPosition();

      if (position <= adapter.getItemCount() - 1) {
        DataBinder<?> binder = binders.get(getItem(position));

        if (binder != null) {
          binder.pause();
        }
      }
    }
  }

  private void putBinder(final T item, DataBinder<?> binder) {
    binders.put(item, binder);

    binder.setOnUpdateListener(new DataBinder.OnUpdateListener() {
      @Override
      public void onUpdate() {
        int position = getPosition(item);

        // A negative position means getPosition no longer finds the item, so no row is refreshed.
        if (position < 0) {
          Timber.e("Item no longer found after receiving update : %s", item.toString());
        } else {
          adapter.notifyItemChanged(position);
        }
      }
    });
  }

  /**
   * Linear scan, so reconcile costs old size times new size calls to isSameItem.
   */
  private Optional<T> findMatch(T reference, List<T> source) {
    for (T item : source) {
      if (isSameItem(reference, item)) {
        return Optional.of(item);
      }
    }

    return Optional.absent();
  }

  private void reconcile(final List<T> oldItems, final List<T> newItems) {
    for (T oldItem : oldItems) {
      T newItem = findMatch(oldItem, newItems).orNull();

      if (newItem != null) {
        rebindItem(oldItem, newItem);
      } else {
        unbindItem(oldItem);
      }
    }

    for (T newItem : newItems) {
      bindItem(newItem);
    }

    restorePendingState();
  }

  private void restorePendingState() {
    if (pendingState != null && binders.size() != 0) {
      Collection<DataBinder<?>> values = binders.values();

      for (DataBinder dataBinder : values) {
        dataBinder.restoreState(pendingState);
      }

      pendingState = null;
    }
  }

  private String getHelperKey() {
    return getClass().getName();
  }
}
