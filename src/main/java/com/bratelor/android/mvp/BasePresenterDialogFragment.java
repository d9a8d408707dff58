/*
 * A DialogFragment base that forwards Android lifecycle callbacks to a
 * BaseDialogFragmentPresenter. A callback is forwarded only when a presenter is set and that
 * callback is in the enabled list. setPresenter stores the presenter and the list, installs an
 * Icepick state handler, and then runs the presenter's onCreate with the Bundle that this
 * fragment's onCreate stored earlier. The saved Bundle therefore reaches the presenter only if
 * setPresenter is called after onCreate. Most callbacks run the presenter after super. Menu
 * creation, permission results and state saving run the presenter first.
 */
package com.bratelor.android.mvp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.mvp.state.IcepickSavedStateHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BasePresenterDialogFragment extends BaseDialogFragment {

    /**
     * Each constant names one forwardable callback, and setPresenter's list selects which of them
     * are forwarded.
     */
    public enum PresenterLifecycleCallback {
        ON_ACTIVITY_CREATED,
        ON_ACTIVITY_RESULT,
        ON_CANCEL,
        ON_CREATE,
        ON_CREATE_OPTION_MENU,
        ON_OPTIONS_ITEM_SELECTED,
        ON_DESTROY,
        ON_DESTROY_VIEW,
        ON_DISMISS,
        ON_PAUSE,
        ON_REQUEST_PERMISSION_RESULT,
        ON_RESUME,
        ON_SAVE_INSTANCE_STATE,
        ON_START,
        ON_STOP,
        ON_VIEW_CREATED;

        public static PresenterLifecycleCallback[] getDefaults() {
            return PresenterLifecycleCallback.values();
        }

        /**
         * For example, excluding ON_PAUSE and ON_RESUME leaves the other 14 constants in
         * declaration order. removeAll drops every match, so duplicate or absent exclusions are
         * harmless.
         */
        public static PresenterLifecycleCallback[] getDefaultsMinus(PresenterLifecycleCallback...
                exclusions) {
            List<PresenterLifecycleCallback> callbacks = new ArrayList<>(Arrays.asList(getDefaults()));
            callbacks.removeAll(Arrays.asList(exclusions));
            return callbacks.toArray(new PresenterLifecycleCallback[0]);
        }
    }

    private BaseDialogFragmentPresenter<?> presenter;
    private Bundle savedInstanceState;
    /**
     * The list starts empty, so nothing is forwarded before setPresenter.
     */
    private List<PresenterLifecycleCallback> callbacks = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_ACTIVITY_CREATED)) { presenter.onActivityCreated(); }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_ACTIVITY_RESULT)) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_CANCEL)) { presenter.onCancel(); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate is not forwarded here; the Bundle is kept so that setPresenter can pass it to
        // the presenter.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_CREATE_OPTION_MENU)) {
            presenter.onCreateOptionsMenu(menu, inflater);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_DESTROY)) { presenter.onDestroy(); }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_DESTROY_VIEW)) { presenter.onDestroyView(); }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_DISMISS)) { presenter.onDismiss(); }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The || short-circuits, so if the presenter returns true, super is never called. For
        // example, if the presenter returns false and super returns true, the result is true.
        return isCallbackEnabled(PresenterLifecycleCallback.ON_OPTIONS_ITEM_SELECTED)
                ? (presenter.onOptionsItemSelected(item) || super.onOptionsItemSelected(item))      // Presenter takes priority
                : super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_PAUSE)) { presenter.onPause(); }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_REQUEST_PERMISSION_RESULT)) {
            presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_RESUME)) { presenter.onResume(); }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState before super stores the Bundle.
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_SAVE_INSTANCE_STATE)) { presenter.onSaveInstanceState(outState); }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_START)) { presenter.onStart(); }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_STOP)) { presenter.onStop(); }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_VIEW_CREATED)) { presenter.onViewCreated(); }
    }

    private boolean isCallbackEnabled(PresenterLifecycleCallback callback) {
        // A null presenter disables forwarding of every callback, whatever the list holds.
        return presenter != null && callbacks.contains(callback);
    }

    protected void setPresenter(BaseDialogFragmentPresenter<?> presenter) {
        setPresenter(presenter, PresenterLifecycleCallback.getDefaults());
    }

    protected void setPresenter(BaseDialogFragmentPresenter<?> presenter,
                                PresenterLifecycleCallback[] callbacks) {
        this.presenter = presenter;
        // Arrays.asList returns a view backed by the caller's array, so later changes to that
        // array change which callbacks are forwarded.
        this.callbacks = Arrays.asList(callbacks);
        // Any handler set on the presenter earlier is replaced here. A null presenter throws a
        // NullPointerException at this line.
        this.presenter.setSavedStateHandler(new IcepickSavedStateHandler());
        // If this is called before the fragment's onCreate, the stored Bundle is still null, so
        // the presenter starts with no saved state.
        if (isCallbackEnabled(PresenterLifecycleCallback.ON_CREATE)) { this.presenter.onCreate(savedInstanceState); }
    }
}
