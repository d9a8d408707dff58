/*
 * Wraps the given smart app list in a ContactAppsAdapter and returns it as a plain ListAdapter, so
 * callers depend only on that interface.
 */
package com.bratelor.android.contactbook.detail;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.List;

import fenrero.models.contactbook.ContactSmartApp;

public class SmartAppsAdapterFactory {

    public ListAdapter createAdapter(Context context, List<ContactSmartApp> smartApps) {
        return new ContactAppsAdapter(context, smartApps);
    }
}
