/*
 * Wires the fragment's layout to its field and click handler with ButterKnife. bind finds the
 * message TextView and the no-hub button in source, stores the text view on the fragment, and
 * routes debounced button clicks to noHubOnClick. The returned unbinder later clears both.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class HubActivationNoHubSuccessScreenFragment$$ViewBinder<T extends HubActivationNoHubSuccessScreenFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.message_text_view, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.message_text_view, "field 'messageTextView'");
    view = finder.findRequiredView(source, R.id.no_hub_button, "method 'noHubOnClick'");
    // Kept on the unbinder so clearBindings can detach the click listener later.
    unbinder.noHubButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.noHubOnClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HubActivationNoHubSuccessScreenFragment> implements Unbinder {
    private T target;

    View noHubButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }
    @Override public final void unbind() {
      // unbind works once; a second call throws because target was set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.messageTextView = null;

      noHubButton.setOnClickListener(null);
    }
  }
}
