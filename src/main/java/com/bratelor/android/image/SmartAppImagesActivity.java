/*
 * Hosts SmartAppImagesFragment for one installed SmartApp, whose id is passed in the intent built
 * by createIntent. onCreate requires that id, sets the layout that declares the fragment and hands
 * the id to it, so the fragment's loads receive it. The home button finishes the activity.
 */
package com.bratelor.android.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;

/**
 * Activity for displaying a list of images from a supportive installedSmartApp.
 * <p/>
 * Will display the InstalledSmartApps name in the ActionBar.
 */
public final class SmartAppImagesActivity extends BaseActivity {

    private String installedSmartAppId;

    public static Intent createIntent(Context context, String installedSmartAppId) {
        Intent intent = new Intent(context, SmartAppImagesActivity.class);
        // The same literal key is read in onCreate; both must stay identical.
        intent.putExtra("INSTALLED_SMART_APP_ID_KEY", installedSmartAppId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        installedSmartAppId = getIntent().getStringExtra("INSTALLED_SMART_APP_ID_KEY");
        // Starting this activity without the extra crashes it at once, rather than letting it load
        // images for a null id.
        if (installedSmartAppId == null) {
            throw new RuntimeException("Must have a valid installedSmartAppId.  Create the intent with SmartAppImageActivity.intentForNewActivity");
        }

        setContentView(R.layout.activity_smartapp_images);

        // The cast assumes the layout declares a SmartAppImagesFragment with this id; it exists
        // once setContentView has inflated that layout.
        SmartAppImagesFragment fragment = (SmartAppImagesFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_smartapp_images_viewer);
        fragment.setInstalledSmartAppId(installedSmartAppId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Home finishes this activity and returns to whatever started it, rather than going to
            // a declared parent.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
}
