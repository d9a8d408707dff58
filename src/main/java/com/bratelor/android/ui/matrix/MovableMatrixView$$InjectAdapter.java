/*
 * Dagger members binding for MovableMatrixView. attach asks the Linker for the Bus binding and for
 * MatrixView's members binding. getDependencies reports both as members dependencies.
 * injectMembers sets the bus field, then hands the same object to the MatrixView binding so the
 * superclass's injected fields are filled as well. attach must run before injectMembers, because
 * both binding fields stay null until then.
 */
package com.bratelor.android.ui.matrix;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger Adapter for MovableMatrixView
 *
 * This allows Dagger to inject dependencies into MovableMatrixView
 */
public final class MovableMatrixView$$InjectAdapter extends Binding<MovableMatrixView> implements MembersInjector<MovableMatrixView> {
  private Binding<Bus> bus;
  private Binding<MatrixView> supertype;

  public MovableMatrixView$$InjectAdapter() {
    // A null provide key means this binding only fills an existing view's fields and never
    // constructs one.
    super(null, "members/com.bratelor.android.ui.matrix.MovableMatrixView", false, MovableMatrixView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus =
        (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MovableMatrixView.class,
            getClass().getClassLoader());
    supertype =
        (Binding<MatrixView>) linker
            .requestBinding("members/com.bratelor.android.ui.matrix.MatrixView",
                MovableMatrixView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(MovableMatrixView object) {
    object.bus = bus.get();
    supertype.injectMembers(object);
  }
}
