/*
 * Shows a dialog with one text field and a confirm button, and reports the trimmed text when it
 * closes. newInstance packs the title, existing text, hint and optional button label into the
 * arguments Bundle; onCreateDialog reads the title and onCreateView reads the rest. The confirm
 * button and the keyboard Done action both go through dismissPositive, which records canceled and
 * textChanged before dismissing. onDismiss then hands getEnteredText() to the listener on every
 * dismissal, so callers read isCanceled() to tell a confirm from a back press or an outside tap.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelor.android.R;

public final class TextEntryDialogFragment extends DialogFragment implements TextView.OnEditorActionListener {

    private static final String KEY_TITLE = "key_title";
    private static final String KEY_TEXT_HINT = "key_text_hint";
    private static final String KEY_EXISTING_TEXT = "key_existing_text";
    private static final String KEY_BUTTON_TEXT = "key_button_text";

    private EditText textEntryView;
    /**
     * Starts true so that any dismissal that skips dismissPositive, such as back or an outside
     * tap, reads as canceled.
     */
    private boolean canceled = true;
    private OnDismissDialogFragmentListener onDismissDialogFragmentListener;

    private String existingText;
    /**
     * Set only in dismissPositive, so it stays false on cancel.
     */
    private boolean textChanged;

    public interface OnDismissDialogFragmentListener {
        void onDismissDialogFragment(String text);
    }

    public static TextEntryDialogFragment newInstance(String title, String existingText, String textHint) {
        return newInstance(title, existingText, textHint, null);
    }

    /**
     * A null buttonText is not stored, so onCreateView keeps the layout's own button label; an
     * empty string is stored but is also ignored there.
     */
    public static TextEntryDialogFragment newInstance(String title, String existingText, String textHint,
                                                      String buttonText) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EXISTING_TEXT, existingText);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_TEXT_HINT, textHint);
        if (buttonText != null) {
            bundle.putString(KEY_BUTTON_TEXT, buttonText);
        }

        TextEntryDialogFragment frag = new TextEntryDialogFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        String titleText = getArguments().getString(KEY_TITLE);
        dialog.setTitle(titleText);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_textentry, container, false);
        Bundle args = getArguments();

        // Kept in a field so dismissPositive can compare the final text against it.
        existingText = args.getString(KEY_EXISTING_TEXT);
        String textHint = args.getString(KEY_TEXT_HINT);
        textEntryView = (EditText)view.findViewById(R.id.dialog_textentry);

        if (!TextUtils.isEmpty(existingText)) {
            textEntryView.setText(existingText);
        }

        if (!TextUtils.isEmpty(textHint)) {
            textEntryView.setHint(textHint);
        }

        textEntryView.setOnEditorActionListener(this);
        // Capitalizes the first letter of each word as the user types.
        textEntryView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        //apply other conditional defaults
        Button dismissTextButton = (Button)view.findViewById(R.id.dialog_finish_button);
        String buttonText = args.getString(KEY_BUTTON_TEXT);
        if (!TextUtils.isEmpty(buttonText)) {
            dismissTextButton.setText(buttonText);
        }
        dismissTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPositive();
            }
        });

		return view;
	}

    private void dismissPositive() {
        canceled = false;
        // Compares against the trimmed entry, so an existing "Home" with " Home " typed gives
        // false; when no existing text was supplied, the result is false whatever was typed.
        textChanged = existingText != null && !existingText.equals(getEnteredText());
        TextEntryDialogFragment.this.dismiss();
    }

    @Override
    public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;
        // Other editor actions return false so the view's default handling still runs.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            dismissPositive();
            consumed = true;
        }

        return consumed;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissDialogFragmentListener != null) {
            onDismissDialogFragmentListener.onDismissDialogFragment(getEnteredText());
        }
    }

    public void setOnDismissDialogFragmentListener(OnDismissDialogFragmentListener onDismissDialogFragmentListener) {
        this.onDismissDialogFragmentListener = onDismissDialogFragmentListener;
    }

    public String getEnteredText() {
        // Reads textEntryView, so it only works after onCreateView has run; leading and trailing
        // spaces are dropped.
        return textEntryView.getText().toString().trim();
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isTextChanged() {
        return textChanged;
    }
}
