package com.bratelor.android.dashboard.data_binder;

/**
 * Lets a binder be told when edit mode turns on or off, and its start time.
 */
public interface Editable {
    void setEditMode(boolean editMode, long startTime);
}
