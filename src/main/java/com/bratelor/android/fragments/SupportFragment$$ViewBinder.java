package com.bratelor.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

public class SupportFragment$$ViewBinder<T extends SupportFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, T fragment, Object source) {
    // The unbinder is created first so that each view can be recorded on it as soon as it is
    // bound.
    SupportFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(fragment);
    fragment.copyrightView = (TextView) finder.castView((View) finder.findRequiredView(source, 2131690216, "field 'copyrightView'"), 2131690216, "field 'copyrightView'");
    View view;
    view = (View) finder.findRequiredView(source, 2131690210, "method 'welcomeToBrateLor'");
    unbinder.welcomeView = view;
    view.setOnClickListener(new SupportFragment$$ViewBinder$1(this, fragment));
    view = (View) finder.findRequiredView(source, 2131690211, "method 'visitSupport'");
    unbinder.visitSupportView = view;
    view.setOnClickListener(new SupportFragment$$ViewBinder$2(this, fragment));
    view = (View) finder.findRequiredView(source, 2131690212, "method 'emailSupport'");
    unbinder.emailSupportView = view;
    view.setOnClickListener(new SupportFragment$$ViewBinder$3(this, fragment));
    view = (View) finder.findRequiredView(source, 2131690213, "method 'helpDebug'");
    unbinder.helpDebugView = view;
    view.setOnClickListener(new SupportFragment$$ViewBinder$4(this, fragment));
    view = (View) finder.findRequiredView(source, 2131690215, "method 'about'");
    unbinder.aboutView = view;
    view.setOnClickListener(new SupportFragment$$ViewBinder$5(this, fragment));
    view = (View) finder.findRequiredView(source, 2131690132, "method 'privacyPolicy'");
    unbinder.privacyPolicyView = view;
    view.setOnClickListener(new SupportFragment$$ViewBinder$6(this, fragment));
    // These three ids repeat the welcome, visit-support and email-support lookups. As a result,
    // views holds exactly the views whose handlers read supportInfo, and SupportFragment hides
    // these while supportInfo is null.
    fragment.views = Utils.listOf(new View[] {
        (View) finder.findRequiredView(source, 2131690210, "field 'views'"), 
        (View) finder.findRequiredView(source, 2131690211, "field 'views'"), 
        (View) finder.findRequiredView(source, 2131690212, "field 'views'")});
    return unbinder;
  }

  protected SupportFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T fragment) {
    return new SupportFragment$$ViewBinder$InnerUnbinder<>(fragment);
  }
}
