/*
 * Defines the view operations the scanner presenter drives: switching between the camera scanner
 * and manual code input, showing progress, status, success and error messages, and reading or
 * writing the install-number field. Colors and messages are passed as resource ids.
 */
package com.bratelor.android.adt.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface AdtAddDeviceScannerPresentation extends StringAwarePresentation {

    int getColor(int color);

    void close();

    void setDescription(CharSequence description);

    void setNextEnabled(boolean enabled);

    void showScanner();

    void navigateBack();

    String getInstallNumber();

    void clearErrors();

    void showSuccess();

    void hideProgress();

    void showNetworkError();

    void showInvalidCode();

    void showCodeInput();

    void showMessage(int message);

    void setZigbeeVisible(boolean visible);

    void clearInput();

    void setInstallNumber(String installNumber);

    void setInputEnabled(boolean enabled);

    void showProgress();

    void showDeviceName(String deviceName);

    void showStatus(String status);
}
