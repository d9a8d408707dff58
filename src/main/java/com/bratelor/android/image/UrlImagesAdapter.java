/*
 * Feeds ImagesAdapter from a plain list of URL strings. Each URL serves as both the image address
 * and its id, there are no captions, and there are no events to subscribe to.
 */
package com.bratelor.android.image;

import android.view.LayoutInflater;

import com.squareup.picasso.Picasso;

import java.util.List;

import fenrero.Endpoint;
import fenrero.FenreRo;

public final class UrlImagesAdapter extends ImagesAdapter {

  /**
   * The list is held by reference, not copied, so changes the caller makes to it show up here.
   */
  private final List<String> urls;

  public UrlImagesAdapter(LayoutInflater li, FenreRo fenreRo, Endpoint endpoint, Picasso picasso, List<String> urls) {
    super(li, fenreRo, endpoint, picasso);
    this.urls = urls;
  }

  @Override
  public int getItemCount() {
    return urls.size();
  }

  @Override
  public String getCaption(int position) {
    return null;
  }

  @Override
  public String getImageUrl(int position) {
    return urls.get(position);
  }

  @Override
  public String getImageId(int position) {
    return urls.get(position);
  }

  @Override
  public void subscribe() {
    // Nothing to do
  }

  @Override
  public void unsubscribe() {
    // Nothing to do
  }

  /**
   * Since ids are the URLs themselves, lookup is a list search: -1 when absent, and the first
   * match when a URL appears twice.
   */
  @Override
  public int indexOfImage(String imageId) {
    return urls.indexOf(imageId);
  }
}
