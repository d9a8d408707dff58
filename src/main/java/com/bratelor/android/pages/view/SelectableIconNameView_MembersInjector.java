/*
 * Supplies a SelectableIconNameView with its injected fields: it holds one Provider each for the
 * Picasso, FragmentManager and String dependencies and copies values from them into the view's
 * fields when injectMembers is called. A single Picasso provider feeds two separate fields, so
 * whether they share one instance depends on how that provider is scoped. Instances come from the
 * static create factory, and injectMembers hands off to injectFields.
 */
package com.bratelor.android.pages.view;

import android.support.v4.app.FragmentManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectableIconNameView_MembersInjector implements MembersInjector<SelectableIconNameView> {
  /**
   * Read twice per injection, once for picasso and once for picasso2.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Its value becomes the view's iconBaseUrl.
   */
  private final Provider<String> stringProvider;

  public SelectableIconNameView_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<String> stringProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException inside injectFields.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;  
    assert stringProvider != null;
    this.stringProvider = stringProvider;  
  }

  public static MembersInjector<SelectableIconNameView> create(
      Provider<Picasso> picassoProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<String> stringProvider) {  
      return new SelectableIconNameView_MembersInjector(picassoProvider, fragmentManagerProvider, stringProvider);
  }

  /**
   * Fails fast on a null target, before any provider's get is called.
   */
  public void injectFields(SelectableIconNameView instance) {  
    if (instance == null) {
    	throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.picasso2 = picassoProvider.get();
    instance.iconBaseUrl = stringProvider.get();
  }

@Override
public void injectMembers(SelectableIconNameView instance) {
	// Every injection request goes through injectFields, so both entry points share the null
	// check.
	injectFields(instance);
}
}
