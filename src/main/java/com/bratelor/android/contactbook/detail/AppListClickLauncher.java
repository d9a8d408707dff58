/*
 * Click listener for a list of a contact's smart apps. A tap at a position looks up the app at
 * that index in the list given to the constructor. It then opens SmartAppConfigFragment inside
 * PagesActivity with a slide-in transition, passing the app's id as an intent extra. The list is
 * read at click time, so it must still match the rows the list view shows.
 */
package com.bratelor.android.contactbook.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.linearlistview.LinearListView;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.pages.PagesActivity;

import java.util.List;

import fenrero.models.contactbook.ContactSmartApp;

public class AppListClickLauncher implements LinearListView.OnItemClickListener {

    private final Context context;
    private final List<ContactSmartApp> apps;

    public AppListClickLauncher(Context context, List<ContactSmartApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public final void onItemClick(LinearListView parent, View view, int position, long id) {
       launchSmartAppConfig(apps.get(position).getId());
    }

    /**
     * Protected so a subclass can change how the screen is opened, while onItemClick itself stays
     * final.
     */
    protected void launchSmartAppConfig(String installedSmartAppId) {
        Intent intent = PagesActivity.createIntent(context, SmartAppConfigFragment.class, AncillaryActivity.Transition.SLIDE_IN);
        intent.putExtra("extra_installed_smartapp_id", installedSmartAppId);
        PagesActivity.start(context, SmartAppConfigFragment.class, intent);
    }
}
