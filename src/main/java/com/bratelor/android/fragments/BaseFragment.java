/*
 * Common base for the fragments, tying dependency injection, Icepick state, ButterKnife bindings
 * and leak watching into the fragment lifecycle, with helpers for alerts, dialogs and the toolbar.
 * onCreate() restores Icepick state, turns on the options menu, builds a FragmentComponent from
 * the hosting BaseActivity and calls the overridable inject(). It then chooses instance retention
 * from the device type and a feature toggle. Views bound with bindViews() are unbound in
 * onDestroyView(), alerts shown through the helpers are dismissed in onPause(), and toolbar calls
 * go to the hosting BaseActivity or its support action bar.
 */
package com.bratelor.android.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.content.res.AppCompatResources;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.SmartAlertOverlayActivity;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.SheetMenuDialogFragment;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.util.OrientationUtil;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import icepick.Icepick;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import fenrero.ErrorParser;
import fenrero.RetrofitError;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment implements SheetMenuDialogFragment.OnSheetMenuItemClickListener,
        OnBackPressListener {

    private boolean stateSaved;
    /**
     * Collects an unbinder from each bindViews call so all of them can be released together in
     * onDestroyView().
     */
    private Set<Unbinder> unbinders = new HashSet<>();

    @Inject ErrorParser errorParser;
    @Inject FeatureToggle featureToggle;
    @Inject RefWatcher refWatcher;
    @Inject Bus bus;

    /**
     * Starts as an empty alert, so onPause() can dismiss it without a null check. Each show replaces the
     * reference, and only the latest alert is dismissed.
     */
    private SmartAlert alert = SmartAlert.create();
    /**
     * The elevation the toolbar had when setToolbarElevationEnabled(false) removed it.
     */
    private Float removedToolbarElevation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Icepick restores saved fields before super.onCreate(), so they are already in place
        // while the rest of onCreate() and any subclass code after it run.
        Icepick.restoreInstanceState(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        Timber.d("onCreate, injecting fragment");
        // inject() can be overridden, and featureToggle is read just after it. An override that
        // skips super.inject() leaves featureToggle null, which fails on a phone when the next
        // lines read it.
        inject(BaseActivity.get(getActivity()).getActivityComponent().createFragmentComponent(new FragmentModule(this)));

        final boolean isPhone = OrientationUtil.isPhone(getActivity());
        // Retention is off only on a phone with ENABLE_PHONE_ROTATION disabled; a phone with the
        // toggle on, or any device that is not a phone, keeps the instance. When isPhone is false,
        // the toggle is not read at all.
        setRetainInstance(!(isPhone && !featureToggle.isEnabled(Feature.ENABLE_PHONE_ROTATION)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared here and set in onSaveInstanceState(Bundle). isStateSaved() reports whether a save
        // happened since the last reset.
        stateSaved = false;
        Timber.v("Resuming Fragment %s", this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses only the most recent alert. The overlays from showErrorOverlay() and
        // showConfirmationOverlay() are never stored in alert, so they are not dismissed here.
        alert.dismissAll();
        Timber.v("Pausing Fragment %s", this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Null arguments count as not suppressed, so the up-icon event is posted unless a bundle
        // sets suppress_up_icon to true.
        if (getArguments() == null || !getArguments().getBoolean("suppress_up_icon", false)) {
            bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.UP));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        Icepick.saveInstanceState(this, state);
        stateSaved = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells RefWatcher to expect this destroyed fragment to be garbage-collected.
        refWatcher.watch(this);
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            // The value from getView() is watched only when it is non-null.
            refWatcher.watch(getView());
        }
        // Each unbinder is used once and the set is then cleared, because unbinders such as
        // AddUserFragment's throw on a second unbind(). Views bound again after a new
        // onCreateView() add fresh unbinders.
        for (Unbinder unbinder : unbinders) {
            unbinder.unbind();
        }
        unbinders.clear();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onSheetMenuItemClick(MenuItem item) {
        return false;
    }

    protected void inject(FragmentComponent component) {
        component.injectBaseFragment(this);
    }

    /**
     * Adds the returned unbinder to unbinders, so onDestroyView() clears these bindings without
     * any subclass code.
     */
    protected void bindViews(View view){
        unbinders.add(ButterKnife.bind(this, view));
    }

    /**
     * Does nothing when the fragment is detached, since getActivity() then returns null.
     */
    protected void showProgress() {
        if (getActivity() != null) {
            getActivity().setProgressBarIndeterminateVisibility(true);
        }
    }

    protected void hideProgress() {
        if (getActivity() != null) {
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    /**
     * Logs at debug level, then shows an alert that onPause() later dismisses.
     */
    public void logExceptionAndAlert(Throwable throwable, String logMessage, String userMessage) {
        Timber.d(throwable, logMessage);
        showErrorAlert(userMessage);
    }

    protected void logErrorAndAlert(String logMessage, String userMessage) {
        Timber.e(logMessage);
        showErrorAlert(userMessage);
    }

    /**
     * Log a retrofit error and display an error alert to the user.
     *
     * @param error Error from Retrofit
     * @param message Preamble message to log
     */
    public void reportRetrofitError(RetrofitError error, String message) {
        showParsedError(error, message, null);
    }

    /**
     * The text shown is whatever errorParser.parseErrorMessage returns for the error and
     * userMessage; reportRetrofitError() passes null for userMessage.
     */
    public void showParsedError(RetrofitError retrofitError, String logMessage, String userMessage) {
        Timber.d(retrofitError, logMessage);
        showErrorAlert(errorParser.parseErrorMessage(retrofitError, userMessage));
    }

    protected void showErrorOverlay(RetrofitError retrofitError, String logMessage) {
        Timber.d(retrofitError, logMessage);
        showErrorOverlay(errorParser.parseErrorMessage(retrofitError));
    }

    public final void showErrorAlert(String message) {
        // Stored so that onPause() can dismiss it later.
        alert = SmartAlert.error(getActivity(), message).show();
    }

    protected final void showErrorOverlay(String message) {
        SmartAlertOverlayActivity.show(getActivity(), message, SmartAlert.NotificationType.ERROR);
    }

    /**
     * Builds a custom alert with the given icon resource and stores it, as the other alert helpers
     * do.
     */
    protected final void showAlert(String message, int resId) {
        alert = new SmartAlert.Builder(getActivity())
                .appendMessage(message)
                .setIcon(resId)
                .build()
                .show();
    }

    protected final void showInfoAlert(String message) {
        alert = SmartAlert.info(getActivity(), message).show();
    }

    protected final void showConfirmationOverlay(String message) {
        SmartAlertOverlayActivity.show(getActivity(), message, SmartAlert.NotificationType.CONFIRMATION);
    }

    public final boolean isStateSaved() {
        return stateSaved;
    }

    /**
     * True once the fragment is being removed or has no running activity, e.g. when a delayed
     * callback arrives after the user left the screen.
     */
    public final boolean isFragmentFinishing() {
        // The checks run left to right, so getActivity().isFinishing() is reached only after
        // getActivity() is known to be non-null.
        return isRemoving() || getActivity() == null || getActivity().isFinishing();
    }

    protected final void showErrorToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * A dialog with a title, a message and an OK button that only dismisses it.
     */
    protected final void showErrorDialog(String title, String message) {
        new MaterialDialogFragment.Builder()
                .setTitle(title)
                .setMessage(message)
                .setPositiveButtonRes(R.string.action_ok)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    protected ActionBar getActionBarCompat() {
        return BaseActivity.get(getActivity()).getSupportActionBar();
    }

    protected void setToolbarStyle(ToolbarConstructor.ToolbarThemes theme) {
        BaseActivity.get(getContext()).setToolbarStyle(theme);
    }

    /**
     * Returns early when there is no action bar. The first disable saves the current elevation,
     * and later disables keep that saved value. Example: with an elevation of 4, two disables
     * leave 4 saved and 0 shown, and one enable restores 4 and clears the saved value. Enabling
     * when nothing was saved changes nothing.
     */
    protected void setToolbarElevationEnabled(boolean enabled) {
        final ActionBar actionBar = getActionBarCompat();
        if (actionBar == null) {
            return;
        }
        if (!enabled) {
            if (removedToolbarElevation == null) {
                removedToolbarElevation = actionBar.getElevation();
            }
            actionBar.setElevation(0);
        } else if (removedToolbarElevation != null) {
            actionBar.setElevation(removedToolbarElevation);
            removedToolbarElevation = null;
        }
    }

    protected void setToolbarIconRes(int icon) {
        setActionBarHomeIcon(AppCompatResources.getDrawable(getContext(), icon));
    }

    protected void setActionBarHomeIcon(Drawable icon) {
        getActionBarCompat().setHomeAsUpIndicator(icon);
    }

    public void setProgressDialogVisible(boolean isVisible) {
        BaseActivity.get(getContext()).showProgressDialog(isVisible);
    }

    public void showProgressDialog(String message) {
        BaseActivity.get(getContext()).showProgressDialog(message);
    }

    public void setToolbarTitleVisible(boolean isVisible) {
        getActionBarCompat().setDisplayShowTitleEnabled(isVisible);
    }

    public void setHomeEnabled(boolean isEnabled) {
        getActionBarCompat().setDisplayHomeAsUpEnabled(isEnabled);
    }

    public void setToolbarTitle(String title) {
        BaseActivity.get(getContext()).setToolbarTitle(title);
    }

    public void setToolbarTitleRes(int titleRes) {
        BaseActivity.get(getContext()).setToolbarTitle(titleRes);
    }

    public void setToolbarVisible(boolean isVisible) {
        showToolbar(isVisible, true);
    }

    /**
     * animate is passed through to BaseActivity.showToolbar(); setToolbarVisible() always passes
     * true.
     */
    public void showToolbar(boolean isVisible, boolean animate) {
        BaseActivity.get(getContext()).showToolbar(isVisible, animate);
    }
}
