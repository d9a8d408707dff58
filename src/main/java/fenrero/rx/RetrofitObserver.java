package fenrero.rx;

import rx.Observer;

import fenrero.RetrofitError;

/**
 * <pre> 
 * The observer which does not force you to implement onCompleted().
 * This gets the RetrofitError so you do not need to type cast the error
 * </pre>
 */
public abstract class RetrofitObserver<T> implements Observer<T> {

	public void onCompleted() {
		onEnd();
	}

	final public void onError(Throwable e) {
		if (e instanceof RetrofitError) {
			onError((RetrofitError)e);
			// onEnd follows the error callback, so both completion and a RetrofitError end in
			// onEnd. Other error types throw before reaching it.
			onEnd();
		} else {
			throw new RuntimeException("Error other than RetrofitError. You should override onError(Throwable e) in an Observer to handle this", e);
		}
	}

	public void onEnd() {}
	abstract public void onError(RetrofitError error);
}
