/*
 * Binds data to an Android view through a small lifecycle: inject once, then start, bind, resume,
 * pause and stop. Each step is guarded by a flag, so calling it again does nothing. bind runs
 * attach (inject plus start), then the subclass onBind, then resume; the default stop also pauses.
 * Subclasses ask for a redraw with notifyUpdate, which reaches the listener only while the binder
 * is injected and resumed. State can be saved in a nested bundle keyed by class name and
 * getSavedStateKey.
 */
package com.bratelor.android.util.data_binder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.mvp.state.IcepickSavedStateHandler;
import com.bratelor.android.mvp.state.SavedStateHandler;

public abstract class DataBinder<T extends View> {
  private Context context;
  
  private OnUpdateListener updateListener;
  private SavedStateHandler savedStateHandler = new IcepickSavedStateHandler();

  private boolean injected = false;
  private boolean started = false;
  private boolean resumed = false;

  public DataBinder() {

  }

  /**
   * Does nothing when getSavedStateKey is absent or when no bundle was stored under the composed
   * key.
   */
  public void restoreState(Bundle bundle) {
    if (savedStateHandler != null && bundle != null) {
      final String key = getSavedStateKey().orNull();

      if (key != null) {
        Bundle stateBundle = bundle.getBundle(onCardStateChanged(key));

        if (stateBundle != null) {
          savedStateHandler.restoreState(this, stateBundle);
        }
      }
    }
  }

  /**
   * Binders of the same class that return the same key write to the same slot, so the last one
   * saved wins; bundle must not be null.
   */
  public void saveState(Bundle bundle) {
    if (savedStateHandler != null) {
      final String key = getSavedStateKey().orNull();

      if (key != null) {
        Bundle stateBundle = new Bundle();
        savedStateHandler.saveState(this, stateBundle);
        bundle.putBundle(onCardStateChanged(key), stateBundle);
      }
    }
  }

  /**
   * Calling bind again re-runs only onBind, because attach and resume are guarded by their flags.
   */
  public final void bind(T view) {
    attach(view.getContext());
    onBind(view);

    resume();
  }

  public final void attach(Context context) {
    initialize(context);
    start();
  }

  /**
   * Must be called before bind, but usually when context's saved state is restored so that by the time bind is called it is already initialized.
   * For example, it should be called in onCreate for an Activity when DataBinder is used in a recyclerview
   */
  protected final void initialize(Context context) {
    // Runs only once: later calls are ignored, even with a different context.
    if (!injected) {
      injected = true;

      this.context = context.getApplicationContext();

      onInject(BaseActivity.get(context).getActivityComponent());
    }
  }

  protected final boolean isResumed() {
    return resumed;
  }

  protected final void start() {
    if (!started) {
      started = true;

      onStart();
    }
  }

  /**
   * Updates raised before inject, while paused, or with no listener are dropped and are not
   * replayed later.
   */
  protected final void notifyUpdate() {
    if (injected && resumed && updateListener != null) {
      updateListener.onUpdate();
    }
  }

  protected void onStart() {}

  public final void resume() {
    checkInjected();

    if (!resumed) {
      resumed = true;

      onResume();
    }
  }

  protected void onResume() {}

  /**
   * The default onStop also calls pause, so overriding onStop without calling super leaves a
   * resumed binder resumed.
   */
  public final void stop() {
    if (started) {
      started = false;

      onStop();
    }
  }

  protected void onStop() {
    pause();
  }

  public final void pause() {
    if (injected && resumed) {
      resumed = false;

      onPause();
    }
  }

  protected void onPause() {}

  protected void onInject(ActivityComponent activityComponent) {}

  protected abstract void onBind(T view);

  protected Optional<String> getSavedStateKey() {
    return Optional.absent();
  }

  public String getString(int resId) {
    checkInjected();

    return context.getString(resId);
  }

  public String getString(int resId, Object... args) {
    checkInjected();

    return context.getString(resId, args);
  }

  public int getColor(int resId) {
    checkInjected();

    return ContextCompat.getColor(context, resId);
  }

  public String getQuantityString(int resId, int quantity) {
    checkInjected();

    Resources r = context.getResources();

    // quantity both picks the plural form and fills the format argument; for example, 3 selects
    // the plural entry and renders its %d as 3.
    return r.getQuantityString(resId, quantity, quantity);
  }

  public void setOnUpdateListener(OnUpdateListener updateListener) {
    this.updateListener = updateListener;
  }

  /**
   * Builds the bundle key; for example, class com.example.CardBinder with key "top" gives
   * "com.example.CardBinder-top".
   */
  private String onCardStateChanged(final String key) {
    return String.format("%s-%s", getClass().getName(), key);
  }

  private void checkInjected() {
    if (!injected) {
      throw new IllegalStateException("This method cannot be called before inject");
    }
  }

  public interface OnUpdateListener {
    void onUpdate();
  }
}
