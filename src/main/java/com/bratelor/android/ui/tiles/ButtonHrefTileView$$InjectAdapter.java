/*
 * Dagger members binding for ButtonHrefTileView, supplying the Endpoint, Picasso and IntentManager
 * that the view uses to load its icon and open its link. attach requests the three bindings from
 * the Linker by type key. getDependencies reports all three as members dependencies so the graph
 * resolves them before injection. injectMembers then copies each provided instance into the
 * matching view field.
 */
package com.bratelor.android.ui.tiles;

import com.bratelor.android.util.IntentManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.Endpoint;

/**
 * Dagger Adapter for ButtonHrefTileView
 *
 * This allows Dagger to inject dependencies into ButtonHrefTileView
 */
public final class ButtonHrefTileView$$InjectAdapter extends Binding<ButtonHrefTileView> implements MembersInjector<ButtonHrefTileView> {
  private Binding<Endpoint> endpoint;
  private Binding<Picasso> picasso;
  private Binding<IntentManager> intentManager;

  public ButtonHrefTileView$$InjectAdapter() {
    // With no provide key, this binding only fills an existing view's fields and never constructs
    // one.
    super(null, "members/com.bratelor.android.ui.tiles.ButtonHrefTileView", false, ButtonHrefTileView.class);
  }

  @Override
  public void attach(Linker linker) {
    endpoint =
        (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", ButtonHrefTileView.class,
            getClass().getClassLoader());
    picasso =
        (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso",
            ButtonHrefTileView.class, getClass().getClassLoader());
    intentManager =
        (Binding<IntentManager>) linker.requestBinding("com.bratelor.android.util.IntentManager",
            ButtonHrefTileView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(endpoint);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(intentManager);
  }

  @Override
  public void injectMembers(ButtonHrefTileView object) {
    // All three fields need attach to have run; a binding left null would fail here.
    object.endpoint = endpoint.get();
    object.picasso = picasso.get();
    object.intentManager = intentManager.get();
  }
}
