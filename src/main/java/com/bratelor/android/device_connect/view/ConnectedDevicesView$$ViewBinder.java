/*
 * Binds the device-list screen's child views by id into the target's fields and casts each one to
 * the field's declared type. It also gathers four of them into the primaryViews list. The returned
 * unbinder nulls every bound field and can be used only once. No listeners are attached here, so
 * unbinding only clears references.
 */
package com.bratelor.android.device_connect.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ConnectedDevicesView$$ViewBinder<T extends ConnectedDevicesView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    // castView checks the found view against the field's type, so a layout whose view has another
    // class fails here, with the field named in the message.
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.appBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.appbarlayout, "field 'appBarLayout'"), R.id.appbarlayout, "field 'appBarLayout'");
    target.instructionView = (View) finder.findRequiredView(source, R.id.instruction_view, "field 'instructionView'");
    target.progressContainer = (View) finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressBar = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressMessage = finder.castView((View) finder.findRequiredView(source, R.id.progress_message, "field 'progressMessage'"), R.id.progress_message, "field 'progressMessage'");
    target.timeoutView = finder.castView((View) finder.findRequiredView(source, R.id.timeout_view, "field 'timeoutView'"), R.id.timeout_view, "field 'timeoutView'");
    target.missingExtendCardView = finder.castView((View) finder.findRequiredView(source, R.id.missing_extend_card, "field 'missingExtendCardView'"), R.id.missing_extend_card, "field 'missingExtendCardView'");
    target.emptyView = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The recycler, instruction, timeout and empty views are looked up again for the list, in that
    // order, which is also the order the target scans when looking for its visible primary view.
    target.primaryViews = Utils.listOf((View) finder.findRequiredView(source, R.id.recycler_view, "field 'primaryViews'"), (View) finder.findRequiredView(source, R.id.instruction_view, "field 'primaryViews'"), (View) finder.findRequiredView(source, R.id.timeout_view, "field 'primaryViews'"), (View) finder.findRequiredView(source, R.id.empty_view, "field 'primaryViews'"));
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConnectedDevicesView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so repeating it throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.recyclerView = null;
      target.appBarLayout = null;
      target.instructionView = null;
      target.progressContainer = null;
      target.progressBar = null;
      target.progressMessage = null;
      target.timeoutView = null;
      target.missingExtendCardView = null;
      target.emptyView = null;
      // Nulling the list drops the extra references to the four primary views held there.
      target.primaryViews = null;
    }
  }
}
