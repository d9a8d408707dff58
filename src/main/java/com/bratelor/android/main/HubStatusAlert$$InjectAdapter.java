/*
 * Dagger singleton binding that resolves Resources and the support FragmentManager by their
 * class-name keys and builds HubStatusAlert from them.
 */
package com.bratelor.android.main;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link HubStatusAlert}'s constructor.
 */
public final class HubStatusAlert$$InjectAdapter extends Binding<HubStatusAlert> implements Provider<HubStatusAlert> {
  private Binding<Resources> resources;
  private Binding<FragmentManager> fragmentManager;

  public HubStatusAlert$$InjectAdapter() {
    super("com.bratelor.android.main.HubStatusAlert", "members/com.bratelor.android.main.HubStatusAlert", true, HubStatusAlert.class);
  }

  @Override
  public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", HubStatusAlert.class, getClass().getClassLoader());
    // The key names the support-library FragmentManager, so the graph must provide that type and
    // not the platform one.
    fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", HubStatusAlert.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
    getBindings.add(fragmentManager);
  }

  @Override
  public HubStatusAlert get() {
    HubStatusAlert result = new HubStatusAlert(resources.get(), fragmentManager.get());
    // Resources and FragmentManager are passed in the constructor's order.
    return result;
  }
}
