/*
 * Extends DataBinder so that each of its own lifecycle steps is passed on to a set of child
 * binders after it runs. Children must be added before a step runs to receive that step, because
 * the hooks only loop over the current set.
 */
package com.bratelor.android.util.data_binder;

import android.os.Bundle;
import android.view.View;

import com.bratelor.android.di.component.ActivityComponent;

import java.util.HashSet;
import java.util.Set;

public abstract class NestingDataBinder<T extends View> extends DataBinder<T> {
  /**
   * HashSet: adding a child twice keeps one entry, and the order children are called in is not
   * defined.
   */
  private Set<DataBinder<?>> children = new HashSet<>();

  public NestingDataBinder() {
    super();
  }

  @Override
  public void restoreState(Bundle bundle) {
    super.restoreState(bundle);

    for (DataBinder child : children) {
      child.restoreState(bundle);
    }
  }

  @Override
  public void saveState(Bundle bundle) {
    // Children write to the same bundle; their keys differ only by class name and saved-state key.
    super.saveState(bundle);

    for (DataBinder child : children) {
      child.saveState(bundle);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    for (DataBinder child : children) {
      child.start();
    }
  }

  @Override
  protected void onStop() {
    // super.onStop pauses this binder, which already pauses the children through onPause, before
    // each child is stopped.
    super.onStop();

    for (DataBinder child : children) {
      child.stop();
    }
  }

  @Override
  protected void onInject(ActivityComponent activityComponent) {
    super.onInject(activityComponent);

    for (DataBinder child : children) {
      // Children are injected with the activity from the component rather than the context given
      // to the parent.
      child.initialize(activityComponent.getActivity());
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    for (DataBinder child : children) {
      child.resume();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    for (DataBinder child : children) {
      child.pause();
    }
  }

  protected void addChild(DataBinder<?> child) {
    children.add(child);
  }
}
