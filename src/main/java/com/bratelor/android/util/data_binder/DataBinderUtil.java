package com.bratelor.android.util.data_binder;

import android.view.View;

import org.joda.time.IllegalInstantException;

/**
 * Holds a single static helper and cannot be instantiated, because its constructor always throws.
 */
public final class DataBinderUtil {
  private DataBinderUtil() {
    throw new IllegalInstantException("Cannot have an instance of DataBinderUtil");
  }

  /**
   * The listener is set after the first bind and re-runs bind on the same view for each update;
   * only onBind repeats.
   */
  public static <T extends View> void bindView(final DataBinder<T> binder, final T view) {
    binder.bind(view);

    binder.setOnUpdateListener(new DataBinder.OnUpdateListener() {
      @Override public void onUpdate() {
        binder.bind(view);
      }
    });
  }
}
