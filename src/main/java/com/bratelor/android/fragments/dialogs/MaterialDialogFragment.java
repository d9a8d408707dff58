/*
 * Shows a dialog with an optional title, an optional message and positive and negative buttons,
 * and reports the pressed button to a listener. Callers fill a Builder, or call create() when they
 * only have resource ids. build() copies the values into the fragment's saved fields and hands the
 * listener to a FragmentListenerDelegate. onCreate() turns nonzero ids into strings, and
 * onCreateView() shows those strings and hides any element whose text is null or empty. After
 * recreation the delegate has to return the listener in onActivityCreated(), or the dialog closes.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.util.Strings;

import icepick.State;

public class MaterialDialogFragment extends BaseDialogFragment {

    /**
     * Fragment tag based on the class name. Nothing in this class reads it.
     */
    public static final String TAG = MaterialDialogFragment.class.getName();

    /**
     * The view binder assigns these fields when the view is created and sets them to null again on
     * unbind. Outside that span they are null.
     */
    @BindView(2131886517) TextView titleView;
    @BindView(2131886518) TextView messageView;
    @BindView(2131886519) Button positiveButton;
    @BindView(2131886520) Button negativeButton;

    /**
     * A resource id of 0 means unset. onCreate() replaces the matching String with a nonzero id, so
     * ids win over strings.
     */
    @State int titleRes;
    @State int messageRes;
    @State int positiveButtonRes;
    @State int negativeButtonRes;

    /**
     * These are the texts actually shown. Each one can be set through the Builder or overwritten
     * in onCreate() from its id. A null or empty text hides the element.
     */
    @State String message;
    @State String negativeButtonText;
    @State String positiveButtonText;
    @State String title;

    /**
     * Holds the click listener apart from the saved fields. The listener is never written to the
     * Bundle, so after recreation it comes back only through restoreListener().
     */
    private FragmentListenerDelegate<MaterialDialogClickListener> listenerDelegate = new FragmentListenerDelegate<MaterialDialogClickListener>(this);

    /**
     * Each callback runs in its click handler just before dismiss().
     */
    public interface MaterialDialogClickListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);
    }

    /**
     * Passing 0 for an id leaves that part empty. For example, create(titleId, 0, okId, 0,
     * listener) gives a title and only a positive button, because the message and the negative
     * label stay null and are hidden. The dialog is cancelable, which is the Builder default.
     */
    public static MaterialDialogFragment create(final int titleRes,
                                                final int messageRes,
                                                final int positiveButtonRes,
                                                final int negativeButtonRes,
                                                final MaterialDialogClickListener listener) {
        return new MaterialDialogFragment.Builder()
                .setTitleRes(titleRes)
                .setMessageRes(messageRes)
                .setPositiveButtonRes(positiveButtonRes)
                .setNegativeButtonRes(negativeButtonRes)
                .setListener(listener)
                .build();
    }

    /**
     * Collects settings before the fragment exists. An unset id is 0 and an unset string is null,
     * which are the values the fragment treats as absent.
     */
    public static class Builder {

        private MaterialDialogClickListener listener;
        private boolean cancelable = true;

        private int titleRes;
        private int messageRes;
        private int positiveButtonRes;
        private int negativeButtonRes;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(MaterialDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMessageRes(int messageRes) {
            this.messageRes = messageRes;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return  this;
        }

        public Builder setNegativeButtonRes(int negativeButtonRes) {
            this.negativeButtonRes = negativeButtonRes;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder setPositiveButtonRes(int positiveButtonRes) {
            this.positiveButtonRes = positiveButtonRes;
            return this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Copies every setting into a new fragment. The arguments are set to an empty Bundle, and
         * the listener goes to the delegate instead of a saved field.
         */
        public MaterialDialogFragment build() {
            final MaterialDialogFragment fragment = new MaterialDialogFragment();
            fragment.setCancelable(this.cancelable);
            fragment.messageRes = this.messageRes;
            fragment.message = this.message;
            fragment.negativeButtonRes = this.negativeButtonRes;
            fragment.negativeButtonText = this.negativeButtonText;
            fragment.positiveButtonRes = this.positiveButtonRes;
            fragment.positiveButtonText = this.positiveButtonText;
            fragment.titleRes = this.titleRes;
            fragment.title = this.title;
            fragment.setArguments(new Bundle());
            fragment.listenerDelegate.setListener(this.listener);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Builder has no Context, so ids are kept until this point, where getString() can
        // resolve them.
        if (titleRes != 0) {
            title = getString(titleRes);
        }
        if (messageRes != 0) {
            message = getString(messageRes);
        }
        if (positiveButtonRes != 0) {
            positiveButtonText = getString(positiveButtonRes);
        }
        if (negativeButtonRes != 0) {
            negativeButtonText = getString(negativeButtonRes);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // An element is hidden only when its text is null or empty. For example, a null
        // negativeButtonText sets the negative button to GONE, and the other views keep the
        // visibility the layout gives them.
        final View view = inflater.inflate(2130903151, container, false);
        bindViews(view);

        titleView.setText(title);
        messageView.setText(message);
        positiveButton.setText(positiveButtonText);
        negativeButton.setText(negativeButtonText);

        if (Strings.isNullOrEmpty((CharSequence) title)) {
            titleView.setVisibility(View.GONE);
        }

        if (Strings.isNullOrEmpty((CharSequence) message)) {
            messageView.setVisibility(View.GONE);
        }

        if (Strings.isNullOrEmpty((CharSequence) positiveButtonText)) {
            positiveButton.setVisibility(View.GONE);
        }

        if (Strings.isNullOrEmpty((CharSequence) negativeButtonText)) {
            negativeButton.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the listener must come back through restoreListener(). If it does not,
        // dismiss() is called instead of leaving buttons that reach no listener.
        if (!listenerDelegate.restoreListener()) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DialogFragment gives this dialog its content from onCreateView(), so this method only
        // picks the dialog class and its theme.
        return new AppCompatDialog(getContext(), 2131493403);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The delegate stops holding the listener once onDetach() runs.
        listenerDelegate.clearListener();
    }

    @OnClick(2131886519) public void onPositiveButtonClick() {
        // The listener may be absent. The click still ends with dismiss() either way.
        MaterialDialogClickListener listener = listenerDelegate.getListener().orNull();
        if (listener != null) {
            // The listener receives getDialog() as the DialogInterface.
            listener.onPositiveClick(getDialog());
        }
        dismiss();
    }

    /**
     * Works like onPositiveButtonClick() for the negative button: the listener, if there is one,
     * is told first, and then the dialog dismisses.
     */
    @OnClick(2131886520) public void onNegativeButtonClick() {
        MaterialDialogClickListener listener = listenerDelegate.getListener().orNull();
        if (listener != null) {
            listener.onNegativeClick(getDialog());
        }
        dismiss();
    }
}
