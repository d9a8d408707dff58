/*
 * View contract the presenter drives: show routines for given arguments, or clear them.
 */
package com.bratelor.android.automations.presentation;

import com.bratelor.android.automations.model.AutomationArguments;

public interface LaunchAutomationIndexPresentation {
    void showRoutines(AutomationArguments automationArguments);
    void clearRoutines();
}
