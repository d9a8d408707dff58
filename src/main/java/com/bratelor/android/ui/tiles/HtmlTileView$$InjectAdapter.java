package com.bratelor.android.ui.tiles;

import com.bratelor.android.html.WebViewConfigurator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<HtmlTileView>} implementation which satisfies
 * Dagger's latent dependency requirement by requesting
 * annotated-with-{code @Inject} members on the {@code HtmlTileView} class.
 *
 * <p>This binding is used to do member injection on existing instances
 * of {@code HtmlTileView}.
 */
public final class HtmlTileView$$InjectAdapter extends Binding<HtmlTileView>
    implements MembersInjector<HtmlTileView> {
  private Binding<WebViewConfigurator> webViewConfigurator;

  public HtmlTileView$$InjectAdapter() {
    // Member-injection key with no provider key. NOT_SINGLETON since each view instance is
    // injected on its own.
    super(null, "members/com.bratelor.android.ui.tiles.HtmlTileView", NOT_SINGLETON, HtmlTileView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // The key must equal the fully qualified name of WebViewConfigurator.
    webViewConfigurator = (Binding<WebViewConfigurator>) linker.requestBinding(
        "com.bratelor.android.html.WebViewConfigurator", HtmlTileView.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Added to the member-injection dependencies so graph checks include it.
    injectMembersBindings.add(webViewConfigurator);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code HtmlTileView}.
   */
  @Override public void injectMembers(HtmlTileView object) {
    // Assumes attach has run and the binding is linked.
    object.webViewConfigurator = webViewConfigurator.get();
  }
}
