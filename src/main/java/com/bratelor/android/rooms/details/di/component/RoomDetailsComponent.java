/*
 * Dagger subcomponent built from RoomDetailsModule; inject fills a RoomDetailsFragment's fields,
 * with the module's presentation and arguments available.
 */
package com.bratelor.android.rooms.details.di.component;

import com.bratelor.android.rooms.details.RoomDetailsFragment;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule;

import dagger.Subcomponent;

@Subcomponent(modules = {RoomDetailsModule.class})
public interface RoomDetailsComponent {

  void inject(RoomDetailsFragment roomDetailsFragment);
}
