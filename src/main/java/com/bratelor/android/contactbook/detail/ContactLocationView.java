/*
 * Row view for one contact location. It inflates its own layout into itself and keeps the name
 * text view and the smart-app list. bindLocation sets the formatted location name and a click
 * listener built from that location's apps. The app list's adapter is set separately through
 * setSmartappsAdapter, so both calls must receive the same location for clicks to match the shown
 * apps.
 */
package com.bratelor.android.contactbook.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.linearlistview.LinearListView;
import com.bratelor.android.R;

import fenrero.models.contactbook.ContactLocation;

public class ContactLocationView extends FrameLayout {

    private final TextView nameView;
    private final LinearListView appsList;

    public ContactLocationView(Context context) {
        this(context, null, 0);
    }

    public ContactLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactLocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(2130903113, this);
        nameView = (TextView) findViewById(R.id.text_location_name);
        appsList = (LinearListView) findViewById(R.id.row_contact_location_apps);
    }

    public void bindLocation(ContactLocation contactLocation) {
        // A new listener is created on every bind, so a reused row does not keep clicks pointing
        // at the previous location's apps.
        AppListClickLauncher onItemClickListener = new AppListClickLauncher(getContext(), contactLocation.getApps());
        appsList.setOnItemClickListener(onItemClickListener);

        String locationName = String.format(getContext().getString(2131296887), contactLocation.getName());
        nameView.setText(locationName);
    }

    public void setSmartappsAdapter(ListAdapter adapter) {
        appsList.setAdapter(adapter);
    }
}
