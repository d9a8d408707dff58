/*
 * Lets the user pick a scene icon from a grid and returns the choice to the activity that started
 * the screen. The injected SceneIconSelectPresenter receives icon selections from the adapter, the
 * Done action and dialog buttons. It calls back through SceneIconSelectPresentation to mark an
 * icon, toggle Done, ask before discarding, or finish the hosting activity, either with RESULT_OK
 * and the icon id or with RESULT_CANCELED. The adapter is created in onCreate and reattached each
 * time the view is rebuilt, and the grid's column count comes from the screen width at that
 * moment.
 */
package com.bratelor.android.scenes.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.scenes.adapter.SceneIconSelectAdapter;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule;
import com.bratelor.android.scenes.fragment.presentation.SceneIconSelectPresentation;
import com.bratelor.android.scenes.fragment.presenter.SceneIconSelectPresenter;
import com.bratelor.android.scenes.model.SceneIcon;
import com.bratelor.android.scenes.model.SceneIconSelectArguments;
import com.bratelor.android.util.DeviceMetricsUtil;

import javax.inject.Inject;

public class SceneIconSelectFragment extends BasePresenterFragment
        implements MaterialDialogFragment.MaterialDialogClickListener, SceneIconSelectPresentation {

    @Inject SceneIconSelectPresenter presenter;

    @BindView(R.id.scene_icon_recycler_view) RecyclerView recyclerView;
    /**
     * Created in onCreate rather than injected, so it lives as long as the fragment instance and
     * survives view recreation.
     */
    private SceneIconSelectAdapter adapter;
    private TextView actionTextView;

    public static Bundle createArguments(final SceneIconSelectArguments arguments) {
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
        adapter = new SceneIconSelectAdapter();
        adapter.setOnItemSelectListener(presenter);
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        setToolbarTitleRes(R.string.screen_title_scene_icon);
        inflater.inflate(R.menu.menu_action_textview, menu);
        MenuItem item = menu.findItem(R.id.menu_action_item);
        // The Done button is a TextView in the menu item's action view; setProgressVisible uses
        // it, so that method must not run before this one.
        actionTextView = (TextView) item.getActionView().findViewById(R.id.action_textview);
        actionTextView.setText(R.string.generic_done);
        actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDone();
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.fragment_scene_icon_select, container, false);
        bindViews(view);
        setupRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);

        // Reads the arguments stored by createArguments; without them getArguments() is null and
        // this throws.
        SceneIconSelectArguments arguments = getArguments().getParcelable("key_arguments");

        // Fills the @Inject presenter from a subcomponent built around this fragment and its
        // arguments.
        fragmentComponent
                .createSceneIconSelectComponent(new SceneIconSelectModule(this, arguments))
                .inject(this);
    }

    @Override
    public void clearSelectedIcon() {
        // Ends the screen with RESULT_CANCELED and no result data.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void setProgressVisible(final boolean visible) {
        // true enables Done at full opacity and false disables it at half; actionTextView is null
        // until onCreateOptionsMenu has run.
        actionTextView.setEnabled(visible);
        actionTextView.setAlpha(visible ? 1.0f : 0.5f);
    }

    @Override
    public void showSelectedIcon(final SceneIcon icon) {
        Intent result = new Intent();
        // The result carries only the icon id, under SCENE_ICON_RESULT, and reaches the starter
        // for the request code it used, such as the one from
        // EditSceneFragment.navigateToSceneIconSelect.
        result.putExtra("SCENE_ICON_RESULT", icon.getId());
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    public void returnSelectedIcon(SceneIcon icon) {
        // Marks the icon in the grid without finishing the screen.
        adapter.setSelectedIcon(icon);
    }

    @Override
    public void closeScreen() {
        // Only asks for confirmation: the positive button leads to presenter.onCancel and the
        // negative one to presenter.onDiscardCancelled.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.scene_icon_discard_alert_title)
                .setMessageRes(R.string.scene_icon_discard_alert_content)
                .setPositiveButtonRes(R.string.discard_overrides)
                .setNegativeButtonRes(R.string.cancel)
                .setCancelable(true)
                .setListener(this)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        presenter.onDiscardCancelled();
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        presenter.onCancel();
    }

    // Number of icon columns that fit the screen width, at least one.
    private int computeSpanCount() {
        Resources resources = getResources();

        // Each dimension is doubled because padding and margin apply on both sides.
        float sidePadding = 2 * resources.getDimension(R.dimen.screen_side_padding);
        float innerPadding = 2 * resources.getDimension(R.dimen.scene_icon_select_image_drawable_padding);
        float margin = 2 * resources.getDimension(R.dimen.scene_icon_select_image_margin);
        // A column is the image width plus both-sided padding and margin; for example, 48 + 16 + 8
        // = 72 px.
        float spanWidth = resources.getDimension(R.dimen.scene_icon_select_image_width) + (innerPadding + margin);

        // Continuing the example, a 1080 px screen with 32 px of side padding gives floor(1048 /
        // 72) = 14 columns, and a screen narrower than one column still gets 1.
        return (int) Math.max(1, Math.floor((DeviceMetricsUtil.getScreenWidth() - sidePadding) / spanWidth));
    }

    private RecyclerView.ItemAnimator createItemAnimator() {
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Change animations are off, so a selection change redraws the item in place instead of
        // cross-fading it.
        itemAnimator.setSupportsChangeAnimations(false);
        return itemAnimator;
    }

    private void setupRecyclerView() {
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(createItemAnimator());

        // The span count is computed once per view creation, so a change in width takes effect
        // only when the view is rebuilt.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), computeSpanCount());
        recyclerView.setLayoutManager(layoutManager);
    }
}
