/*
 * Dagger subcomponent that builds its graph from RoutineWidget1x1LocationModule and fills the
 * injectable fields of a RoutineWidget1x1LocationFragment when inject is called.
 */
package com.bratelor.android.widget.routine.fragment.di;

import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1LocationFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        RoutineWidget1x1LocationModule.class
    }
)
public interface RoutineWidget1x1LocationComponent {
  void inject(RoutineWidget1x1LocationFragment routineWidget1x1Fragment);
}
