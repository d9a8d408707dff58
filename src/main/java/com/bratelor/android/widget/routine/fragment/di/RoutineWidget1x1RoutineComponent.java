/*
 * Dagger subcomponent wired to RoutineWidget1x1RoutineModule that injects a
 * RoutineWidget1x1RoutineFragment's fields when inject is called on it.
 */
package com.bratelor.android.widget.routine.fragment.di;

import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1RoutineFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        RoutineWidget1x1RoutineModule.class
    }
)
public interface RoutineWidget1x1RoutineComponent {
  void inject(RoutineWidget1x1RoutineFragment routineWidget1x1RoutineFragment);
}
