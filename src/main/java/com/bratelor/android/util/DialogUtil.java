/*
 * Builds a themed dialog with no title bar that fills its window with zero margins.
 */
package com.bratelor.android.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

public class DialogUtil {

    private DialogUtil() {}

    public static Dialog createDialog(Context context, int themeResId) {
        Dialog dialog = new Dialog(context, themeResId);
        // Window features must be requested before any content is added, so this call has to come
        // before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().horizontalMargin = 0.0f;
        dialog.getWindow().getAttributes().verticalMargin = 0.0f;
        dialog.getWindow().setGravity(Gravity.FILL);
        return dialog;
    }
}
