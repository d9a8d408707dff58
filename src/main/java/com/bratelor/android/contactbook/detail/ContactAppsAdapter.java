/*
 * List adapter over a fixed list of ContactSmartApp items, following BindableAdapter's split
 * between creating a row view and filling it. newView inflates a row layout. bindView casts that
 * row to ContactSmartAppView and asks it to show the app, so the layout's root must be a
 * ContactSmartAppView or the cast fails. The list is kept by reference.
 */
package com.bratelor.android.contactbook.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.adapters.BindableAdapter;

import java.util.List;

import fenrero.models.contactbook.ContactSmartApp;

public final class ContactAppsAdapter extends BindableAdapter<ContactSmartApp> {
    private final List<ContactSmartApp> smartApps;

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(2130903116, container, false);
    }

    @Override
    public void bindView(ContactSmartApp smartApp, int position, View view) {
        bindSmartApp(smartApp, position, view);
    }

    @Override
    public ContactSmartApp getItem(int position) {
        return getSmartApp(position);
    }

    public ContactAppsAdapter(Context context, List<ContactSmartApp> smartApps) {
        super(context);
        this.smartApps = smartApps;
    }

    @Override
    public int getCount() {
        // Both the count and the items come straight from the stored list, so an out-of-range
        // position throws from List.get.
        return smartApps.size();
    }

    public ContactSmartApp getSmartApp(int position) {
        return smartApps.get(position);
    }

    public void bindSmartApp(ContactSmartApp smartApp, int position, View view) {
        ((ContactSmartAppView) view).showSmartApp(smartApp);
    }
}
