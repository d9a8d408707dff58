/*
 * Supplies a SelectablePhotoView with its injected fields, holding one Provider each for Picasso,
 * FragmentManager, Endpoint and FenreRo. injectFields reads every provider and writes the results
 * into the view, and injectMembers hands off to it. The picasso field written here is not declared
 * in SelectablePhotoView, so it comes from a superclass, and it is filled from the same Picasso
 * provider as photoPicasso.
 */
package com.bratelor.android.pages.view;

import android.support.v4.app.FragmentManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

public final class SelectablePhotoView_MembersInjector implements MembersInjector<SelectablePhotoView> {
  /**
   * Read twice per injection: once for the inherited picasso field and once for photoPicasso.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Endpoint> endpointProvider;

  private final Provider<FenreRo> fenreRoProvider;

  public SelectablePhotoView_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Endpoint> endpointProvider,
      Provider<FenreRo> fenreRoProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in injectFields.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;  
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
  }

  public static MembersInjector<SelectablePhotoView> create(
      Provider<Picasso> picassoProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Endpoint> endpointProvider,
      Provider<FenreRo> fenreRoProvider) {  
      // Static factory so callers can hold the result as a MembersInjector without naming this
      // class.
      return new SelectablePhotoView_MembersInjector(picassoProvider, fragmentManagerProvider, endpointProvider, fenreRoProvider);
  }

  public void injectFields(SelectablePhotoView instance) {  
    // Fails before any provider is read, so a null view never triggers object creation.
    if (instance == null) {
    	throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.photoPicasso = picassoProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.fenreRo = fenreRoProvider.get();
  }

@Override
public void injectMembers(SelectablePhotoView instance) {
	// Both injection entry points share one body.
	injectFields(instance);
}
}
