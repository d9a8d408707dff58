/*
 * View contract the rename presenter drives: it reads the typed name, toggles progress, reports an
 * unchanged, error or renamed result, and closes.
 */
package com.bratelor.android.device_connect.activity.presentation;

import com.bratelor.android.device_connect.model.ConnectedDeviceWrapper;

public interface DeviceRenamePresentation {

    String getName();

    void showProgress();

    void showUnchanged();

    void hideProgress();

    void showError(int resId, String name);

    void showRenamed(ConnectedDeviceWrapper wrapper);

    void close();

}
