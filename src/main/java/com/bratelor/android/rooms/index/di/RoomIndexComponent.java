/*
 * Subcomponent that injects a RoomIndexFragment using RoomIndexModule plus its parent component's
 * bindings.
 */
package com.bratelor.android.rooms.index.di;

import com.bratelor.android.rooms.index.RoomIndexFragment;

import dagger.Subcomponent;

@Subcomponent(modules = RoomIndexModule.class)
public interface RoomIndexComponent {
   void inject(RoomIndexFragment roomIndexFragment);
}
