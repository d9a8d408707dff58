/*
 * Shows the screen that follows an account migration, as the view half of a presenter pair. The
 * injected presenter decides what to show and calls back into the presentation methods, while the
 * fragment forwards broadcasts, dialog clicks, back presses and the done button to it. Progress
 * updates arrive as local broadcasts only while the fragment is resumed. Success is shown by a
 * two-stage animation that slides the top container over the header and then swaps the bottom
 * views, whereas showRetry swaps them at once. Other callbacks leave the screen by navigating to
 * the error or timeout fragments, finishing the activity or sending scheduling broadcasts.
 */
package com.bratelor.android.account.migration.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.account.migration.fragment.di.module.MigrationCompleteModule;
import com.bratelor.android.account.migration.fragment.presentation.MigrationCompletePresentation;
import com.bratelor.android.account.migration.fragment.presenter.MigrationCompletePresenter;
import com.bratelor.android.account.migration.manager.MigrationSchedulingReceiver;
import com.bratelor.android.account.migration.view.AccountMigrationView;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.ViewUtil;
import com.bratelor.android.util.transition.ChildScalingTransition;
import com.bratelor.android.util.transition.CrossFadeAutoTransition;
import com.bratelor.android.util.transition.SupportTransitionListenerAdapter;
import com.bratelor.android.util.transition.TranslationTransition;

import javax.inject.Inject;

public class MigrationCompleteFragment extends BasePresenterFragment implements MigrationCompletePresentation, MaterialDialogFragment.MaterialDialogClickListener {
    private static final String className = MigrationCompleteFragment.class.getName();
    /**
     * The tags let shown dialogs be found again in the fragment manager; isActive looks up the
     * prompt dialog by its tag.
     */
    private static final String backDialogTag = className + "_back_dialog";
    private static final String failureDialogTag = className + "_failure_dialog";

    @BindView(2131886973) ViewGroup rootView;
    @BindView(2131886976) View headerView;
    @BindView(2131886974) View topContainer;
    @BindView(2131886977) View ringsContainer;
    @BindView(2131886978) AccountMigrationView migrationView;
    @BindView(2131886975) ViewGroup bottomContainer;
    @BindView(2131886980) View bottomSuccessView;
    @BindView(2131886979) View bottomMigratingView;

    @Inject MigrationCompletePresenter presenter;

    private NavigationProvider navigationProvider;
    /**
     * Handler on the main looper, used to defer the second animation stage until the first
     * transition's end callback has returned.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Migration progress updates arrive as local broadcasts and are handed to the presenter
    private IntentFilter intentFilter = new IntentFilter("action_migration_ui_update");
    /**
     * Every matching broadcast goes straight to the presenter, which reads the intent contents
     * itself.
     */
    private BroadcastReceiver migrationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.handleIntent(intent);
        }
    };


    public static MigrationCompleteFragment newInstance() {
        return new MigrationCompleteFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement NavigationProvider, or this cast throws
        // ClassCastException; onCreateView assigns the reference again because onDestroyView
        // clears it.
        navigationProvider = (NavigationProvider) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so updates sent while the fragment is paused
        // never reach the presenter.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(migrationReceiver, intentFilter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_WHITE_ACCENT_NO_ICON_CHANGE);
        showToolbar(false, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2130903237, container, false);
        navigationProvider = (NavigationProvider) getActivity();
        bindViews(layout);
        // Pulsing is re-enabled on each new view; showHelp later switches it to stop.
        migrationView.setStopPulsing(false);
        // The migration view reports its own action events straight to the presenter.
        migrationView.setActionListener(presenter);
        ViewUtil.adjustHeightWhenLaidOut(rootView, topContainer, bottomContainer);
        return layout;
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, so no broadcast is handed to the presenter once the
        // fragment starts leaving the resumed state.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(migrationReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        navigationProvider = null;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        // Builds a component for this screen around the fragment and fills its @Inject fields,
        // including presenter.
        fragmentComponent.createMigrationCompleteComponent(new MigrationCompleteModule(this)).inject(this);
    }

    @Override
    public void close() {
        migrationView.stopAnimation();
    }

    @Override
    public void showMainActivity() {
        getActivity().finish();
    }

    @Override
    public boolean isActive() {
        // Returns true while the prompt dialog from showPrompt is still attached under its tag;
        // the dialog from showError uses a different tag and does not count.
        return getFragmentManager().findFragmentByTag(failureDialogTag) != null;
    }


    @Override
    public void showProgress() {
        // Replaces the current screen with MigrationErrorFragment through the hosting activity's
        // navigation provider.
        navigationProvider.showFragment(MigrationErrorFragment.newInstance());
    }

    @Override
    public void hideProgress() {
        // Replaces the current screen with MigrationTimeoutFragment in the same way.
        navigationProvider.showFragment(MigrationTimeoutFragment.newInstance());
    }

    @Override
    public void showError() {
        // No listener is set on this dialog, so in this class onPositiveClick and onNegativeClick
        // are reached only from the prompt built in showPrompt.
        new MaterialDialogFragment.Builder()
            .setTitleRes(2131296489)
            .setMessageRes(2131296488)
            .setPositiveButtonRes(2131297499)
            .build()
            .show(getFragmentManager(), backDialogTag);
    }


    @Override
    public void showHelp() {
        migrationView.setStopPulsing(true);
    }

    @Override
    public void showRetry() {
        // Jumps straight to the success state without a transition: it stops the animation, shows
        // success with true, removes the header and swaps the two bottom views.
        migrationView.stopAnimation();
        migrationView.showSuccess(true);

        headerView.setVisibility(View.GONE);
        bottomMigratingView.setVisibility(View.GONE);
        bottomSuccessView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPrompt() {
        // Registers this fragment as the click listener, so this dialog's buttons end in
        // onPositiveClick or onNegativeClick below.
        new MaterialDialogFragment.Builder()
            .setTitleRes(2131296516)
            .setMessageRes(2131296515)
            .setPositiveButtonRes(2131297768)
            .setNegativeButtonRes(2131296495)
            .setListener(this)
            .build()
            .show(getFragmentManager(), failureDialogTag);
    }

    @Override
    public void showDialog() {
        animateHeaderOut();
    }

    @Override
    public void showDone() {
        // Uses Context.sendBroadcast, a system-wide broadcast rather than the local manager that
        // carries the updates, to send MigrationSchedulingReceiver its start intent.
        getContext().sendBroadcast(MigrationSchedulingReceiver.createStartIntent(getContext()));
    }


    @Override
    public void showIntro() {
        migrationView.startPulsing();
    }

    @Override
    public void showNext() {
        // Sends the receiver's delay-poll intent in the same system-wide way.
        getContext().sendBroadcast(MigrationSchedulingReceiver.createDelayPollIntent(getContext()));
    }


    @Override
    public void onPositiveClick(DialogInterface dialogInterface) {
        presenter.showSuccess();
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface) {
        presenter.resetAndDismiss();
    }


    @Override
    public boolean onBackPressed() {
        // The presenter decides whether the back press is consumed here.
        return presenter.handleBack();
    }


    @OnClick(2131886983)
    void onDoneClick() {
        presenter.resetAndClose();
    }

    private void showSuccessLayout() {
        // Three transitions run together for 400 ms: child scaling, a cross-fade of the visibility
        // changes, and a translation limited to topContainer.
        Transition transition = new TransitionSet()
            .addTransition(new ChildScalingTransition())
            .addTransition(new CrossFadeAutoTransition())
            .addTransition(new TranslationTransition().addTarget(topContainer)).setDuration(400L);
        // Must begin before the view changes below, so the transition records the old state and
        // animates to the new one.
        TransitionManager.beginDelayedTransition(rootView, transition);

        headerView.setVisibility(View.GONE);
        // With the header GONE it no longer takes space, so the negative offset set in
        // animateHeaderOut is reset to 0 and the container's position comes from layout alone.
        topContainer.setTranslationY(0);

        bottomMigratingView.setVisibility(View.GONE);
        bottomSuccessView.setVisibility(View.VISIBLE);
    }

    // Slides the top container up over the header, then switches to the success layout
    private void animateHeaderOut() {
        TranslationTransition transition = new TranslationTransition();
        transition.setDuration(400L);
        transition.addListener(new SupportTransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                // INVISIBLE keeps the header's space in the layout, so the translated container
                // does not jump before the second stage removes the header.
                headerView.setVisibility(View.INVISIBLE);
                // Posting runs the second transition after this callback returns, rather than
                // starting a new delayed transition inside the end of the first.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showSuccessLayout();
                    }
                });
            }
        });
        TransitionManager.beginDelayedTransition(rootView, transition);
        migrationView.showSuccess(false);
        // Moves the container up by the header's bottom edge; for example, a header whose bottom
        // is 180 px below the parent's top gives translationY -180, which shifts the container up
        // 180 px.
        topContainer.setTranslationY(-1 * headerView.getBottom());
    }

}
