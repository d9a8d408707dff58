/*
 * Base for presenters that holds the view given at construction and lifecycle flags that the
 * host's callbacks set and clear. onCreate and onSaveInstanceState hand the Bundle to a
 * SavedStateHandler, which is a no-op by default and can be replaced with setSavedStateHandler.
 * State is restored before the created flag is set, and it is saved before the stateSaved flag is
 * set. The stateSaved flag stays set until onResume clears it.
 */
package com.bratelor.android.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.bratelor.android.mvp.state.NoOpSavedStateHandler;
import com.bratelor.android.mvp.state.SavedStateHandler;

public abstract class BaseLifecyclePresenter<T> {

    private boolean created;
    private boolean resumed;
    private boolean started;
    private boolean stateSaved;
    /**
     * Until setSavedStateHandler is called, the presenter's state is neither saved nor restored.
     */
    private SavedStateHandler savedStateHandler = new NoOpSavedStateHandler();
    private T view;

    public BaseLifecyclePresenter(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }

    /**
     * The same view as getView; presenters name it as the presentation they drive.
     */
    public T getPresentation() {
        return view;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Intentionally left empty
    }

    /**
     * On first creation Android passes a null Bundle, and that null goes to the handler unchanged.
     */
    public void onCreate(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        created = true;
    }

    public void onDestroy() {
        created = false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onPause() {
        resumed = false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
    }

    public void onResume() {
        // Resuming clears the flag set by onSaveInstanceState, which makes isReadyForUpdates true
        // again for fragments.
        stateSaved = false;
        resumed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
        saveState(outState);
        stateSaved = true;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    private void restoreState(Bundle savedInstanceState) {
        // The check is needed because setSavedStateHandler accepts null, which turns off both
        // saving and restoring.
        if (savedStateHandler != null) {
            savedStateHandler.restoreState(this, savedInstanceState);
        }
    }

    private void saveState(Bundle outState) {
        if (savedStateHandler != null) {
            savedStateHandler.saveState(this, outState);
        }
    }

    /**
     * Restoring happens only in onCreate, so this must be called before onCreate to take effect.
     * BasePresenterDialogFragment calls it inside setPresenter just before it forwards onCreate.
     */
    public void setSavedStateHandler(SavedStateHandler savedStateHandler) {
        this.savedStateHandler = savedStateHandler;
    }
}
