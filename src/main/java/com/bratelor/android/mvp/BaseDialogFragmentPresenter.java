/*
 * Dialog presenter base whose onCancel and onDismiss hooks do nothing unless a subclass overrides
 * them.
 */
package com.bratelor.android.mvp;

public class BaseDialogFragmentPresenter<T> extends BaseFragmentPresenter<T> {

    public BaseDialogFragmentPresenter(T view) {
        super(view);
    }

    public void onCancel() {
        // Do nothing
    }

    public void onDismiss() {
        // Do nothing
    }
}
