/*
 * Supplies the two values the fragment passes in during its inject step: the fragment itself as
 * the RoomIndexPresentation, and its GenericLocationArguments. Both are fixed when the module is
 * built, so every provide call returns the same object, even when that object is null.
 */
package com.bratelor.android.rooms.index.di;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rooms.index.presentation.RoomIndexPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomIndexModule {
   private final RoomIndexPresentation presentation;
   private final GenericLocationArguments arguments;

   public RoomIndexModule(RoomIndexPresentation presentation,
                          GenericLocationArguments arguments) {

      this.presentation = presentation;
      this.arguments = arguments;
   }

   @Provides public RoomIndexPresentation providePresentation() {
      return presentation;
   }

   @Provides public GenericLocationArguments provideArguments() {
      return arguments;
   }
}
