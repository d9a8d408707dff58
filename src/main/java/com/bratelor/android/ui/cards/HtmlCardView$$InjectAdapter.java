/*
 * Dagger members injector for HtmlCardView. attach requests the WebViewConfigurator binding from
 * the linker, getDependencies lists it among member dependencies, and injectMembers writes the
 * resolved configurator into the view's field.
 */
package com.bratelor.android.ui.cards;

import com.bratelor.android.html.WebViewConfigurator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder} of {@code HtmlCardView}.
 */
public final class HtmlCardView$$InjectAdapter extends Binding<HtmlCardView> implements MembersInjector<HtmlCardView> {
  private Binding<WebViewConfigurator> webViewConfigurator;

  public HtmlCardView$$InjectAdapter() {
    // A null provide key and a false singleton flag mean this binding only fills the fields of an
    // existing view and never constructs one, because the views come from layout inflation.
    super(null, "members/com.bratelor.android.ui.cards.HtmlCardView", false, HtmlCardView.class);
  }

  @Override
  public void attach(Linker linker) {
    webViewConfigurator = (Binding<WebViewConfigurator>) linker.requestBinding("com.bratelor.android.html.WebViewConfigurator", HtmlCardView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(webViewConfigurator);
  }

  @Override
  public void injectMembers(HtmlCardView object) {
    object.webViewConfigurator = webViewConfigurator.get();
  }

}
