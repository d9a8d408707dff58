/*
 * Package-private helpers for deep-link routing: one builds the app's own launcher intent as a
 * fallback target, the other removes a path prefix from a URI's string form.
 */
package com.bratelor.android.deep_link.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class DeepLinkUtils {
   static Intent createLaunchIntent(Context context) {
      String pkgName = context.getPackageName();
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
      intent.setPackage(null);
      return intent;
   }

   static Uri stripPathPrefix(Uri uri, String pathPrefix) {
      String pathPrefixToStrip = pathPrefix;
      String uriStr = uri.toString();
      String fullPathPrefix = pathPrefix + "/";
      if(uriStr.contains(fullPathPrefix)) {
         pathPrefixToStrip = fullPathPrefix;
      }

      // String.replace removes every occurrence anywhere in the URI string, query included, not
      // only the first.
      return Uri.parse(uri.toString().replace(pathPrefixToStrip, ""));
   }
}
