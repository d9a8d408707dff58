/*
 * Displays a smart app's label. The constructors inflate view_contact_smartapp into this frame and
 * keep its smartAppLabel text view, and showSmartApp copies the app's label into it.
 */
package com.bratelor.android.contactbook.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratelor.android.R;

import fenrero.models.contactbook.ContactSmartApp;

@SuppressWarnings("unused")
public class ContactSmartAppView extends FrameLayout {

    @NonNull
    private final TextView labelView;

    public ContactSmartAppView(@NonNull final Context context) {
        // The shorter constructors pass null attributes and style 0 on to the three-argument
        // constructor, which inflates the layout.
        this(context, null, 0);
    }

    public ContactSmartAppView(@NonNull final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactSmartAppView(@NonNull final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_contact_smartapp, this);
        // The layout must contain smartAppLabel as a TextView, or showSmartApp fails on a null
        // field.
        labelView = (TextView) findViewById(R.id.smartAppLabel);
    }

    public void showSmartApp(@NonNull final ContactSmartApp smartApp) {
        labelView.setText(smartApp.getLabel());
    }
}
