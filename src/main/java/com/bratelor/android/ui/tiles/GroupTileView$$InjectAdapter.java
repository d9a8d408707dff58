package com.bratelor.android.ui.tiles;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.Endpoint;

/**
 * A {@code Binding<GroupTileView>} implementation which satisfies
 * Dagger's latent dependency requirement by requesting
 * annotated-with-{code @Inject} members on the {@code GroupTileView} class.
 *
 * <p>This binding is used to do member injection on existing instances
 * of {@code GroupTileView}.
 */
public final class GroupTileView$$InjectAdapter extends Binding<GroupTileView>
    implements MembersInjector<GroupTileView> {
  private Binding<Picasso> picasso;
  private Binding<Endpoint> endpoint;
  private Binding<Bus> bus;

  public GroupTileView$$InjectAdapter() {
    // Member-injection key without a provider key. NOT_SINGLETON so every view instance is
    // injected independently.
    super(null, "members/com.bratelor.android.ui.tiles.GroupTileView", NOT_SINGLETON, GroupTileView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Each key is the fully qualified name of the bound type and must match it exactly.
    picasso = (Binding<Picasso>) linker.requestBinding(
        "com.squareup.picasso.Picasso", GroupTileView.class,
        getClass().getClassLoader());
    endpoint = (Binding<Endpoint>) linker.requestBinding(
        "fenrero.Endpoint", GroupTileView.class,
        getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding(
        "com.squareup.otto.Bus", GroupTileView.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Registered as member-injection dependencies so graph validation and cycle detection cover
    // them.
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(endpoint);
    injectMembersBindings.add(bus);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code GroupTileView}.
   */
  @Override public void injectMembers(GroupTileView object) {
    // Requires attach to have run; otherwise the bindings are null.
    object.picasso = picasso.get();
    object.endpoint = endpoint.get();
    object.bus = bus.get();
  }
}
