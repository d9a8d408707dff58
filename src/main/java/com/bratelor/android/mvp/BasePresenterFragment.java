/*
 * Forwards a fragment's lifecycle, menu, permission and activity-result callbacks to one optional
 * presenter, and gives views short error and message helpers that hand off to BaseFragment's
 * methods. A subclass injects its members through the hooks called from inject, then calls
 * registerPresenter. registerPresenter reads the bundle that onCreate stored, so the presenter is
 * created with the fragment's saved state. Most callbacks run super first and then the presenter;
 * onSaveInstanceState, onCreateOptionsMenu and onRequestPermissionsResult run the presenter first.
 */
package com.bratelor.android.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.mvp.state.IcepickSavedStateHandler;

import fenrero.RetrofitError;

import timber.log.Timber;

/**
 * Forwards fragment callbacks to the presenter set in registerPresenter. With no presenter set,
 * every
 * forward is skipped.
 */
public class BasePresenterFragment extends BaseFragment {

    /**
     * Null until registerPresenter runs, which is why every forward below checks it first.
     */
    private BaseFragmentPresenter<?> presenter;
    private Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept so that registerPresenter, called from the subclass after injection, can hand it
        // to presenter.onCreate.
        this.savedInstanceState = savedInstanceState;
        // The bundle is stored before super.onCreate, so a registerPresenter call made while
        // super.onCreate runs already sees it.
        super.onCreate(savedInstanceState);
    }

    /**
     * Injects the base members, then gives the subclass its hook, under whichever name it
     * overrides.
     */
    @Override
    protected void inject(FragmentComponent component) {
        // Base injection comes first, then the three empty hooks in a fixed order; a subclass that
        // overrides more than one gets them called in this order.
        super.inject(component);
        injectDependencies(component);
        injectComponent(component);
        setupComponent(component);
    }

    protected void injectDependencies(FragmentComponent fragmentComponent) {
    }

    protected void injectComponent(FragmentComponent fragmentComponent) {
    }

    protected void setupComponent(FragmentComponent fragmentComponent) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter's view work runs only after super has finished setting up the view.
        if (presenter != null) { presenter.onViewCreated(); }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter != null) { presenter.onActivityCreated(); }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) { presenter.onActivityResult(requestCode, resultCode, data); }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) { presenter.onStart(); }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) { presenter.onResume(); }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) { presenter.onPause(); }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) { presenter.onStop(); }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes into outState before super runs, and this marks it as state-saved.
        if (presenter != null) { presenter.onSaveInstanceState(outState); }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) { presenter.onDestroyView(); }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) { presenter.onDestroy(); }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The presenter adds its items before super, so they come ahead of any that super adds.
        if (presenter != null) { presenter.onCreateOptionsMenu(menu, inflater); }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Short-circuit: if the presenter returns true, super is never asked; with no presenter,
        // or a false result, super decides. For example, a presenter that consumes the item makes
        // this return true without calling super.
        return (presenter != null && presenter.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (presenter != null) { presenter.onRequestPermissionsResult(requestCode, permissions, grantResults); }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sets the presenter, gives it the Icepick state handler and creates it with the bundle kept
     * from onCreate.
     */
    protected void registerPresenter(BaseFragmentPresenter<?> presenter) {
        this.presenter = presenter;
        // The handler is set before onCreate, so it is already in place when the presenter's
        // onCreate runs; a second call replaces the presenter and creates the new one with the
        // same bundle.
        this.presenter.setSavedStateHandler(new IcepickSavedStateHandler());
        this.presenter.onCreate(savedInstanceState);
    }

    public void restoreState(Bundle savedState) {
        // Restores this fragment's Icepick-saved fields from savedState, using a fresh handler on
        // each call.
        new IcepickSavedStateHandler().restoreState(this, savedState);
    }

    public void showError(Throwable throwable, String logMessage, String userMessage) {
        logExceptionAndAlert(throwable, logMessage, userMessage);
    }

    public void showError(RetrofitError error, String logMessage) {
        reportRetrofitError(error, logMessage);
    }

    public void showErrorMessage(RetrofitError error, String fallbackMessage) {
        // The fallback text is passed as both the log message and the user message.
        showParsedError(error, fallbackMessage, fallbackMessage);
    }

    public void showErrorDialog(RetrofitError error, String logMessage, String fallbackMessage) {
        showParsedError(error, logMessage, fallbackMessage);
    }

    public void showRetrofitError(RetrofitError error, String logMessage, String userMessage) {
        showParsedError(error, logMessage, userMessage);
    }

    public void showAlert(String logMessage, String userMessage) {
        logErrorAndAlert(logMessage, userMessage);
    }

    public void displayMessage(String message) {
        showInfoAlert(message);
    }

    public void displayTitledMessage(String title, String message) {
        // Resolves to the inherited two-String showErrorDialog, not the three-argument
        // RetrofitError overload declared here.
        showErrorDialog(title, message);
    }

    public void handleNetworkError(RetrofitError error, String logMessage) {
        // Behaves exactly like showError(RetrofitError, String).
        reportRetrofitError(error, logMessage);
    }

    public void handleApiError(RetrofitError error, String fallbackMessage) {
        // Same as showErrorMessage: the fallback is used for both the log and the user.
        showParsedError(error, fallbackMessage, fallbackMessage);
    }

    public void showToast(String message) {
        // With no activity there is no Context to build a Toast, so the message is only logged.
        if (getActivity() == null) {
            Timber.d("Toast not shown, fragment detached: %s", message);
            return;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
