/*
 * Builds the FileProvider authority by appending ".provider" to the application's package name;
 * IntentManager passes it to getUriForFile.
 */
package com.bratelor.android.util;

import android.content.Context;

public class FileProviderUtils {

    public static String getProviderAuthority(Context context) {
        return context.getApplicationContext().getPackageName() + ".provider";
    }
}
