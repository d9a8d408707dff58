/*
 * Shows a list of image URLs. createIntent packs the list into the intent under "URL_LIST_KEY".
 * onCreate reads it back, inflates the layout and hands the list to the UrlImagesFragment declared
 * in that layout.
 */
package com.bratelor.android.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class UrlImagesActivity extends BaseActivity {

  private List<String> urlImages;

  public static Intent createIntent(Context c, ArrayList<String> urlImages) {
    Intent intent = new Intent(c, UrlImagesActivity.class);
    // The key must match the one onCreate reads, or onCreate finds no list.
    intent.putStringArrayListExtra("URL_LIST_KEY", urlImages);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    urlImages = getIntent().getStringArrayListExtra("URL_LIST_KEY");
    // An intent built without this extra fails fast here instead of leaving the fragment with no
    // URLs.
    if (urlImages == null) {
      throw new RuntimeException("Must have a valid urlImages.  Create the intent with UrlImagesActivity.intentForNewActivity");
    }
    setContentView(R.layout.activity_url_images);
    // The fragment only exists once setContentView has inflated the layout, so this lookup must
    // come after it.
    UrlImagesFragment urlImagesFragment = (UrlImagesFragment) getSupportFragmentManager().findFragmentById(R.id.url_images_fragment);
    urlImagesFragment.setUrls(urlImages);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      // The home/up button just closes this activity.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }
}
