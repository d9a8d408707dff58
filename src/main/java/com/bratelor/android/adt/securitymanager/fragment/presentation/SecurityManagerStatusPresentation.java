/*
 * Declares the view calls for the security-manager status screen. They show plain or titled
 * messages and a list of SecurityManagerItem rows. They also navigate to a call-to-action, to a
 * device details screen from the devices package, or to the security manager itself.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;

import java.util.List;

public interface SecurityManagerStatusPresentation extends StringAwarePresentation {

    void showMessage(String message);

    /**
     * Takes a separate title, where showMessage takes only the message text.
     */
    void showStatusMessage(String title, String message);

    void showItems(List<SecurityManagerItem> items);

    void navigateToCallToAction(SecurityManagerCallToActionArguments callToActionArguments);

    void navigateToDeviceDetails(DeviceDetailsArguments deviceDetailsArguments);

    void navigateToSecurityManager(SecurityManagerArguments securityManagerArguments);

}
