package fenrero.rx;

import rx.Observer;

/**
 * An observer told once when the stream ends, by completion or by error, through onEnd().
 */
public abstract class EndObserver<T> implements Observer<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
        onEnd();
    }

    @Override
    public void onError(Throwable e) {
        onEnd();
    }

    public abstract void onEnd();
}
