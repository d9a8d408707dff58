/*
 * Callback run after the adapter has stored and shown a newly loaded image list.
 */
package com.bratelor.android.adapters;

public interface LocationListBackgroundImageAdapter$ImagesDownloadedListener {

	void onImagesDownloaded();
}
