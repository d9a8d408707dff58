/*
 * Routes an incoming deep-link URI to an Intent and starts it from the injected Activity. With no
 * stored location it logs out and opens the logged-out screen instead. Otherwise the URI host
 * picks a resolver; only "v1" is handled, by DeepLinkV1Manager. A link that resolves to nothing
 * falls back to the app's launch intent.
 */
package com.bratelor.android.deep_link.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.common.LocationManager;

import javax.inject.Inject;

import timber.log.Timber;

public class DeepLinkManager {
   private final Activity activity;
   private final LocationManager locationManager;
   private final DeepLinkV1Manager v1Manager;

   @Inject
   public DeepLinkManager(Activity activity, LocationManager locationManager, DeepLinkV1Manager v1Manager) {
      this.activity = activity;
      this.locationManager = locationManager;
      this.v1Manager = v1Manager;
   }

   public void handleDeepLink(Uri uri) {
      // The URI is ignored in this branch, so no link is resolved while no location is stored.
      if(!this.locationManager.getStoredLocationId().isPresent()) {
         BrateLorApplication.from(this.activity).logout();
         this.activity.startActivity(LoggedOutActivity.createIntent(this.activity));
      } else {
         Intent intent = null;
         // A null URI or host becomes "" because switching on a null String throws
         // NullPointerException; "" lands in default and so takes the launch-intent fallback.
         switch(uri != null && uri.getHost() != null ? uri.getHost() : "") {
         case "v1":
            intent = this.v1Manager.resolveIntent(DeepLinkUtils.stripPathPrefix(uri, "v1")).orNull();
            break;
         default:
            break;
         }

         if(intent != null) {
            // setFlags replaces any flags the resolver already put on the intent, leaving
            // CLEAR_TOP alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         } else {
            Timber.e("Invalid deep link URI : %s", uri);
            intent = DeepLinkUtils.createLaunchIntent(this.activity);
         }

         this.activity.startActivity(intent);
      }
   }
}
