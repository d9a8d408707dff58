/*
 * Opens a URL either through a plain view intent or in a Custom Tab hosted by a given browser
 * package, and offers two PackageManager queries for choosing that package. On the Custom Tab
 * path, openUrl binds to the package's service, and the launch happens later in the connection
 * callback. That callback stores the client and builds the intent with a session from getSession.
 * Client and session are shared state across these callbacks.
 */
package com.sybebex.app.signin.sasdk.customtab;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsCallback;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;
import android.util.Log;

import com.sybebex.app.signin.sasdk.common.Util;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class SaSDKCustomTab {
    /**
     * Cleared whenever a new client connects, so a session is never reused across clients.
     */
    private CustomTabsSession session;
    private CustomTabsClient client;
    private CustomTabsServiceConnection connection;
    /**
     * bindCustomTabService reads this, so openUrl must set it before any binding happens.
     */
    private WeakReference<Context> contextRef;

    public void openUrl(Context context, Activity activity, String url, String packageNameToBind, boolean CustomTabSetting) {
        contextRef = new WeakReference<>(context);
        Log.i("[SA_SDK]SaSDKCustomTab", "packageNameToBind : " + packageNameToBind);
        // With the setting off, a missing handler is only logged and nothing opens.
        if (!CustomTabSetting) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.i("[SA_SDK]SaSDKCustomTab", "No browser packages to handle the url !!!");
                e.printStackTrace();
            }
        } else {
            bindCustomTabService(packageNameToBind, activity, url);
        }
    }

    private void bindCustomTabService(String packageNameToBind, Activity activity, final String url) {
        // If the activity is collected before the service connects, nothing launches.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient customTabsClient) {
                if (activityRef.get() != null) {
                    // Dropping the old session makes getSession build one from this client.
                    session = null;
                    client = customTabsClient;
                    client.warmup(0L);
                    launchCustomTab(activityRef.get(), url);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                client = null;
            }
        };

        // Binds with the context from openUrl. On false the callback never runs, so no tab opens
        // and no plain intent is sent instead.
        boolean ok = CustomTabsClient.bindCustomTabsService(contextRef.get(), packageNameToBind, connection);
        if (!ok) {
            connection = null;
        }
    }

    private void launchCustomTab(Activity activity, String url) {
        // getSession returns null when no client is connected; the builder then produces an intent
        // without a session.
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(getSession());

        configureToolbar(intentBuilder);
        configureActions(intentBuilder);
        configureAnimation(intentBuilder);

        CustomTabsIntent customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }

    private CustomTabsSession getSession() {
        // Without a client any old session is discarded; with one, the first call creates a
        // session and later calls reuse it.
        if (client == null) {
            session = null;
        } else if (session == null) {
            session = client.newSession(new NavigationCallback());
            SessionHelper.setSession(session);
        }

        return session;
    }

    private void configureToolbar(CustomTabsIntent.Builder builder) {
    }

    private void configureActions(CustomTabsIntent.Builder builder) {
    }

    private void configureAnimation(CustomTabsIntent.Builder builder) {
    }

    /**
     * Returns the first browser package, excluding "sbrowser" packages, that offers a Custom Tabs service.
     */
    public String getCustomTabPackage(Context context, String url) {
        // Handlers are filtered, then tested in order for a Custom Tabs service; the first hit
        // wins, and null means none was found.
        Intent tabIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activitiesList = pm.queryIntentActivities(tabIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (Iterator<ResolveInfo> iter = activitiesList.iterator(); iter.hasNext(); ) {

            if (iter.next().activityInfo.packageName.contains("sbrowser")) {
                iter.remove();
            }
        }

        // If filtering left nothing, the query repeats with MATCH_ALL, which also returns
        // non-default handlers, and the same filter runs again.
        if (activitiesList == null || activitiesList.isEmpty()) {
            activitiesList = pm.queryIntentActivities(tabIntent, PackageManager.MATCH_ALL);
        }

        for (Iterator<ResolveInfo> iter = activitiesList.iterator(); iter.hasNext(); ) {

            if (iter.next().activityInfo.packageName.contains("sbrowser")) {
                iter.remove();
            }
        }

        // Example: handlers [an sbrowser package, a chrome package, X] become [chrome, X], then
        // [X] on a device Util reports as Huawei; X is returned only if it resolves the service
        // action.
        if (Util.isHuaweiDevice()) {
            for (Iterator<ResolveInfo> iter = activitiesList.iterator(); iter.hasNext(); ) {

                if (iter.next().activityInfo.packageName.contains("chrome")) {
                    iter.remove();
                }
            }
        }
        if (activitiesList != null && !activitiesList.isEmpty()) {
            for (ResolveInfo info : activitiesList) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(info.activityInfo.packageName);
                if (pm.resolveService(serviceIntent, 0) != null) {
                    String customTabPackage = info.activityInfo.packageName;
                    Log.i("[SA_SDK]SaSDKCustomTab", "customTabPackage :  " + customTabPackage);
                    return customTabPackage;
                }
            }
        }

        return null;
    }

    public String getDefaultBrowserPackage(Context context) {
        String packageName = null;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
            ResolveInfo defaultInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // A null ResolveInfo throws here; the catch swallows it and null is returned.
            packageName = defaultInfo.activityInfo.packageName;
            Log.i("[SA_SDK]SaSDKCustomTab", "default browser package name :  " + packageName);
            // With no default set, resolution yields the system chooser from package "android";
            // that and any name without a dot count as no default. Example: "android" gives null,
            // "com.example.web" is kept.
            if ("android".equalsIgnoreCase(packageName) || (packageName != null && !packageName.contains("."))) {
                Log.i("[SA_SDK]SaSDKCustomTab", "default browser find fail");
                packageName = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    private static class NavigationCallback extends CustomTabsCallback {
        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            Log.i("[SA_SDK]SaSDKCustomTab", "onNavigationEvent: Code = " + navigationEvent);
        }
    }
}
