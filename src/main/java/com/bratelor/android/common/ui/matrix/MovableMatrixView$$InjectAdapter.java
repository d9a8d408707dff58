/*
 * Injects the fields of MovableMatrixView for Dagger. attach looks up the Otto Bus binding and the
 * MatrixView members binding, getDependencies reports both as member-injection dependencies, and
 * injectMembers sets the bus and then runs the MatrixView injection. attach must run before
 * injectMembers, because both bindings are null until then.
 */
package com.bratelor.android.common.ui.matrix;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MovableMatrixView$$InjectAdapter extends Binding<MovableMatrixView> implements MembersInjector<MovableMatrixView> {
  private Binding<Bus> bus;
  private Binding<MatrixView> supertype;

  public MovableMatrixView$$InjectAdapter() {
    // The null provide key means this binding can only inject members and never creates a
    // MovableMatrixView itself.
    super(null, "members/com.bratelor.android.common.ui.matrix.MovableMatrixView", false, MovableMatrixView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MovableMatrixView.class, getClass().getClassLoader());
    supertype = (Binding<MatrixView>) linker.requestBinding("members/com.bratelor.android.common.ui.matrix.MatrixView", MovableMatrixView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(MovableMatrixView object) {
    object.bus = bus.get();
    // The inherited fields are filled after bus, on the same object.
    supertype.injectMembers(object);
  }

}
