package com.bratelor.android.rooms.details;

import com.bratelor.android.common.ui.matrix.MatrixTileAdapter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the adapter through its injected constructor, then fills the fields it inherits from
 * MatrixTileAdapter.
 */
public final class RoomDetailsMatrixAdapter$$InjectAdapter extends Binding<RoomDetailsMatrixAdapter> implements MembersInjector<RoomDetailsMatrixAdapter>, Provider<RoomDetailsMatrixAdapter> {
  private Binding<TileViewFactory> factory;
  private Binding<MatrixTileAdapter> supertype;

  public RoomDetailsMatrixAdapter$$InjectAdapter() {
    // The false flag means not singleton: every get() returns a new adapter.
    super("com.bratelor.android.rooms.details.RoomDetailsMatrixAdapter", "members/com.bratelor.android.rooms.details.RoomDetailsMatrixAdapter", false, RoomDetailsMatrixAdapter.class);
  }

  /**
   * Used to link the binding. If a dependency was not known at configuration
   * time, it can be linked when the binding is first used.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    factory = (Binding<TileViewFactory>) linker.requestBinding("com.bratelor.android.common.ui.tiles.TileViewFactory", RoomDetailsMatrixAdapter.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of MatrixTileAdapter, not for a way to
    // construct one.
    supertype = (Binding<MatrixTileAdapter>) linker.requestBinding("members/com.bratelor.android.common.ui.matrix.MatrixTileAdapter", RoomDetailsMatrixAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds all of this type's injectable dependencies to the set. This is used
   * to traverse a graph, such as to detect circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(factory);
    // The supertype goes in the members set because it is used for injection, not construction.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a newly created instance of {@code RoomDetailsMatrixAdapter} with its members injected.
   */
  @Override
  public RoomDetailsMatrixAdapter get() {
    RoomDetailsMatrixAdapter result = new RoomDetailsMatrixAdapter(factory.get());
    // Members are injected after construction, so inherited fields are still unset inside the
    // constructor.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any members of {@code RoomDetailsMatrixAdapter} that need injecting.
   */
  @Override
  public void injectMembers(RoomDetailsMatrixAdapter object) {
    // RoomDetailsMatrixAdapter declares no injected fields of its own, so all member injection
    // goes to the supertype.
    supertype.injectMembers(object);
  }

}
