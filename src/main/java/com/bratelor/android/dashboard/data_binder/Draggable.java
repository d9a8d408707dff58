package com.bratelor.android.dashboard.data_binder;

/**
 * Lets a binder be told when its card starts or stops being dragged.
 */
public interface Draggable {
    void setDragging(boolean isDragging);
}
