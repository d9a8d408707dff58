package fenrero.rx;

import rx.Observer;

/**
 * <pre> 
 * An observer whose onCompleted() does nothing and cannot be overridden.
 *
 * @param <T> The observable type which you want to get
 * </pre>
 */
public abstract class EndlessObserver<T> implements Observer<T> {

	/**
	 * Final, so subclasses handle only onNext and onError, and completion is dropped.
	 */
	@Override
	final public void onCompleted() {
		// Completion is intentionally ignored.
	}
}
