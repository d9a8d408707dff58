/*
 * View contract that GseV2Presenter calls to show modules, dialogs and progress, resolve string
 * resources, and end the flow.
 */
package com.bratelor.android.gse_v2.activity.presentation;

import com.bratelor.android.gse_v2.module.navigation.ModuleInfo;

public interface GseV2Presentation {

    void finishGse();

    String getString(int stringId);

    void showAbortDialog(int titleId, int messageId, int positiveId, int negativeId);

    void showExitPrompt();

    void showModule(ModuleInfo moduleInfo);

    void showProgressDialog(String message);
}
