/*
 * Supplies ImageViewActivity's dependencies for Dagger. attach looks up the Picasso binding and a
 * members-only BaseActivity binding, and getDependencies reports both. injectMembers sets the
 * picasso field and then lets the superclass binding fill the inherited fields. get creates an
 * instance and injects it the same way. attach must run before either injection method, since both
 * dereference the bindings it sets.
 */
package com.bratelor.android.activities;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's dependencies. This binding is linked to the
 * requested type's injectable super type, and uses that type's members injector
 * to satisfy the object's dependency graph.
 */
public final class ImageViewActivity$$InjectAdapter extends Binding<ImageViewActivity>
    implements MembersInjector<ImageViewActivity>, Provider<ImageViewActivity> {
  private Binding<Picasso> picasso;
  private Binding<BaseActivity> supertype;

  public ImageViewActivity$$InjectAdapter() {
    super("com.bratelor.android.activities.ImageViewActivity", "members/com.bratelor.android.activities.ImageViewActivity", false, ImageViewActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key has no qualifier, so the plain Picasso binding in the graph satisfies it.
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ImageViewActivity.class, getClass().getClassLoader());
    // A members-only key that covers the fields declared on BaseActivity and its supertypes.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.bratelor.android.activities.BaseActivity", ImageViewActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ImageViewActivity get() {
    ImageViewActivity result = new ImageViewActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ImageViewActivity object) {
    object.picasso = picasso.get();
    // The subclass field is set first, then the inherited members are injected into the same
    // object.
    supertype.injectMembers(object);
  }

}
