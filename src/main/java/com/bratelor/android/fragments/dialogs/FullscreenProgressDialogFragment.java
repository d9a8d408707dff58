package com.bratelor.android.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import icepick.State;

/**
 * A fullscreen progress dialog with an optional message.
 */
public class FullscreenProgressDialogFragment extends BaseDialogFragment {
    public static final String TAG = FullscreenProgressDialogFragment.class.getName();

    @BindView(2131886798) TextView message;

    @State String messageText;

    public static FullscreenProgressDialogFragment newInstance(final String messageText) {
        final FullscreenProgressDialogFragment fragment = new FullscreenProgressDialogFragment();
        fragment.messageText = messageText;
        return fragment;
    }

    /**
     * Updates the message of an already showing dialog, otherwise dismisses any existing one
     * and shows a new dialog.
     * @param fragmentManager Fragment manager used to add this
     * @param messageText The message to display
     */
    public static void showOrUpdate(final FragmentManager fragmentManager, final String messageText) {
        FullscreenProgressDialogFragment progressDialogFragment =
                (FullscreenProgressDialogFragment) fragmentManager.findFragmentByTag(TAG);
        // A fragment found by TAG is reused only when its dialog exists and is showing. In every
        // other case a new instance is shown under the same TAG.
        if (progressDialogFragment != null
                && progressDialogFragment.getDialog() != null
                && progressDialogFragment.getDialog().isShowing()) {
            progressDialogFragment.setMessage(messageText);
        } else {
            // A fragment can be found under TAG without a showing dialog. dismiss() is called on it
            // before the replacement is added.
            if (progressDialogFragment != null) {
                progressDialogFragment.dismiss();
            }
            progressDialogFragment = FullscreenProgressDialogFragment.newInstance(messageText);
            progressDialogFragment.show(fragmentManager, TAG);
        }
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
    }

    @Override public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(),
                2131493168);
    }

    @Override public View onCreateView(final LayoutInflater inflater,
                                       final ViewGroup container,
                                       final Bundle savedInstanceState) {
        final View view = inflater.inflate(2130903205, container, false);
        bindViews(view);

        // The view was bound just above, so this applies the stored messageText (from newInstance
        // or from saved state) to the new view.
        setMessage(messageText);
        return view;
    }

    public void setMessage(final String messageText) {
        this.messageText = messageText;
        // Before the view is bound, or after it is cleared, only the field is updated and
        // onCreateView applies it later. A null or empty message hides the view rather than
        // showing a blank line.
        if (message != null) {
            this.message.setText(messageText);
            this.message.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);
        }
    }
}
