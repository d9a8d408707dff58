/*
 * Adapts an RxJava Throwable callback so subclasses handle only RetrofitError: the final
 * call(Throwable) forwards matching errors to the abstract overload.
 */
package fenrero.rx;

import rx.functions.Action1;

import fenrero.RetrofitError;

/**
 * <pre> 
 * Performs a retrofit error action as callback.
 * </pre>
 */
abstract public class RetrofitErrorAction implements Action1<Throwable> {
	@Override
	final public void call(Throwable e) {
		if (e instanceof RetrofitError) {
			call((RetrofitError)e);
		} else {
			// Any other Throwable is wrapped in a RuntimeException and rethrown rather than
			// handled.
			throw new RuntimeException("Error other than retrofit error. You should override call(Throwable e) in an Action1 to handle this", e);
		}
	}

	public abstract void call(RetrofitError error);
}
