/*
 * Builds a ProgressDialog from arguments set by newInstance: the title and message resource ids
 * and the indeterminate flag go into the fragment's arguments Bundle, and onCreateDialog reads
 * them back each time the dialog is created.
 */
package com.bratelor.android.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A progress dialog with a title and a message (string resources); it survives rotation as a
 * dialog fragment.
 */
public class ProgressDialogFragment extends DialogFragment {

    /**
     * Keys shared by newInstance and onCreateDialog; both must use the same strings.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_INDETERMINATE = "indeterminate";

    /**
     * Use this instead of the constructor so the arguments exist when the dialog is built.
     */
    public static ProgressDialogFragment newInstance(int titleRes, int messageRes, boolean indeterminate) {
        final Bundle arguments = new Bundle();
        arguments.putInt(KEY_TITLE, titleRes);
        arguments.putInt(KEY_MESSAGE, messageRes);
        arguments.putBoolean(KEY_INDETERMINATE, indeterminate);
        final ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * If no arguments were set, getArguments() is null and this throws. The title id goes straight
     * to setTitle(int), while the message id is first resolved through getString.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(arguments.getInt(KEY_TITLE));
        dialog.setMessage(getString(arguments.getInt(KEY_MESSAGE)));
        dialog.setIndeterminate(arguments.getBoolean(KEY_INDETERMINATE));
        return dialog;
    }
}
