/*
 * Gives Dagger a binding for the group details fragment. It resolves the seven collaborators and
 * the base fragment's member injector from the linker, reports them as dependencies, and fills the
 * fragment's fields with them. attach must run before get or injectMembers, because those two read
 * the binding fields that attach sets; until then every binding field is null.
 */
package com.bratelor.android.things;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.ui.tiles.TileViewFactory;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

// An implementation of dagger.internal.Binding<com.bratelor.android.things.GroupDetailsFragment>
// that is also a dagger.MembersInjector for it.
public final class GroupDetailsFragment$$InjectAdapter extends Binding<GroupDetailsFragment> implements MembersInjector<GroupDetailsFragment>, Provider<GroupDetailsFragment> {
  /**
   * Each binding field is set once by attach and then reused for every injection.
   */
  private Binding<Bus> bus;
  private Binding<FenreRo> fenreRo;
  private Binding<FragmentManager> fragmentManager;
  private Binding<Picasso> picasso;
  private Binding<Endpoint> endpoint;
  private Binding<SubscriptionManager> subscriptionManager;
  private Binding<TileViewFactory> tileViewFactory;
  private Binding<BaseFragment> supertype;

  public GroupDetailsFragment$$InjectAdapter() {
    // Registers under the class name as the provider key and under a members/ prefixed key for
    // member injection. NOT_SINGLETON makes every get call build a new fragment.
    super("com.bratelor.android.things.GroupDetailsFragment", "members/com.bratelor.android.things.GroupDetailsFragment", NOT_SINGLETON, GroupDetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    tileViewFactory = (Binding<TileViewFactory>) linker.requestBinding("com.bratelor.android.ui.tiles.TileViewFactory", GroupDetailsFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GroupDetailsFragment.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", GroupDetailsFragment.class, getClass().getClassLoader());
    fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", GroupDetailsFragment.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", GroupDetailsFragment.class, getClass().getClassLoader());
    endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", GroupDetailsFragment.class, getClass().getClassLoader());
    subscriptionManager = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", GroupDetailsFragment.class, getClass().getClassLoader());
    // The false argument lets the base fragment's members binding link even if that class has no
    // injectable fields of its own, and true requests it as a library binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", GroupDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings go into the members set and none into the get set, because the fragment
    // is built with its no-argument constructor and takes no constructor arguments.
    injectMembersBindings.add(tileViewFactory);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(fragmentManager);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(endpoint);
    injectMembersBindings.add(subscriptionManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GroupDetailsFragment get() {
    // Builds with the plain constructor, then fills the fields through injectMembers, so a
    // provided fragment and an injected one end up with the same fields.
    GroupDetailsFragment result = new GroupDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GroupDetailsFragment object) {
    // Each field takes whatever its binding's get returns at this moment; whether that is a shared
    // or a fresh instance is decided by that binding.
    object.tileViewFactory = tileViewFactory.get();
    object.bus = bus.get();
    object.fenreRo = fenreRo.get();
    object.fragmentManager = fragmentManager.get();
    object.picasso = picasso.get();
    object.endpoint = endpoint.get();
    object.subscriptionManager = subscriptionManager.get();
    // Runs last, so the base fragment's own fields are filled after this class's fields.
    supertype.injectMembers(object);
  }

}
