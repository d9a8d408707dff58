/*
 * Declares a small Dagger subcomponent on ActivityModule. It builds the edit-location and
 * room-index child components, and injects EditRoomFragment's members directly without a child
 * graph of its own.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.location.fragment.di.component.EditLocationComponent;
import com.bratelor.android.location.fragment.di.module.EditLocationModule;
import com.bratelor.android.rooms.edit.EditRoomFragment;
import com.bratelor.android.rooms.index.di.RoomIndexComponent;
import com.bratelor.android.rooms.index.di.RoomIndexModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
    ActivityModule.class
})
public interface LocationComponent {
    EditLocationComponent createEditLocationComponent(EditLocationModule module);
    RoomIndexComponent createRoomIndexComponent(RoomIndexModule module);

    void injectEditRoomFragment(EditRoomFragment editRoomFragment);
}
