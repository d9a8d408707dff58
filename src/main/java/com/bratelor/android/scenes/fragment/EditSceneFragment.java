/*
 * Screen for editing a scene: it lists the scene's items in a RecyclerView, forwards user actions
 * (save, swipe-to-delete, item clicks, retry, back, dialog buttons) to the injected
 * EditScenePresenter, and implements EditScenePresentation so the presenter can drive the UI back.
 * Dependencies are injected in inject from the EditSceneArguments stored by createArguments. Views
 * are bound in onCreateView and handed to the DataAwareFragmentDelegate, which switches between
 * content, progress, no-network and error views. Two confirmation dialogs share this fragment as
 * listener and are told apart by their fragment-manager tag, and adapter state is saved and
 * restored across recreation.
 */
package com.bratelor.android.scenes.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.recyclerview.ExcludeChangeItemAnimator;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.scenes.adapter.EditSceneAdapter;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule;
import com.bratelor.android.scenes.fragment.presentation.EditScenePresentation;
import com.bratelor.android.scenes.fragment.presenter.EditScenePresenter;
import com.bratelor.android.scenes.helper.EditSceneItemDecoration;
import com.bratelor.android.scenes.helper.SwipeToDeleteHelper;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.scenes.model.SceneIconSelectArguments;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;
import com.bratelor.android.scenes.model.edit_scene_item.EditSceneItem;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.scenes.DeviceConfiguration;

public class EditSceneFragment extends BasePresenterFragment
        implements MaterialDialogFragment.MaterialDialogClickListener, EditScenePresentation {

    /**
     * Fragment-manager tags for the two confirmation dialogs; both click handlers route by
     * whichever of these tags is currently attached.
     */
    private static final String TAG_DIALOG_DISCARD_CHANGES = "confirm_exit";
    private static final String TAG_DIALOG_DELETE_SCENE = "confirm_delete";

    /**
     * Lookup order for getPendingDialogTag: if both dialogs were attached at once, the delete tag
     * would be reported.
     */
    private static final String[] dialogTags = {TAG_DIALOG_DELETE_SCENE, TAG_DIALOG_DISCARD_CHANGES};

    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject EditSceneAdapter adapter;
    @Inject EditScenePresenter presenter;

    @BindView(R.id.edit_scene_container) ViewGroup container;
    @BindView(R.id.error_state_view) ErrorStateView errorStateView;
    @BindView(R.id.no_network_state_view) NoNetworkView noNetworkView;
    @BindView(R.id.progress) View progressView;
    @BindView(R.id.edit_scene_recycler_view) RecyclerView recyclerView;
    private TextView actionTextView;

    /**
     * Last requested enabled state of the Save action, kept so onCreateOptionsMenu can apply it
     * when setSaveEnabled ran before the menu existed.
     */
    private boolean actionEnabled = false;

    /**
     * Stores the arguments under the key that inject reads back; a fragment created without this
     * bundle fails in inject, because getArguments() is then null.
     */
    public static Bundle createArguments(EditSceneArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", arguments);
        return args;
    }

    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Restores what onSaveInstanceState stored through adapter.saveState; savedState is null
        // on a first creation, so restoreState has to accept null.
        adapter.restoreState(savedState);
        adapter.setOnItemClickListener(presenter);
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_action_textview, menu);
        MenuItem item = menu.findItem(R.id.menu_action_item);
        // The Save button is a TextView inside the menu item's action view rather than a plain
        // menu item, so its click handling and enabled state are managed here.
        actionTextView = (TextView) item.getActionView().findViewById(R.id.action_textview);
        actionTextView.setText(R.string.generic_save);
        actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.saveScene();
            }
        });
        // Replays the state recorded by setSaveEnabled, which may have been called before the menu
        // was inflated; this runs each time the menu is created.
        setSaveEnabled(actionEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.fragment_edit_scene, container, false);
        // The @BindView fields are null until bindViews runs, so binding must come before the
        // delegate and RecyclerView setup below.
        bindViews(view);
        // this.container is the bound ViewGroup field, not the parent parameter of the same name
        // that was passed to inflate.
        dataAwareDelegate.setViews(this.container, recyclerView, progressView, noNetworkView, errorStateView);
        setupRecyclerView();
        errorStateView.setOnRetryClickListener(presenter);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The adapter is injected and outlives the view; detaching it unregisters the RecyclerView
        // from the adapter, and clearing the delegate drops its view references, both before the
        // base class tears the view down.
        recyclerView.setAdapter(null);
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with adapter.restoreState in onCreate.
        adapter.saveState(outState);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);

        EditSceneArguments arguments = getArguments().getParcelable("key_arguments");

        // Builds the scene-specific subcomponent around this fragment and its arguments and fills
        // the @Inject fields; EditSceneFragment_MembersInjector sets the base-class fields before
        // the delegate, adapter and presenter.
        fragmentComponent
                .createEditSceneComponent(new EditSceneModule(this, arguments))
                .inject(this);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Recorded even while the menu is not inflated, so onCreateOptionsMenu can apply it later.
        actionEnabled = enabled;
        if (actionTextView != null) {
            actionTextView.setEnabled(enabled);
            // A disabled Save action is drawn at half opacity.
            actionTextView.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    @Override
    public void clearItems() {
        // Finishes the hosting activity instead of emptying the list.
        getActivity().finish();
    }

    @Override
    public Optional<? extends DataBinder<?>> getItemDataBinder(EditSceneItem item) {
        return adapter.getDataBinder(item);
    }

    @Override
    public void navigateToSelectDeviceConfigurations(SelectDeviceConfigurationsArguments arguments, int requestCode) {
        // Opens the device-configuration picker in a wrapper activity that slides up modally; its
        // result comes back for requestCode through startActivityForResult.
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(), SelectDeviceConfigurationsFragment.class, SelectDeviceConfigurationsFragment.createArguments(arguments), AncillaryActivity.Transition.SLIDE_UP_MODAL);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void addDeviceConfiguration(DeviceConfiguration device, int requestCode) {
        // Opens the editor for a single device configuration, sliding in rather than up.
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(), EditDeviceConfigurationFragment.class, EditDeviceConfigurationFragment.newArguments(device), AncillaryActivity.Transition.SLIDE_IN);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void navigateToSceneIconSelect(String iconName, int requestCode) {
        // Passes the current icon name to SceneIconSelectFragment, which finishes with RESULT_OK
        // and the icon id under SCENE_ICON_RESULT, or with RESULT_CANCELED.
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(),
                SceneIconSelectFragment.class,
                SceneIconSelectFragment.createArguments(new SceneIconSelectArguments(iconName)),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setTitle(String name) {
        ActionBarTitleStyler.applyStyledTitle(getActivity(), getActionBarCompat(), name);
    }

    @Override
    public void showEmptyState() {
        // The dialog is tagged TAG_DIALOG_DELETE_SCENE, so its positive button reaches
        // presenter.onDeleteClicked through onPositiveClick.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.scene_empty_scene_title)
                .setMessageRes(R.string.scene_empty_scene_content)
                .setPositiveButtonRes(R.string.scene_delete_menu_title)
                .setNegativeButtonRes(R.string.cancel)
                .setListener(this)
                .build()
                .show(getFragmentManager(), TAG_DIALOG_DELETE_SCENE);
    }

    @Override
    public void showApiError(RetrofitError error, String message) {
        showError(error, message);
    }

    @Override
    public void closeScreen() {
        // Does not close the screen directly: it shows the discard-changes dialog, and only that
        // dialog's positive button calls presenter.onDiscard.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.edit_scene_discard_alert_title)
                .setPositiveButtonRes(R.string.discard_updates)
                .setNegativeButtonRes(R.string.cancel)
                .setListener(this)
                .build()
                .show(getFragmentManager(), TAG_DIALOG_DISCARD_CHANGES);
    }

    @Override
    public void setLoading(boolean isLoading) {
        setProgressDialogVisible(isLoading);
    }

    @Override
    public void showMessageWithAction(String message, View.OnClickListener listener) {
        // getView() must be non-null here, so this may only be called while the fragment's view
        // exists; the message is also announced for accessibility.
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG)
                .setAction(R.string.dialog_retry, listener)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.bratelor_alt_green))
                .show();
        getView().announceForAccessibility(message);
    }

    @Override
    public void showSceneItems(List<EditSceneItem> items) {
        // Rows are updated by diffing against the current list, then the delegate is switched to
        // its CONTENT state.
        adapter.setItemsWithDiff(items);
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        // get() throws IllegalStateException when neither tagged dialog is attached, so this
        // relies on the clicked dialog still being in the fragment manager.
        switch (getPendingDialogTag().get()) {
            case TAG_DIALOG_DELETE_SCENE:
                presenter.onDeleteClicked();
                break;
            case TAG_DIALOG_DISCARD_CHANGES:
                presenter.onDiscard();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        // The cancel button is routed by the same tag lookup and needs the same attached dialog.
        switch (getPendingDialogTag().get()) {
            case TAG_DIALOG_DELETE_SCENE:
                presenter.onLoadStarted();
                break;
            case TAG_DIALOG_DISCARD_CHANGES:
                presenter.onLoadFinished();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the pending dialog tag. If there is no pending dialog,
     * this method will return absent.
     */
    private Optional<String> getPendingDialogTag() {
        // Returns the first tag in dialogTags whose fragment is attached.
        for (String tag : dialogTags) {
            if (getFragmentManager().findFragmentByTag(tag) != null) {
                return Optional.of(tag);
            }
        }
        return Optional.absent();
    }

    private void setupRecyclerView() {
        // A fixed size lets the RecyclerView skip relaying out itself when only the item contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new ExcludeChangeItemAnimator(5));
        recyclerView.addItemDecoration(new EditSceneItemDecoration(getContext()));

        SwipeToDeleteHelper swipeToDeleteHelper = new SwipeToDeleteHelper(getContext(), 0);
        swipeToDeleteHelper.setOnSwipeListener(new SwipeToDeleteHelper.OnSwipeListener() {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder) {
                // The swiped row is mapped back to its item by adapter position and handed to the
                // presenter; the adapter itself is not changed here.
                presenter.removeItem(adapter.getItem(viewHolder.getAdapterPosition()));
            }
        });
        swipeToDeleteHelper.attachToRecyclerView(recyclerView);
    }
}
