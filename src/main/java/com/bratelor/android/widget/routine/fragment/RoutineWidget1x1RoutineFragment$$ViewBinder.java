/*
 * Binds the routine fragment's six view fields to views looked up by id in a source, and returns
 * an unbinder that clears them. bind creates the unbinder first, then looks up each required view,
 * casting it when the field is narrower than View. A missing or wrongly typed view stops binding
 * with an error that names the field. The unbinder releases the fragment on its first unbind call
 * and rejects any further call.
 */
package com.bratelor.android.widget.routine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;

public class RoutineWidget1x1RoutineFragment$$ViewBinder<T extends RoutineWidget1x1RoutineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The field description goes to both the lookup and the cast, so both failure paths name the
    // same field.
    target.container = (ViewGroup) finder.castView(finder.findRequiredView(source, 2131887061, "field 'container'"), 2131887061, "field 'container'");
    target.errorStateView = (ErrorStateView) finder.castView(finder.findRequiredView(source, 2131887064, "field 'errorStateView'"), 2131887064, "field 'errorStateView'");
    target.noNetworkView = (NoNetworkView) finder.castView(finder.findRequiredView(source, 2131887063, "field 'noNetworkView'"), 2131887063, "field 'noNetworkView'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, 2131887065, "field 'recyclerView'"), 2131887065, "field 'recyclerView'");
    target.progressView = (View) finder.findRequiredView(source, 2131887062, "field 'progressView'");
    // emptyText is bound like the others, but the fragment shows it itself in setEmpty rather than
    // through the delegate.
    target.emptyText = (View) finder.findRequiredView(source, 2131887066, "field 'emptyText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RoutineWidget1x1RoutineFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind is final, so subclasses cannot skip this once-only guard; they override unbind(T)
      // instead.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field set in bind, including emptyText, so the fragment keeps no view after
     * unbinding.
     */
    protected void unbind(T target) {
      target.container = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.recyclerView = null;
      target.progressView = null;
      target.emptyText = null;
    }
  }
}
