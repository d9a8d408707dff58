/*
 * Keeps two flags, edit mode and dragging, and gives them to the view as a new view model on every
 * bind. Each setter calls notifyUpdate only when its flag actually changes, so setting the same
 * value twice does not trigger an update.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.dashboard.view.AddSolutionModulesView;
import com.bratelor.android.util.data_binder.DataBinder;

public class AddSolutionModulesDataBinder extends DataBinder<AddSolutionModulesView> implements Draggable, Editable {

    private boolean editMode;
    private boolean dragging;

    @Override
    protected void onBind(AddSolutionModulesView view) {
        view.applyViewModel(checkInjected());
    }

    @Override
    public void setDragging(boolean isDragging) {
        if (dragging != isDragging) {
            dragging = isDragging;
            notifyUpdate();
        }
    }

    @Override
    public void setEditMode(boolean editMode, long startTime) {
        if (this.editMode != editMode) {
            this.editMode = editMode;
            notifyUpdate();
        }
    }

    private AddSolutionModulesView.ViewModel checkInjected() {

        AddSolutionModulesView.ViewModel viewModel = new AddSolutionModulesView.ViewModel(editMode, dragging);

        return viewModel;
    }

}
