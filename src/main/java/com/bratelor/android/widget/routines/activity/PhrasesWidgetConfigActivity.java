/*
 * Configuration screen for a home-screen widget. It shows locations in a list, and when the
 * presenter supplies a result Intent it returns that Intent with RESULT_OK and closes. onCreate
 * binds the views, makes the presenter the listener for adapter selections and for error retries,
 * reads the widget id from the launching Intent, and hands the views to a delegate that switches
 * between spinner and content. The presenter and delegate are set by resolveDependencies, and
 * onCreate needs both once super.onCreate returns.
 */
package com.bratelor.android.widget.routines.activity;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.DataAwareActivityDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.mvp.BasePresenterActivity;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.widget.common.WidgetUtil;
import com.bratelor.android.widget.routine.fragment.adapter.LocationWidgetAdapter;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigModule;
import com.bratelor.android.widget.routines.activity.presentation.PhrasesWidgetConfigPresentation;
import com.bratelor.android.widget.routines.activity.presenter.PhrasesWidgetConfigPresenter;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.location.LocationInfo;

public final class PhrasesWidgetConfigActivity extends BasePresenterActivity implements PhrasesWidgetConfigPresentation {

    @BindView(R.id.recycler) RecyclerView recyclerView;
    @BindView(R.id.error_state_view) ErrorStateView errorStateView;
    @BindView(R.id.no_network_view) NoNetworkView noNetworkView;
    @BindView(R.id.progress) View progressView;
    @BindView(R.id.container) ViewGroup container;

    @Inject PhrasesWidgetConfigPresenter presenter;
    @Inject DataAwareActivityDelegate dataAwareDelegate;

    /**
     * Saved and restored under the key widgetId by the matching Icepick injector. Each run of
     * onCreate reassigns it from the launching Intent.
     */
    @State int widgetId;

    /**
     * Created together with the activity, so it already exists when onCreate attaches it to the
     * recycler.
     */
    private LocationWidgetAdapter adapter = new LocationWidgetAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithAppContainer(2130903086);
        // Must run before the lines below, because they dereference the bound view fields.
        ButterKnife.bind(this);

        recyclerView.setAdapter(adapter);
        adapter.setSelectListener(presenter);
        errorStateView.setOnRetryClickListener(presenter);

        widgetId = WidgetUtil.getAppWidgetId(getIntent());

        // finish() only requests closing. The method carries on, so the presenter is still
        // registered and the views are still handed to the delegate.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        registerPresenter(presenter);

        dataAwareDelegate.setViews(
            container,
            recyclerView,
            progressView,
            noNetworkView,
            errorStateView
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the delegate drop the views it was given in onCreate.
        dataAwareDelegate.clearViews();
    }

    @Override
    protected void resolveDependencies(ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        // Builds a subcomponent from a module that holds this activity, then injects the presenter
        // and the delegate.
        activityComponent.createPhrasesWidgetConfigComponent(new PhrasesWidgetConfigModule(this)).inject(this);
    }

    @Override
    public int getAppWidgetId() {
        return widgetId;
    }

    @Override
    public void setResult(Intent data) {
        // Sends the presenter's data Intent back to the caller with RESULT_OK, then closes the
        // screen.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showLocations(List<LocationInfo> locations) {
        adapter.setLocations(locations);
    }

    @Override
    public void setToolbarTitle(int title) {
        ActionBarTitleStyler.applyStyledTitleRes(this, getSupportActionBar(), title);
    }

    @Override
    public void setLoading(boolean loading) {
        // Uses only two delegate states: true shows the spinner, false shows the content.
        dataAwareDelegate.showState(loading ? DataAwareDelegate.ViewState.SPINNER : DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void setDoneEnabled(boolean enabled) {
        // The enabled flag drives the action bar's home-as-up display.
        getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    }
}
