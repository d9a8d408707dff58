package com.bratelor.android.fragments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject fields.
 * Used to inject subclasses without requiring a binding for each.
 */
public final class ImageFragment$$InjectAdapter extends Binding<ImageFragment> implements MembersInjector<ImageFragment>, Provider<ImageFragment> {
  private Binding<Picasso> picasso;

  private Binding<BaseFragment> supertype;

  public ImageFragment$$InjectAdapter() {
    // Not a singleton, so each get() builds a new ImageFragment.
    super("com.bratelor.android.fragments.ImageFragment", "members/com.bratelor.android.fragments.ImageFragment", false, ImageFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", com.bratelor.android.fragments.ImageFragment.class, getClass().getClassLoader());
    // Requested for its members only, so BaseFragment's own injected fields are filled through it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", com.bratelor.android.fragments.ImageFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field injections and there are no constructor dependencies, so getBindings stays
    // empty.
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully-injected instance of the class. This method is only
   * safe to call after attach() has been invoked.
   */
  @Override
  public com.bratelor.android.fragments.ImageFragment get() {
    // Requires attach() to have run first, or the bindings used below are still null.
    com.bratelor.android.fragments.ImageFragment result = new com.bratelor.android.fragments.ImageFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Sets the fields annotated with {@literal @}javax.inject.Inject in {@code object} to values
   * in the current injection context.
   */
  @Override
  public void injectMembers(com.bratelor.android.fragments.ImageFragment object) {
    // Sets this class's field first, then lets the BaseFragment binding fill the inherited fields.
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }

}
