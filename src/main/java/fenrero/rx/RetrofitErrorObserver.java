package fenrero.rx;

import fenrero.RetrofitError;
import rx.Observer;

/**
 * An observer that gets its errors as {@link RetrofitError}: any other error is wrapped as an
 * unexpected one.
 */
public abstract class RetrofitErrorObserver<T> implements Observer<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        onError(e instanceof RetrofitError ? (RetrofitError) e : RetrofitError.unexpectedError(e));
    }

    public abstract void onError(RetrofitError error);
}
