package com.bratelor.android.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subscribes on the io scheduler and delivers on the Android main thread.
 */
class AndroidIoSchedulerTransform<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
