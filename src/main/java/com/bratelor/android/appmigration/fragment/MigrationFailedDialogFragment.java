/*
 * Shows a migration-failure dialog configured through the nested Builder. The title, message and
 * button labels come either as literal strings or as string resource ids. onCreate turns non-zero
 * resource ids into strings, and when the message contains the all-error or contact text it marks
 * that substring as a clickable link. onCreateView fills the bound views and hides any that end up
 * empty. Button and link clicks each call an optional listener and then dismiss the dialog. The
 * listeners and the error list are plain fields set only in build(); the remaining configuration
 * is marked @State.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.util.Strings;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class MigrationFailedDialogFragment extends BaseDialogFragment {

    public static final String CLASS_NAME = MigrationFailedDialogFragment.class.getName();

    @BindView(R.id.message)
    TextView messageView;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.negative_button)
    Button negativeButton;
    @BindView(R.id.positive_button)
    Button positiveButton;

    @State
    String allError;
    @State
    int allErrorRes;
    private List<String> errorList;
    @State
    String contact;
    @State
    int contactRes;
    @State
    int messageRes;
    @State
    String message;
    @State
    int negativeButtonRes;
    @State
    String negativeButtonText;
    @State
    boolean ignored;
    @State
    int positiveButtonRes;
    @State
    String positiveButtonText;
    @State
    String title;
    @State
    int titleRes;

    private ButtonClickListener buttonClickListener;
    private MessageClickListener messageClickListener;

    /**
     * Built in onCreate only when message is non-empty; onCreateView prefers it over the plain
     * message so the link spans are shown.
     */
    private SpannableStringBuilder messageBuilder;

    /**
     * Drawn without an underline. A tap notifies the listener when one was set and closes the
     * dialog either way.
     */
    private ClickableSpan contactSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (messageClickListener != null) {
                messageClickListener.onContactClick();
            }

            dismiss();
        }
    };
    private ClickableSpan allErrorSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (messageClickListener != null) {
                messageClickListener.onAllErrorClick(errorList);
            }

            dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A resource id of 0 means unset. A non-zero id overrides any literal string, and because
        // this runs on every onCreate, the text is re-resolved from the id rather than taken from
        // saved state.
        if (titleRes != 0) {
            title = getString(titleRes);
        }
        if (messageRes != 0) {
            message = getString(messageRes);
        }

        // Links are found by plain substring search. For example, message "Tap contact us for
        // help" with contact text "contact us" gives start 4, so the span covers 4 to 14. Only the
        // first occurrence is linked, and text that is not found (index -1) stays plain.
        if (!TextUtils.isEmpty(message)) {
            messageBuilder = new SpannableStringBuilder(message);

            if (allErrorRes != 0) {
                allError = getString(allErrorRes);
                int allErrorStart = message.indexOf(allError);
                if (allErrorStart >= 0) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from extending to text inserted at
                    // either edge.
                    messageBuilder.setSpan(allErrorSpan, allErrorStart,
                            allErrorStart + String.valueOf(allError).length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            if (contactRes != 0) {
                contact = getString(contactRes);
                int contactStart = message.indexOf(contact);
                if (contactStart >= 0) {
                    messageBuilder.setSpan(contactSpan, contactStart,
                            contactStart + String.valueOf(contact).length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // Button labels follow the same rule as the title: a non-zero resource id replaces the
        // literal text.
        if (positiveButtonRes != 0) {
            positiveButtonText = getString(positiveButtonRes);
        }
        if (negativeButtonRes != 0) {
            negativeButtonText = getString(negativeButtonRes);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ignored only selects which of two layout ids to inflate. Both are bound the same way, so
        // each must provide the four ids the binder requires.
        int layoutId = ignored ? 2130903151 : 2130903255;
        View view = inflater.inflate(layoutId, container, false);
        bindViews(view);

        titleView.setText(title);
        // Without LinkMovementMethod, taps on the ClickableSpans in messageBuilder would not reach
        // their onClick.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(messageBuilder != null ? messageBuilder : message);
        positiveButton.setText(positiveButtonText);
        negativeButton.setText(negativeButtonText);

        // Each view left without text is hidden. For example, a dialog with only a title and a
        // positive label shows just those two.
        if (Strings.isNullOrEmpty((CharSequence) title)) {
            titleView.setVisibility(View.GONE);
        }

        // messageBuilder is non-null only when message was non-empty in onCreate, so in practice
        // this hides the message exactly when message is null or empty.
        if (Strings.isNullOrEmpty((CharSequence) message) && messageBuilder == null) {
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is an AppCompatDialog with a fixed theme id; its content comes from
        // onCreateView.
        return new AppCompatDialog(getContext(), 2131493403);
    }

    /**
     * The listener receives the dialog before dismiss runs, so it can still use it. With no
     * listener, the click only dismisses.
     */
    @OnClick(R.id.positive_button)
    public void onPositiveButtonClick() {
        if (buttonClickListener != null) {
            buttonClickListener.onPositiveClick(getDialog());
        }
        dismiss();
    }

    @OnClick(R.id.negative_button)
    public void onNegativeButtonClick() {
        if (buttonClickListener != null) {
            buttonClickListener.onNegativeClick(getDialog());
        }
        dismiss();
    }

    public interface MessageClickListener {
        void onContactClick();

        void onAllErrorClick(List<String> errorList);
    }

    public interface ButtonClickListener {
        void onPositiveClick(DialogInterface dialogInterface);

        void onNegativeClick(DialogInterface dialogInterface);
    }

    /**
     * Each setter returns this for chaining. build() copies every field into a new fragment,
     * including the two listeners, which are held only in memory.
     */
    public static class Builder {
        private int allErrorRes;
        private ButtonClickListener buttonClickListener;
        private String contact;
        private int contactRes;
        private int messageRes;
        private List<String> errorList;
        private String message;
        private int negativeButtonRes;
        private String negativeButtonText;
        private boolean ignored;
        private int positiveButtonRes;
        private String positiveButtonText;
        /**
         * Applied in build() through setCancelable, so the dialog can be dismissed with back or an
         * outside touch unless this is changed.
         */
        private boolean cancelable = true;
        private String title;
        private int titleRes;
        private MessageClickListener messageClickListener;

        public Builder setAllErrorRes(final int allErrorRes) {
            this.allErrorRes = allErrorRes;
            return this;
        }

        public Builder setButtonClickListener(ButtonClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
            return this;
        }

        public Builder setContactRes(final int contactRes) {
            this.contactRes = contactRes;
            return this;
        }

        public Builder setIgnored(final boolean ignored) {
            this.ignored = ignored;
            return this;
        }

        public Builder setMessageClickListener(MessageClickListener messageClickListener) {
            this.messageClickListener = messageClickListener;
            return this;
        }

        public Builder setMessageRes(final int messageRes) {
            this.messageRes = messageRes;
            return this;
        }

        /**
         * Copies the list, so later changes to the caller's list do not reach the dialog. A null
         * argument makes the ArrayList constructor throw a NullPointerException.
         */
        public Builder setErrorList(final List<String> errorList) {
            this.errorList = new ArrayList<>(errorList);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButtonRes(final int negativeButtonRes) {
            this.negativeButtonRes = negativeButtonRes;
            return this;
        }

        public Builder setPositiveButtonRes(final int positiveButtonRes) {
            this.positiveButtonRes = positiveButtonRes;
            return this;
        }

        public Builder setTitleRes(final int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /**
         * Values are assigned directly to fields rather than through fragment arguments, so this
         * method is the only shown path that configures the dialog.
         */
        public MigrationFailedDialogFragment build() {
            final MigrationFailedDialogFragment dialog = new MigrationFailedDialogFragment();
            dialog.allErrorRes = allErrorRes;
            dialog.buttonClickListener = buttonClickListener;
            dialog.contact = contact;
            dialog.contactRes = contactRes;
            dialog.messageRes = messageRes;
            dialog.errorList = errorList;
            dialog.message = message;
            dialog.negativeButtonRes = negativeButtonRes;
            dialog.negativeButtonText = negativeButtonText;
            dialog.ignored = ignored;
            dialog.positiveButtonRes = positiveButtonRes;
            dialog.positiveButtonText = positiveButtonText;
            dialog.titleRes = titleRes;
            dialog.title = title;
            dialog.messageClickListener = messageClickListener;

            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
