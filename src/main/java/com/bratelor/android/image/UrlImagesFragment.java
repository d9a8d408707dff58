/*
 * Image viewer whose main and thumbnail adapters both read the URL list supplied through setUrls.
 */
package com.bratelor.android.image;

import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.List;

public final class UrlImagesFragment extends ImageViewerFragment {

  private List<String> urls;

  /**
   * Must be called before createAdapters runs; otherwise both adapters hold null and getItemCount
   * throws.
   */
  public void setUrls(List<String> urls) {
    this.urls = urls;
  }

  @Override
  protected void createAdapters(Bundle savedState) {
    final LayoutInflater li = getLayoutInflater(savedState);
    // Both adapters share the same list instance.
    mainAdapter = new UrlImagesAdapter(li, fenreRo, endpoint, picasso, urls);
    thumbnailAdapter = new UrlImagesAdapter(li, fenreRo, endpoint, picasso, urls);
  }
}
