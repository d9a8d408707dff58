package com.bratelor.android.rx;

import rx.Observer;

/**
 * An observer for streams where only the failure matters: completion and items are ignored
 * unless a subclass overrides onNext, and every subclass handles onError.
 */
public abstract class OnErrorObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {
        // Completion is intentionally ignored.
    }

    @Override
    public void onNext(T t) {
        // Items are intentionally ignored.
    }
}
