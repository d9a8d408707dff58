/*
 * Shows a message dialog with a title, a description and up to two buttons, and forwards button
 * clicks to an OnActionClickListener. Builder copies the texts and colour ids straight into the
 * fragment's @State fields and hands the listener to a FragmentListenerDelegate. onCreate asks the
 * delegate to restore the listener and dismisses the dialog if it cannot. onCreateDialog then
 * inflates the content view, binds it, and applies the texts, buttons and colours.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.util.ColorUtil;

import icepick.State;

public class DefaultThemeDialogFragment extends BasePresenterDialogFragment implements
        DialogInterface.OnClickListener {

    public static final String CLASS_NAME = DefaultThemeDialogFragment.class.getName();

    @State
    String title;
    @State
    String description;
    @State
    String positiveButtonText;
    @State
    String negativeButtonText;
    @State
    int titleTextColor;
    @State
    int descriptionTextColor;

    @BindView(R.id.dialog_message_title)
    TextView titleView;

    @BindView(R.id.dialog_message_description)
    TextView descriptionView;

    private final FragmentListenerDelegate<OnActionClickListener> listenerDelegate =
            new FragmentListenerDelegate<>(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View contentView = View.inflate(getContext(), R.layout.st_dialog_fragment_content, null);
        // Binding has to come before the setText calls below, because titleView and
        // descriptionView stay null until the content view is bound.
        bindViews(contentView);
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        titleView.setText(title);
        descriptionView.setText(description);

        // A button is added only when its text is non-null, so leaving a text unset in the Builder
        // omits that button.
        if (positiveButtonText != null) {
            dialogBuilder.setPositiveButton(positiveButtonText, this);
        }

        if (negativeButtonText != null) {
            dialogBuilder.setNegativeButton(negativeButtonText, this);
        }

        // The colour fields hold colour resource ids, and 0 means unset. In that case the title
        // takes the theme accent colour from ColorUtil, and the description falls back to
        // R.color.color_text_primary.
        if (titleTextColor != 0) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), titleTextColor));
        } else {
            titleView.setTextColor(ColorUtil.getAccentColor(getContext()));
        }

        if (descriptionTextColor != 0) {
            descriptionView.setTextColor(ContextCompat.getColor(getContext(),
                    descriptionTextColor));
        } else {
            descriptionView.setTextColor(ContextCompat
                    .getColor(getContext(), R.color.color_text_primary));
        }

        dialogBuilder.setView(contentView);

        return dialogBuilder.create();
    }

    // Dismisses the dialog when no listener can be restored.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no listener can be restored, the dialog is dismissed at once, so no dialog is left
        // on screen whose clicks would reach nobody.
        if (!listenerDelegate.restoreListener()) {
            dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // With no listener the click does nothing here. Any which value other than BUTTON_POSITIVE
        // and BUTTON_NEGATIVE, such as BUTTON_NEUTRAL, is ignored.
        final OnActionClickListener listener = listenerDelegate.getListener().orNull();
        if (listener != null) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    listener.onPositiveClick();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    listener.onNegativeClick();
                    break;
            }
        }
    }

    public interface OnActionClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * Collects texts and a listener for one dialog. A field left unset stays null or 0, and then
     * falls back to the defaults applied in onCreateDialog.
     */
    public static class Builder {

        private Context context;

        private String title;
        private int titleTextColor;
        private String description;
        private int descriptionTextColor;

        private String positiveButtonText;
        private String negativeButtonText;

        private OnActionClickListener listener;

        public Builder(Activity activity) {
            context = activity;
        }

        public Builder setTitle(String titleText) {
            this.title = titleText;
            return this;
        }

        public Builder setDescription(String descriptionText) {
            this.description = descriptionText;
            return this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder setListener(OnActionClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DefaultThemeDialogFragment build() {
            DefaultThemeDialogFragment fragment = new DefaultThemeDialogFragment();

            fragment.title = title;
            fragment.titleTextColor = titleTextColor;
            fragment.description = description;
            fragment.descriptionTextColor = descriptionTextColor;
            fragment.positiveButtonText = positiveButtonText;
            fragment.negativeButtonText = negativeButtonText;
            // Arguments are set to an empty Bundle; the texts themselves travel in the @State
            // fields, not in the arguments.
            fragment.setArguments(new Bundle());
            // The listener is handed to the delegate rather than stored in a field, which lets
            // onCreate recover it through restoreListener.
            fragment.listenerDelegate.setListener(listener);

            return fragment;
        }

    }

}
