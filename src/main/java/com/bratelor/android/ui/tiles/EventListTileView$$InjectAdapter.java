package com.bratelor.android.ui.tiles;

import com.bratelor.android.activityfeed.EventListAdapter;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.FenreRo;

/**
 * A {@code Binding<EventListTileView>} implementation which satisfies
 * Dagger's latent dependency requirement by requesting
 * annotated-with-{code @Inject} members on the {@code EventListTileView} class.
 *
 * <p>This binding is used to do member injection on existing instances
 * of {@code EventListTileView}.
 */
public final class EventListTileView$$InjectAdapter extends Binding<EventListTileView>
    implements MembersInjector<EventListTileView> {
  private Binding<FenreRo> fenreRo;
  private Binding<EventListAdapter> eventListAdapter;
  private Binding<SubscriptionManager> subscriptionManager;

  public EventListTileView$$InjectAdapter() {
    // The key has the "members/" prefix and no provider key because this only injects fields into
    // an existing view. NOT_SINGLETON because every view instance is injected separately.
    super(null, "members/com.bratelor.android.ui.tiles.EventListTileView", NOT_SINGLETON, EventListTileView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names and must match the bound types exactly. A rename on
    // either side breaks the lookup.
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", EventListTileView.class,
        getClass().getClassLoader());
    eventListAdapter = (Binding<EventListAdapter>) linker.requestBinding("com.bratelor.android.activityfeed.EventListAdapter", EventListTileView.class,
            getClass().getClassLoader());
    subscriptionManager = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", EventListTileView.class,
            getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Registered as member-injection dependencies so the graph checks, including cycle detection,
    // cover them.
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(eventListAdapter);
    injectMembersBindings.add(subscriptionManager);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code EventListTileView}.
   */
  @Override public void injectMembers(EventListTileView object) {
    // Field assignment order does not matter; each get() returns whatever the bound provider
    // supplies.
    object.fenreRo = fenreRo.get();
    object.eventListAdapter = eventListAdapter.get();
    object.subscriptionManager = subscriptionManager.get();
  }
}
