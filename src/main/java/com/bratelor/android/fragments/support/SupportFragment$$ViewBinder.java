package com.bratelor.android.fragments.support;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

public final class SupportFragment$$ViewBinder<T extends com.bratelor.android.fragments.support.SupportFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindTarget(finder, target, source);
  }

  /**
   * source is the object the views are searched in. Any missing id makes findRequiredView fail,
   * and the quoted description names the binding in that failure.
   */
  public Unbinder bindTarget(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<>(target);
    View view;
    view = finder.findRequiredView(source, 2131887155, "field 'copyrightView'");
    target.copyrightView = finder.castView(view, 2131887155, "field 'copyrightView'");
    view = finder.findRequiredView(source, 2131887146, "method 'welcomeToBrateLor'");
    unbinder.welcomeView = view;
    // The anonymous listener captures target, which is why unbind has to detach it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.welcomeToBrateLor();
      }
    });
    view = finder.findRequiredView(source, 2131887148, "method 'visitSupport'");
    unbinder.supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.visitSupport();
      }
    });
    view = finder.findRequiredView(source, 2131887150, "method 'emailSupport'");
    unbinder.emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emailSupport();
      }
    });
    view = finder.findRequiredView(source, 2131887151, "method 'helpDebug'");
    unbinder.debugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.helpDebug();
      }
    });
    view = finder.findRequiredView(source, 2131887152, "method 'about'");
    unbinder.aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.about();
      }
    });
    view = finder.findRequiredView(source, 2131887153, "method 'privacyPolicy'");
    unbinder.privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacyPolicy();
      }
    });
    // The three rows collected here get no click handler; the fragment only toggles their
    // visibility.
    target.views = Utils.listOf(
        finder.findRequiredView(source, 2131887145, "field 'views'"),
        finder.findRequiredView(source, 2131887147, "field 'views'"),
        finder.findRequiredView(source, 2131887149, "field 'views'")
        );
    return unbinder;
  }

  /**
   * Holds the target and the clicked views from one bindTarget pass until unbind.
   */
  protected static final class InnerUnbinder<T extends com.bratelor.android.fragments.support.SupportFragment> implements Unbinder {
    private T target;

    View welcomeView;

    View supportView;

    View emailView;

    View debugView;

    View aboutView;

    View privacyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of unbind, so a second call reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.copyrightView = null;

      // Removing the listeners drops the references they hold on the fragment; the view fields
      // themselves stay set.
      welcomeView.setOnClickListener(null);

      supportView.setOnClickListener(null);

      emailView.setOnClickListener(null);

      debugView.setOnClickListener(null);

      aboutView.setOnClickListener(null);

      privacyView.setOnClickListener(null);

      target.views = null;
      target = null;
    }
  }
}
