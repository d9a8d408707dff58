package com.bratelor.android.ui.tiles;

import com.bratelor.android.util.IntentManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ExploreTileView>} implementation which satisfies
 * Dagger's latent dependency requirement by requesting
 * annotated-with-{code @Inject} members on the {@code ExploreTileView} class.
 *
 * <p>This binding is used to do member injection on existing instances
 * of {@code ExploreTileView}.
 */
public final class ExploreTileView$$InjectAdapter extends Binding<ExploreTileView>
    implements MembersInjector<ExploreTileView> {
  private Binding<Picasso> picasso;
  private Binding<IntentManager> intentManager;

  public ExploreTileView$$InjectAdapter() {
    // Member-injection key with no provider key. NOT_SINGLETON because each view instance is
    // injected on its own.
    super(null, "members/com.bratelor.android.ui.tiles.ExploreTileView", NOT_SINGLETON, ExploreTileView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // The string must equal the fully qualified name of the bound type, or the lookup does not
    // match.
    picasso = (Binding<Picasso>) linker.requestBinding(
        "com.squareup.picasso.Picasso", ExploreTileView.class,
        getClass().getClassLoader());
    intentManager = (Binding<IntentManager>) linker.requestBinding(
        "com.bratelor.android.util.IntentManager", ExploreTileView.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as member-injection dependencies so graph checks such as cycle detection include
    // them.
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(intentManager);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code ExploreTileView}.
   */
  @Override public void injectMembers(ExploreTileView object) {
    // Both fields are set from the linked bindings, so attach must have run first.
    object.picasso = picasso.get();
    object.intentManager = intentManager.get();
  }
}
