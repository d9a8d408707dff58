/*
 * Maps each tick of ZWaveDialogFragment's 90 second interval to a fresh 90 second start-exclusion
 * request for the same hub.
 */
package com.bratelor.android.devicepreferences;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class ExclusionPollFunc implements Func1<Long, Observable<Void>> {
    final ZWaveDialogFragment fragment;

    ExclusionPollFunc(ZWaveDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<Void> call(Long index) {
        return restartExclusion(index);
    }

    public Observable<Void> restartExclusion(Long index) {
        // locationId and hubId are read from the fragment on every tick, so onCreateDialog must
        // already have set them. The tick index is ignored.
        return fragment.fenreRo.startZwaveExclusion(fragment.locationId, fragment.hubId, 90, TimeUnit.SECONDS);
    }
}
