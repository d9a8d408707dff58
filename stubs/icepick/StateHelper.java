// Stand-in for Icepick 2 (frankiesardo icepick, not served here): the interface of the $$Icicle helpers.
package icepick;

public interface StateHelper<T> {
    /** The helper of a class with no saved fields: restores and saves nothing. */
    @SuppressWarnings("rawtypes")
    StateHelper NO_OP = new StateHelper<Object>() {
        @Override public Object restoreInstanceState(java.lang.Object target, Object state) {
            return state;
        }

        @Override public Object saveInstanceState(java.lang.Object target, Object state) {
            return state;
        }
    };

    T restoreInstanceState(Object target, T state);

    T saveInstanceState(Object target, T state);
}
