/*
 * Builds a simple alert dialog from its arguments Bundle, with a message, a title and up to two
 * buttons, each given as a resource ID or a plain string. The static factories store these values
 * in the Bundle. onCreateDialog reads them back, decides for each part whether the ID or the
 * string applies, and builds the dialog. The fragment itself is the click listener for both
 * buttons and forwards clicks and dismissals to listeners set by the caller.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

public class AlertDialogFragment extends DialogFragment implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    private static final String KEY_MESSAGE_RESOURCE_ID = "key_message_resource_id";
    private static final String KEY_TITLE_RESOURCE_ID = "key_title_resource_id";
    private static final String KEY_POSITIVE_BUTTON_RESOURCE_ID = "key_positive_button_resource_id";
    private static final String KEY_NEGATIVE_BUTTON_RESOURCE_ID = "key_negative_button_resource_id";
    private static final String KEY_MESSAGE = "key_message";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_POSITIVE_BUTTON = "key_positive_button";
    private static final String KEY_NEGATIVE_BUTTON = "key_negative_button";
    private static final String KEY_DEFAULT_BUTTONS = "key_default_buttons";
    private static final String KEY_DIALOG_THEME = "key_dialog_theme";

    /**
     * These are held only in this object and not in the arguments, so any new instance of the
     * fragment starts with both listeners null until they are set again.
     */
    private DialogInterface.OnClickListener clickListener;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Stores IDs only and no negative button ID, so onCreateDialog reads the -1 default for it and
     * shows no negative button.
     */
    public static AlertDialogFragment createWithResources(final int messageResourceId,
                                                          final int titleResourceId,
                                                          final int positiveButtonResourceId) {
        Bundle args = new Bundle();
        args.putInt(KEY_MESSAGE_RESOURCE_ID, messageResourceId);
        args.putInt(KEY_TITLE_RESOURCE_ID, titleResourceId);
        args.putInt(KEY_POSITIVE_BUTTON_RESOURCE_ID, positiveButtonResourceId);
        // Storing false keeps onCreateDialog from filling in fallback button IDs.
        args.putBoolean(KEY_DEFAULT_BUTTONS, false);

        AlertDialogFragment f = new AlertDialogFragment();
        f.setArguments(args);

        return f;
    }

    public static AlertDialogFragment createWithResourcesAndNegative(final int messageResourceId,
                                                                     final int titleResourceId,
                                                                     final int positiveButtonResourceId,
                                                                     final int negativeButtonResourceId) {
        Bundle args = new Bundle();
        args.putInt(KEY_MESSAGE_RESOURCE_ID, messageResourceId);
        args.putInt(KEY_TITLE_RESOURCE_ID, titleResourceId);
        args.putInt(KEY_POSITIVE_BUTTON_RESOURCE_ID, positiveButtonResourceId);
        args.putInt(KEY_NEGATIVE_BUTTON_RESOURCE_ID, negativeButtonResourceId);
        args.putBoolean(KEY_DEFAULT_BUTTONS, false);

        AlertDialogFragment f = new AlertDialogFragment();
        f.setArguments(args);

        return f;
    }

    /**
     * Only string values are stored, and the button ID keys stay absent, so onCreateDialog's -1
     * defaults let these strings be used.
     */
    public static AlertDialogFragment createWithText(final String message,
                                                     final String title,
                                                     final String positiveButton) {
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_POSITIVE_BUTTON, positiveButton);
        args.putBoolean(KEY_DEFAULT_BUTTONS, false);

        AlertDialogFragment f = new AlertDialogFragment();
        f.setArguments(args);

        return f;
    }

    /**
     * The newInstance overloads take the title before the message and reorder the arguments for
     * the create methods, which take the message first.
     */
    public static AlertDialogFragment newInstance(final int titleResourceId, final int messageResourceId,
                                                  final int positiveButtonResourceId) {
        return createWithResources(messageResourceId, titleResourceId, positiveButtonResourceId);
    }

    public static AlertDialogFragment newInstance(final int titleResourceId, final int messageResourceId,
                                                  final int positiveButtonResourceId,
                                                  final int negativeButtonResourceId) {
        return createWithResourcesAndNegative(messageResourceId, titleResourceId, positiveButtonResourceId,
                negativeButtonResourceId);
    }

    public static AlertDialogFragment newInstance(final String title, final String message,
                                                  final String positiveButton) {
        return createWithText(message, title, positiveButton);
    }

    public static AlertDialogFragment newInstance(final String title, final String message,
                                                  final String positiveButton, final String negativeButton) {
        AlertDialogFragment f = createWithText(message, title, positiveButton);
        // The negative button text is added to the Bundle already set on the fragment, because
        // createWithText has no parameter for it.
        f.getArguments().putString(KEY_NEGATIVE_BUTTON, negativeButton);
        return f;
    }

    public static AlertDialogFragment newInstanceWithText(final String title, final String message,
                                                          final String positiveButton) {
        return newInstance(title, message, positiveButton);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Keys that were never stored read back as 0 for ints without a default, as null for
        // strings and as false for the boolean.
        boolean defaultButtons = getArguments().getBoolean(KEY_DEFAULT_BUTTONS);
        int messageResourceId = getArguments().getInt(KEY_MESSAGE_RESOURCE_ID);
        int titleResourceId = getArguments().getInt(KEY_TITLE_RESOURCE_ID);
        String message = getArguments().getString(KEY_MESSAGE);
        String title = getArguments().getString(KEY_TITLE);
        int positiveButtonResourceId = getArguments().getInt(KEY_POSITIVE_BUTTON_RESOURCE_ID, -1);
        int negativeButtonResourceId = getArguments().getInt(KEY_NEGATIVE_BUTTON_RESOURCE_ID, -1);
        String positiveButton = getArguments().getString(KEY_POSITIVE_BUTTON);
        String negativeButton = getArguments().getString(KEY_NEGATIVE_BUTTON);
        // With no theme stored this is 0, so the builder below is created without a theme
        // argument.
        int dialogTheme = getArguments().getInt(KEY_DIALOG_THEME);

        AlertDialog.Builder builder;
        if (dialogTheme > 0) {
            builder = new AlertDialog.Builder(getActivity(), dialogTheme);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }


        // Text wins over a resource ID unless the text is null or empty and the ID is positive.
        // Message null and ID 0 sets no message at all. Message "" and ID 0 still sets an empty
        // message, because "" is not null.
        if (TextUtils.isEmpty(message) && messageResourceId > 0) {
            builder.setMessage(messageResourceId);
        } else if (message != null) {
            builder.setMessage(message);
        }

        if (TextUtils.isEmpty(title) && titleResourceId > 0) {
            builder.setTitle(titleResourceId);
        } else if (title != null) {
            builder.setTitle(title);
        }

        // With default buttons on, a missing positive or negative ID is replaced by a fixed
        // resource ID; every factory here stores false, which skips this step.
        if (positiveButtonResourceId <= 0 && defaultButtons) {
            positiveButtonResourceId = 2131296943;
        }

        if (negativeButtonResourceId <= 0 && defaultButtons) {
            negativeButtonResourceId = 2131296752;
        }

        // For buttons the order is reversed: a positive resource ID beats the string. The string
        // is used only when the ID is 0 or below, as the -1 default from createWithText is.
        if (positiveButtonResourceId > 0) {
            builder.setPositiveButton(positiveButtonResourceId, this);
        } else if (positiveButton != null) {
            builder.setPositiveButton(positiveButton, this);
        }

        // Without a negative ID or string, the dialog shows only the positive button.
        if (negativeButtonResourceId > 0) {
            builder.setNegativeButton(negativeButtonResourceId, this);
        } else if (negativeButton != null) {
            builder.setNegativeButton(negativeButton, this);
        }

        return builder.create();
    }


    public void setClickListener(final DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnDismissListener(final DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Receives presses of both buttons, which the value of which tells apart. Nothing happens when
     * no listener is set.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (clickListener != null) {
            clickListener.onClick(dialog, which);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The superclass runs its own dismiss handling before the caller's listener is told.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
