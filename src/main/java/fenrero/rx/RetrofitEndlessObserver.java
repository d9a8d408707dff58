package fenrero.rx;

import rx.Observer;

import fenrero.RetrofitError;

/**
 * <pre> 
 * An endless observer that receives errors as RetrofitError.
 *
 * This gets the RetrofitError so you do not need to type cast the error
 * </pre>
 */
public abstract class RetrofitEndlessObserver<T> extends EndlessObserver<T> implements Observer<T> {
	@Override
	public void onError(Throwable e) {
		// Errors of any other type are rethrown wrapped in a RuntimeException unless a subclass
		// overrides this method.
		if (e instanceof RetrofitError) {
			onError((RetrofitError)e);
		} else {
			throw new RuntimeException("Error other than retrofit error. You should override onError(Throwable e) to handle this", e);
		}
	}

	public abstract void onError(RetrofitError error);
}
