/*
 * Dagger subcomponent built with RoutineIndexModule; inject fills a RoutineIndexFragment's
 * injected members from that module and the parent graph.
 */
package com.bratelor.android.automations.routine.di;

import com.bratelor.android.automations.routine.RoutineIndexFragment;

import dagger.Subcomponent;

@Subcomponent(modules = RoutineIndexModule.class)
public interface RoutineIndexComponent {
   void inject(RoutineIndexFragment routineIndexFragment);
}
