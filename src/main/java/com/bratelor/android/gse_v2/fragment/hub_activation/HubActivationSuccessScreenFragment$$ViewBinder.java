/*
 * Connects the success-screen fragment to its inflated layout. bind looks up each required view by
 * id and stores it in the matching fragment field, casting it where the field is a TextView,
 * Button, RecyclerView or HubActivationView. It also attaches debouncing click listeners that call
 * onDoneClick, onRetryClick and onContactSupportClick. The returned InnerUnbinder keeps the three
 * clicked views, so a later unbind can null every field and detach those listeners; a second
 * unbind throws.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.gse_v2.fragment.hub_activation.view.HubActivationView;

public class HubActivationSuccessScreenFragment$$ViewBinder<T extends HubActivationSuccessScreenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each click view can be recorded in it as its listener is
    // attached. createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131886818, "field 'fragContainer'");
    target.fragContainer = view;
    view = finder.findRequiredView(source, 2131886830, "field 'bottomContainer'");
    target.bottomContainer = view;
    view = finder.findRequiredView(source, 2131886828, "field 'topContainer'");
    target.topContainer = view;
    view = finder.findRequiredView(source, 2131886829, "field 'headerText'");
    target.headerText = finder.<TextView>castView(view, 2131886829, "field 'headerText'");
    view = finder.findRequiredView(source, 2131886820, "field 'ringsContainer'");
    target.ringsContainer = view;
    view = finder.findRequiredView(source, 2131886831, "field 'devicesContainer'");
    target.devicesContainer = view;
    view = finder.findRequiredView(source, 2131886834, "field 'secondaryText'");
    target.secondaryText = finder.<TextView>castView(view, 2131886834, "field 'secondaryText'");
    view = finder.findRequiredView(source, 2131886832, "field 'deviceListText'");
    target.deviceListText = finder.<TextView>castView(view, 2131886832, "field 'deviceListText'");
    view = finder.findRequiredView(source, 2131886833, "field 'devicesList'");
    target.devicesList = finder.<RecyclerView>castView(view, 2131886833, "field 'devicesList'");
    view = finder.findRequiredView(source, 2131886835, "field 'buttonContainer'");
    target.buttonContainer = view;
    // One view serves as both the activationAllDoneButton field and the done click target, so it
    // is also saved in the unbinder for listener removal.
    view = finder.findRequiredView(source, 2131886827, "field 'activationAllDoneButton' and method 'onDoneClick'");
    target.activationAllDoneButton = finder.<Button>castView(view, 2131886827, "field 'activationAllDoneButton'");
    viewBinding.allDoneButtonView = view;
    // The anonymous listener captures target, which is why releaseViews clears it again.
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself, so a fast
    // double tap reaches onDoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneClick();
      }
    });
    view = finder.findRequiredView(source, 2131886826, "field 'activationRetryButton' and method 'onRetryClick'");
    target.activationRetryButton = finder.<Button>castView(view, 2131886826, "field 'activationRetryButton'");
    viewBinding.retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryClick();
      }
    });
    view = finder.findRequiredView(source, 2131886836, "field 'contactSupportContainer'");
    target.contactSupportContainer = view;
    view = finder.findRequiredView(source, 2131886821, "field 'hubActivationView'");
    target.hubActivationView = finder.<HubActivationView>castView(view, 2131886821, "field 'hubActivationView'");
    // Contact support has a click method but no field, so the unbinder's contactSupportView is the
    // only reference left for removing its listener.
    view = finder.findRequiredView(source, 2131886837, "method 'onContactSupportClick'");
    viewBinding.contactSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContactSupportClick();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the fragment until unbind, plus the three views that got click listeners; a null target
   * marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends HubActivationSuccessScreenFragment> implements Unbinder {
    private T target;

    View allDoneButtonView;

    View retryButtonView;

    View contactSupportView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so each bind can be undone only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls every bound field so the fragment keeps no views after unbind. It also removes the
     * three click listeners, because each anonymous listener still references the fragment through
     * target.
     */
    protected void releaseViews(T target) {
      target.fragContainer = null;
      target.bottomContainer = null;
      target.topContainer = null;
      target.headerText = null;
      target.ringsContainer = null;
      target.devicesContainer = null;
      target.secondaryText = null;
      target.deviceListText = null;
      target.devicesList = null;
      target.buttonContainer = null;
      allDoneButtonView.setOnClickListener(null);
      target.activationAllDoneButton = null;
      retryButtonView.setOnClickListener(null);
      target.activationRetryButton = null;
      target.contactSupportContainer = null;
      target.hubActivationView = null;
      contactSupportView.setOnClickListener(null);
    }
  }
}
