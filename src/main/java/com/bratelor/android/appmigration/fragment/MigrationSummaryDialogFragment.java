/*
 * Shows a non-cancelable summary dialog naming a location, with a clickable link inside its
 * message and two buttons. newInstance stores the location name and registers the listener on a
 * FragmentListenerDelegate. onActivityCreated asks the delegate to restore that listener and
 * dismisses the dialog if it cannot; onDetach clears it. The link and both buttons look the
 * listener up at click time and call it only when present. The buttons then dismiss the dialog;
 * the link leaves it open.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.util.TextFormatter;

import icepick.State;

public class MigrationSummaryDialogFragment extends BaseDialogFragment {

    public static final String CLASS_NAME = MigrationSummaryDialogFragment.class.getName();

    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.message)
    TextView messageView;
    @BindView(R.id.positive_button)
    Button positiveButton;
    @BindView(R.id.negative_button)
    Button negativeButton;
    @State
    String locationName;

    /**
     * Holds the click listener. All three click paths read it through getListener(), which returns
     * an optional that may be empty.
     */
    private FragmentListenerDelegate<MigrationDialogClickListener> listenerDelegate = new FragmentListenerDelegate<>(this);

    private ClickableSpan linkSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Unlike the buttons, a link tap does not dismiss the dialog.
            MigrationDialogClickListener listener = listenerDelegate.getListener().orNull();
            if (listener != null) {
                listener.onLinkClick();
            }
        }
    };

    public static MigrationSummaryDialogFragment newInstance(String locationName, MigrationDialogClickListener listener) {
        MigrationSummaryDialogFragment fragment = new MigrationSummaryDialogFragment();
        fragment.setCancelable(false);
        fragment.locationName = locationName;
        // An empty arguments bundle is attached; the location name travels in the @State field,
        // not in the arguments.
        fragment.setArguments(new Bundle());
        fragment.listenerDelegate.setListener(listener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903151, container, false);
        bindViews(view);

        // The message is a formatted string with locationName substituted. It is passed with a
        // second string and linkSpan to TextFormatter.clickableText, and the returned builder
        // carries the clickable link.
        SpannableStringBuilder builder = TextFormatter.clickableText(getString(2131296726, locationName),
                getString(2131296727), linkSpan);
        titleView.setText(getString(2131296729));
        // Needed for taps on linkSpan inside the message to be delivered.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(builder);
        positiveButton.setText(getString(2131296728));
        negativeButton.setText(getString(2131296821));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the delegate cannot restore a listener, the dialog closes itself instead of staying
        // up without one.
        if (!listenerDelegate.restoreListener()) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), 2131493403);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this the listener reference is gone until onActivityCreated restores it, so clicks
        // in between reach no listener.
        listenerDelegate.clearListener();
    }

    @OnClick(R.id.positive_button)
    public void onPositiveButtonClick() {
        // The listener is looked up on each click, so a listener cleared in onDetach is never
        // called.
        MigrationDialogClickListener listener = listenerDelegate.getListener().orNull();
        if (listener != null) {
            listener.onPositiveClick(getDialog());
        }
        dismiss();
    }

    @OnClick(R.id.negative_button)
    public void onNegativeButtonClick() {
        MigrationDialogClickListener listener = listenerDelegate.getListener().orNull();
        if (listener != null) {
            listener.onNegativeClick(getDialog());
        }
        dismiss();
    }

    public interface MigrationDialogClickListener {
        void onLinkClick();

        void onPositiveClick(DialogInterface dialogInterface);

        void onNegativeClick(DialogInterface dialogInterface);
    }
}
