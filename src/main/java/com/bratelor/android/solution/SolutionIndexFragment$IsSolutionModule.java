/*
 * Filter for loadDashboard that keeps only modules whose getModuleType() is SOLUTION, applied
 * after EachModule has split the list.
 */
package com.bratelor.android.solution;

import rx.functions.Func1;

import fenrero.models.dashboard.PlusModule;

class SolutionIndexFragment$IsSolutionModule implements Func1<PlusModule, Boolean> {
  SolutionIndexFragment$IsSolutionModule(SolutionIndexFragment fragment) {
  }

  @Override
  public Boolean call(PlusModule plusModule) {
    return plusModule.getModuleType() == PlusModule.PlusModuleType.SOLUTION;
  }
}
