/*
 * Splits the dashboard's module list into a stream that emits each module in list order, for the
 * flatMap in loadDashboard. The fragment argument is not used.
 */
package com.bratelor.android.solution;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.dashboard.PlusModule;

class SolutionIndexFragment$EachModule implements Func1<List<PlusModule>, Observable<PlusModule>> {
    SolutionIndexFragment$EachModule(SolutionIndexFragment fragment) {
    }

    @Override
    public Observable<PlusModule> call(List<PlusModule> plusModules) {
      return Observable.from(plusModules);
    }
}
