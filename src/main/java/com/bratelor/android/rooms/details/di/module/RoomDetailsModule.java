/*
 * Gives the room-details subcomponent two fixed objects passed in at construction: the
 * presentation, which RoomDetailsFragment supplies as itself, and the room arguments. Every
 * request returns these same instances.
 */
package com.bratelor.android.rooms.details.di.module;

import com.bratelor.android.rooms.details.model.RoomDetailsArguments;
import com.bratelor.android.rooms.details.presentation.RoomDetailsPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomDetailsModule {

  private final RoomDetailsPresentation presentation;
  private final RoomDetailsArguments arguments;

  public RoomDetailsModule(RoomDetailsPresentation presentation, RoomDetailsArguments arguments) {
    this.presentation = presentation;
    this.arguments = arguments;
  }

  @Provides public RoomDetailsPresentation providePresentation() {
    return this.presentation;
  }

  @Provides public RoomDetailsArguments provideArguments() {
    return this.arguments;
  }
}
