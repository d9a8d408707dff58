package fenrero.rx;

import rx.Observer;

/**
 * An observer that needs only onNext(): completion is ignored and an error is dropped unless
 * onError is overridden.
 */
public abstract class OnNextObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
