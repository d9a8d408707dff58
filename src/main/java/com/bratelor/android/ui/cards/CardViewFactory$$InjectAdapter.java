/*
 * Dagger binding that constructs CardViewFactory. attach resolves the Application binding through
 * the linker, getDependencies reports it as a construction dependency, and get passes the resolved
 * Application to the constructor.
 */
package com.bratelor.android.ui.cards;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code CardViewFactory}.
 */
public final class CardViewFactory$$InjectAdapter extends Binding<CardViewFactory> implements Provider<CardViewFactory> {
  private Binding<Application> app;

  public CardViewFactory$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the @Singleton annotation on
    // CardViewFactory, so Dagger keeps a single instance.
    super("com.bratelor.android.ui.cards.CardViewFactory", "members/com.bratelor.android.ui.cards.CardViewFactory", true, CardViewFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", CardViewFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(app);
  }

  @Override
  public CardViewFactory get() {
    CardViewFactory result = new CardViewFactory(app.get());
    return result;
  }

}
