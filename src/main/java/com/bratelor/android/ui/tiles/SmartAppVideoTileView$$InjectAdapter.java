/*
 * Dagger members-injection binding for SmartAppVideoTileView. attach resolves the single Picasso
 * binding, getDependencies declares it, and injectMembers assigns its value to the view's picasso
 * field. attach must precede injectMembers.
 */
package com.bratelor.android.ui.tiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<SmartAppVideoTileView>} implementation which injects the
 * annotated fields of {@link SmartAppVideoTileView}.
 */
public final class SmartAppVideoTileView$$InjectAdapter extends Binding<SmartAppVideoTileView> implements MembersInjector<SmartAppVideoTileView> {
  private Binding<Picasso> picasso;

  public SmartAppVideoTileView$$InjectAdapter() {
    // The null provide key and the false singleton flag mark this as a members-only binding that
    // never constructs the view.
    super(null, "members/com.bratelor.android.ui.tiles.SmartAppVideoTileView", false, SmartAppVideoTileView.class);
  }

  @Override public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", SmartAppVideoTileView.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Picasso is a field dependency, so it goes into the members-injection set.
    injectMembersBindings.add(picasso);
  }

  @Override public void injectMembers(SmartAppVideoTileView object) {
    object.picasso = picasso.get();
  }

}
