/*
 * Buffers items without bound ahead of observeOn and then delivers them on the Android main
 * thread, so a fast source cannot overflow observeOn's bounded queue.
 */
package com.bratelor.android.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

class MainThreadSchedulerWithBackPressureTransform<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> source) {
        return observeOnMainThread(source);
    }

    public Observable<T> observeOnMainThread(Observable<T> source) {
        return source.onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread());
    }

}
