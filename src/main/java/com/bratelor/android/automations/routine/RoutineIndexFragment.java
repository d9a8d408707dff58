/*
 * Shows the routines as a tile matrix and serves as the view for RoutineIndexPresenter. The
 * presenter drives it through RoutineIndexPresentation callbacks for tiles, loading, dialogs and
 * navigation. Tile and dialog actions flow back to the presenter. injectComponent injects
 * dependencies using the arguments from buildArguments, and onCreate wires the presenter into the
 * adapter. onCreateView binds views and hands them to a delegate that switches between content,
 * spinner, no-network and error states. onDestroyView undoes the view wiring, while tiles are
 * cleared only when the fragment itself is destroyed.
 */
package com.bratelor.android.automations.routine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.fragment.AppMigrationErrorsFragment;
import com.bratelor.android.appmigration.fragment.MigrationFailedDialogFragment;
import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;
import com.bratelor.android.automations.routine.di.RoutineIndexModule;
import com.bratelor.android.automations.routine.presentation.RoutineIndexPresentation;
import com.bratelor.android.automations.routine.presenter.RoutineIndexPresenter;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.RoutineTileView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.RoutineUtil;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.tiles.Tile;

public final class RoutineIndexFragment extends BasePresenterFragment implements MigrationFailedDialogFragment.MessageClickListener, RoutineIndexPresentation {
    public static final String TAG = RoutineIndexFragment.class.getName();
    /**
     * Bundle key that both buildArguments and injectComponent use; if the two disagree, the module
     * receives no arguments.
     */
    private static final String KEY_ARGUMENTS = "key_arguments";

    /**
     * The returned bundle must be set as this fragment's arguments before injection. Otherwise
     * injectComponent has no bundle to read the location arguments from.
     */
    public static Bundle buildArguments(GenericLocationArguments args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, args);
        return bundle;
    }

    /**
     * These fields must be filled before onCreate runs, because onCreate reads both the adapter
     * and the presenter.
     */
    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject FeatureToggle featureToggle;

    @Inject IntentManager intentManager;
    @Inject RoutineIndexAdapter adapter;
    @Inject RoutineIndexPresenter presenter;

    /**
     * These views are set only after bindViews in onCreateView, so they must not be touched
     * earlier.
     */
    @BindView(2131887300) MatrixView routineMatrix;
    @BindView(2131887301) View progressView;
    @BindView(2131887302) NoNetworkView noNetworkView;
    @BindView(2131887299) ViewGroup container;
    @BindView(2131887303) ErrorStateView errorStateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is cast to three listener interfaces, so it must implement all of them or
        // these lines throw ClassCastException. The wiring lives in onCreate rather than
        // onCreateView because the adapter outlives view recreation and keeps these listeners.
        registerPresenter(presenter);
        adapter.setClickListener((TileAdapter.TileClickListener) presenter);
        adapter.setTileListener((RoutineTileView.RoutineTileListener) presenter);
        adapter.setAddTileListener((AddTileView.AddTileListener) presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_installed_smart_apps, container, false);
        bindViews(view);

        // This must follow bindViews, since routineMatrix is null until binding.
        routineMatrix.setAdapter(adapter);
        errorStateView.setOnRetryClickListener(presenter);
        // this.container is the bound field, not the inflate parameter of the same name that this
        // method shadows it with.
        dataAwareDelegate.setViews(this.container, routineMatrix, progressView, noNetworkView, errorStateView);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tiles are cleared here rather than in onDestroyView, so a rebuilt view can show the same
        // tiles again without a reload.
        adapter.clearTiles();
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so the matrix lets go of it and the delegate drops its
        // view references. Both steps happen before super, while the views are still bound.
        routineMatrix.setAdapter(null);
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        // The module receives these arguments and this fragment as its presentation. It is null if
        // buildArguments was not used.
        GenericLocationArguments args = getArguments().getParcelable(KEY_ARGUMENTS);
        fragmentComponent.createRoutineIndexComponent(new RoutineIndexModule(this, args)).inject(this);
    }

    @Override
    public void showTiles(List<Tile> tiles) {
        // The tiles are replaced first and then the content state is shown, so the delegate
        // reveals a matrix that already holds the new data.
        adapter.setTiles(tiles);
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void setLoading(boolean loading) {
        // Passing false always selects the content state, not whatever state was shown before
        // loading began.
        dataAwareDelegate.showState(loading ? DataAwareDelegate.ViewState.SPINNER : DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void showInstallation(Page page, InstalledSmartApp smartApp) {
        // The smart app, its page and ROUTINE as the origin marker travel as extras under these
        // literal keys. The config screen opens as a slide-up modal.
        Intent intent = new Intent();
        intent.putExtra("extra_smartapp", smartApp);
        intent.putExtra("extra_page", page);
        intent.putExtra("extra_from", SmartAppConfigFragment.From.ROUTINE);
        PagesActivity.start(getActivity(), SmartAppConfigFragment.class, intent, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showMessage(int resourceId) {
        // The content state is forced first so that a spinner or error state does not stay behind
        // the toast.
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
        showToast(getString(resourceId));
    }

    @Override
    public void openInstalledSmartApp(String id, String appName) {
        PagesActivity.startSmartAppConfig(getActivity(), id, appName, SmartAppConfigFragment.From.ROUTINE);
    }

    @Override
    public void showMigrationErrors(List<String> errors) {
        // The positive button, labelled contact support, tells the presenter to ignore the
        // migration, and the negative handler is empty. Message and all-errors clicks come back
        // through onContactClick and onAllErrorClick at the end of this class.
        new MigrationFailedDialogFragment.Builder()
                .setTitleRes(R.string.auto_migration_failed_bratelor_routine_editor)
                .setErrorList(errors)
                .setMessageRes(R.string.contact_support)
                .setAllErrorRes(R.string.auto_migration_declined_all_routines)
                .setPositiveButtonRes(R.string.auto_contact_support)
                .setNegativeButtonRes(R.string.close)
                .setMessageClickListener(this)
                .setButtonClickListener(new MigrationFailedDialogFragment.ButtonClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.ignoreMigration();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {

                    }
                })
                .build()
                .show(getFragmentManager(), MigrationFailedDialogFragment.CLASS_NAME);
    }

    @Override
    public void showPermissionDenied() {
        // This dialog is informational only; it has an OK button and no listener, so dismissing it
        // triggers nothing.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.automations_routine_edit_permission_denied_title)
                .setMessageRes(R.string.automations_routine_edit_permission_denied_message)
                .setPositiveButtonRes(R.string.ok)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showMigrationError(String icon) {
        // The icon string is formatted into the message text. As in showMigrationErrors, the
        // positive button calls ignoreMigration.
        new MigrationFailedDialogFragment.Builder()
                .setTitleRes(R.string.auto_edit_migration_failed_bratelor_routine_editor)
                .setMessage(getString(R.string.auto_edit_migration_failed_message, icon))
                .setContactRes(2131297608)
                .setPositiveButtonRes(R.string.auto_contact_support)
                .setNegativeButtonRes(R.string.close)
                .setMessageClickListener(this)
                .setButtonClickListener(new MigrationFailedDialogFragment.ButtonClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.ignoreMigration();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {

                    }
                })
                .build()
                .show(getFragmentManager(), MigrationFailedDialogFragment.CLASS_NAME);
    }

    @Override
    public void showMigrationErrorChoices(List<String> errors) {
        // Unlike the other two migration dialogs, this one is marked as ignored and its positive
        // button calls unignoreMigration.
        new MigrationFailedDialogFragment.Builder()
                .setTitleRes(R.string.auto_migrate_routine_failed_choice_title)
                .setMessageRes(R.string.auto_migrate_routine_failed_choice_message)
                .setErrorList(errors)
                .setAllErrorRes(R.string.auto_migration_declined_all_routines)
                .setPositiveButtonRes(R.string.automations_migrate_finish)
                .setNegativeButtonRes(R.string.close)
                .setIgnored(true)
                .setMessageClickListener(this)
                .setButtonClickListener(new MigrationFailedDialogFragment.ButtonClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.unignoreMigration();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {

                    }
                })
                .build()
                .show(getFragmentManager(), MigrationFailedDialogFragment.CLASS_NAME);

    }

    @Override
    public void showEditDenied() {
        // Same dialog shape as showPermissionDenied, but with different title and message strings.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.async_feature_permission_denied_title)
                .setMessageRes(R.string.async_feature_permission_denied_message)
                .setPositiveButtonRes(R.string.ok)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showMigrationInProgress() {
        // This shows a short toast and leaves the data-aware view state unchanged.
        Toast.makeText(getContext(), 2131296678, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logEvent(String eventCategory, String eventAction, String eventLabel) {
        // Forwards directly to the static analytics tracker, with no buffering here.
        Smartlytics.trackEvent(eventCategory, eventAction, eventLabel);
    }

    @Override
    public void showResultMessage(int messageTemplateResId, int nameResId, Object... args) {
        // The name resource is formatted with args first. That text then goes to showAlert
        // together with the template resource id.
        showAlert(getString(nameResId, args), messageTemplateResId);
    }

    @Override
    public void showFormattedMessage(int resId, Object... args) {
        // Formats the resource with args and then toasts the result; unlike showMessage, it does
        // not switch the view state.
        showToast(getString(resId, args));
    }

    @Override
    public void showError(RetrofitError error, String message) {
        showErrorMessage(error, message);
    }

    @Override
    public int getMessageResId(String iconUrl) {
        // Maps an icon URL to a resource id through RoutineUtil, using this fragment's context.
        return RoutineUtil.getRoutineIcon(getContext(), iconUrl);
    }

    @Override
    public void openRoutineEditor(String subject, String message) {
        // Hands subject and message to intentManager as a support request.
        intentManager.sendSupportRequest(subject, message);
    }

    @Override
    public void openMigrationErrors(AppMigrationErrorsArgument args) {
        // Opens the migration errors screen inside the wrapper activity, with the arguments packed
        // by AppMigrationErrorsFragment.
        startActivity(FragmentWrapperActivity.createIntent((Context) getActivity(), AppMigrationErrorsFragment.class, AppMigrationErrorsFragment.createArguments(args),
                AncillaryActivity.Transition.SLIDE_IN));
    }

    @Override
    public void onAllErrorClick(List<String> errors) {
        // Clicks on the dialog's full error list go back to the presenter, which chooses what to
        // show next.
        presenter.showMigrationErrors(errors);
    }

    @Override
    public void onContactClick() {
        // Clicks on the dialog's message or contact link are forwarded to
        // presenter.openNewRoutine.
        presenter.openNewRoutine();
    }

}
