package com.bratelor.android.common.ui;

import android.content.ContentResolver;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link NetworkConnectivity}.
 *
 * Injects NetworkConnectivity instances by constructing them using the constructor
 * decorated with {@literal @}javax.inject.Inject which was found
 * in NetworkConnectivity.
 */
public final class NetworkConnectivity$$InjectAdapter extends Binding<NetworkConnectivity>
    implements Provider<NetworkConnectivity> {
  /**
   * Set in attach(), and null until the Linker has resolved it.
   */
  private Binding<ContentResolver> contentResolver;

  /** Creates a new binding to {@link NetworkConnectivity}. */
  public NetworkConnectivity$$InjectAdapter() {
    // The keys name this binding for lookup and for members injection. true marks it singleton,
    // matching the @Singleton on NetworkConnectivity.
    super("com.bratelor.android.common.ui.NetworkConnectivity", "members/com.bratelor.android.common.ui.NetworkConnectivity", true, NetworkConnectivity.class);
  }

  /**
   * Links the dependency on the {@link ContentResolver}
   * instance for the NetworkConnectivity constructor.
   *
   * @param linker to obtain the required injections from
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Get the ContentResolver dependency for the constructor.
    contentResolver = (Binding<android.content.ContentResolver>) linker.requestBinding("android.content.ContentResolver", NetworkConnectivity.class, getClass().getClassLoader());
  }

  /**
   * Adds the dependencies for the constructor
   * decorated with injectable to the specified set.
   *
   * @param getBindings The list of dependencies to which you should add.
   * @param injectMembersBindings which is unused.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declaring the ContentResolver here lets the graph check and link it before get() is called.
    getBindings.add(contentResolver);
  }

  /**
   * Returns a newly created NetworkConnectivity instance that uses the
   * constructor decorated with {@literal @}javax.inject.Inject.
   *
   * @return The fully injected NetworkConnectivity instance.
   */
  @Override public NetworkConnectivity get() {
    // Must keep the same arguments as the @Inject constructor of NetworkConnectivity, and may only
    // be called after attach().
    NetworkConnectivity result = new NetworkConnectivity(contentResolver.get());
    return result;
  }

}
