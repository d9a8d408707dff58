/*
 * Holds a solution module card's summaries and its edit and drag flags, and builds a fresh
 * SolutionView.ViewModel from them on each bind. The summaries start from the PlusModule's list.
 * Between onStart and onStop, each matching solution-summary event replaces them. The single event
 * subscription lives in the shared SubscriptionManager, which onStart refreshes and onStop clears.
 */
package com.bratelor.android.dashboard.data_binder;

import com.google.common.base.Optional;
import com.google.gson.reflect.TypeToken;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.dashboard.view.SolutionView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.dashboard.ModuleSummary;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.event.Event;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Extension of {@link com.bratelor.android.util.data_binder.DataBinder} that provides
 * view-model translations for a {@link com.bratelor.android.dashboard.view.SolutionView}.
 */
public class SolutionDataBinder extends DataBinder<SolutionView> implements Draggable, Editable {

    @Inject FenreRo fenreRo;
    @Inject CommonSchedulers schedulers;
    @Inject SubscriptionManager subscriptionManager;
    @Inject ClientConnManager clientConnManager;

    @State boolean inEditMode;
    @State boolean isDragging;
    private final PlusModule plusModule;
    /**
     * Its type is a concrete ArrayList so the Icepick companion can store it as Serializable. The
     * constructor's copy means the clear and addAll in onSolutionEvent never touch the module's
     * own list.
     */
    @State ArrayList<ModuleSummary> moduleSummaries;

    public SolutionDataBinder(PlusModule plusModule) {
        this.plusModule = plusModule;
        moduleSummaries = new ArrayList<>(plusModule.getModuleSummary());
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(plusModule.getModuleId());
    }

    @Override
    protected void onBind(SolutionView solutionView) {
        // Despite its name, checkInjected only assembles the view model from the current fields.
        solutionView.bindModel(checkInjected());
    }

    @Override
    protected void onStart() {
        super.onStart();
        subscriptionManager.refresh();
        subscriptionManager.add(clientConnManager.observeEvents()
                .filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        // An event passes only if it is an app-sourced solution summary whose
                        // installed app id equals this module's. If the module has no app id, the
                        // comparison is against null and nothing passes.
                        return event.getEventSource() == Event.EventSource.APP &&
                                event.getEventType() == Event.EventType.SOLUTION_SUMMARY &&
                                event.getInstalledSmartAppId().or("").equals(plusModule.getInstalledSmartAppId().orNull());
                    }
                })
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Event>() {
                    @Override
                    public void onNext(Event event) {
                        onSolutionEvent(event);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onSolutionEventError(error);
                    }
                }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectSolutionDataBinder(this);
    }

    private SolutionView.ViewModel checkInjected() {
        return new SolutionView.ViewModel(plusModule, moduleSummaries, inEditMode, isDragging);
    }

    private void onSolutionEventError(RetrofitError error) {
        Timber.d(error, "Error occurred while listening for solution events");
    }

    private void onSolutionEvent(Event event) {
        // A missing or unparseable payload leaves the summaries as they are. A parsed list
        // replaces them in full, so a parsed empty list clears the card.
        Optional<List<ModuleSummary>> summaryOptional = fenreRo.parseEventData(new TypeToken<List<ModuleSummary>>() {}.getType(), event);
        if (summaryOptional.isPresent()) {
            // clear and add all that are present
            moduleSummaries.clear();
            moduleSummaries.addAll(summaryOptional.get());
            notifyUpdate();
        }
    }

    /**
     * Unlike the monitor binder, this notifies even when the value is unchanged, and delay is not
     * used.
     */
    @Override
    public void setEditMode(boolean inEditMode, long delay) {
        this.inEditMode = inEditMode;
        notifyUpdate();
    }

    @Override
    public void setDragging(boolean isDragging) {
        // Each call triggers notifyUpdate, even when the drag value is repeated.
        this.isDragging = isDragging;
        notifyUpdate();
    }
}
