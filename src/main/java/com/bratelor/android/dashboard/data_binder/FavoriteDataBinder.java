package com.bratelor.android.dashboard.data_binder;

import com.google.common.base.Optional;
import com.bratelor.android.dashboard.view.FavoriteView;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import fenrero.RetrofitError;
import fenrero.models.smartapp.ExecutionResult;

/**
 * Base binder for favorite cards that stores edit mode and its start time, notifies on every
 * setEditMode call, and puts both into the view model through createViewModel. OnExecutionListener
 * is the callback type that subclasses call when an execution ends.
 */
public abstract class FavoriteDataBinder<T extends FavoriteView> extends DataBinder<T> implements Editable {

    @State boolean inEditMode;
    @State long startTime;

    @Override
    public void setEditMode(final boolean editing, final long startTime) {
        this.inEditMode = editing;
        this.startTime = startTime;
        notifyUpdate();
    }

    /**
     * The default is no description; subclasses may override this to return one.
     */
    public Optional<String> getDescription() {
        return Optional.absent();
    }

    protected FavoriteView.ViewModel createViewModel() {
        return new FavoriteView.ViewModel(inEditMode, startTime);
    }

    public void setOnExecutionListener(OnExecutionListener l) {

    }

    public interface OnExecutionListener {
        void onSuccess(final ExecutionResult result);

        void onError(RetrofitError error);
    }
}
