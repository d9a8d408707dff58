/*
 * Fills a LearnMoreDialogFragment's three text views, its continue button and its plus drawable
 * from a source view, and returns an unbinder that later nulls the view fields. bind finds each
 * view by id, failing if one is absent, and casts it to the field's type. It then loads the
 * drawable through the source's context and theme. The returned InnerUnbinder keeps the target
 * until unbind is called once.
 */
package com.bratelor.android.device_connect.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LearnMoreDialogFragment$$ViewBinder<T extends com.bratelor.android.device_connect.dialog.LearnMoreDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass overriding createUnbinder can
    // supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // and castView converts the result to the field's type.
    target.learnMoreTextView1 = finder.castView((View) finder.findRequiredView(source, R.id.fragment_device_connect_dialog_learn_more_text_view_1, "field 'learnMoreTextView1'"), R.id.fragment_device_connect_dialog_learn_more_text_view_1, "field 'learnMoreTextView1'");
    target.learnMoreTextView2 = finder.castView((View) finder.findRequiredView(source, R.id.fragment_device_connect_dialog_learn_more_text_view_2, "field 'learnMoreTextView2'"), R.id.fragment_device_connect_dialog_learn_more_text_view_2, "field 'learnMoreTextView2'");
    target.learnMoreTextView3 = finder.castView((View) finder.findRequiredView(source, R.id.fragment_device_connect_dialog_learn_more_text_view_3, "field 'learnMoreTextView3'"), R.id.fragment_device_connect_dialog_learn_more_text_view_3, "field 'learnMoreTextView3'");
    target.continueButton = finder.castView((View) finder.findRequiredView(source, R.id.fragment_dsc_learnmore_continue_button, "field 'continueButton'"), R.id.fragment_dsc_learnmore_continue_button, "field 'continueButton'");
    // The drawable is resolved with the theme so any themed attributes in it apply; it uses the
    // same resource id that createPlusSpan uses.
    Context context = finder.getContext(source);
    target.plusDrawable = Utils.getDrawable(context.getResources(), context.getTheme(), 2130838046);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.device_connect.dialog.LearnMoreDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call fails here, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.learnMoreTextView1 = null;
      target.learnMoreTextView2 = null;
      target.learnMoreTextView3 = null;
      target.continueButton = null;
    }
  }
}
