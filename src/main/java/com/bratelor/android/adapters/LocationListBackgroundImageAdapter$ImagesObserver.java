/*
 * Receives the background image list requested by the adapter's loadImages call, installs it in
 * the adapter, refreshes the list and notifies the registered listener. A failed load is only
 * logged, and the adapter keeps the images it already had.
 */
package com.bratelor.android.adapters;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.image.LocationBackgroundImage;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class LocationListBackgroundImageAdapter$ImagesObserver extends RetrofitObserver {

	final LocationListBackgroundImageAdapter adapter;

	@Override
	public void onNext(Object o)
	{
		onImagesReceived((List<LocationBackgroundImage>) o);
	}

	/**
	 * Replaces the whole list rather than merging. notifyDataSetChanged runs before the listener,
	 * so any count the listener reads already includes the new images.
	 */
	public void onImagesReceived(List<LocationBackgroundImage> list)
	{
		adapter.images = list;
		adapter.notifyDataSetChanged();
		if (adapter.imagesDownloadedListener != null)
		{
			adapter.imagesDownloadedListener.onImagesDownloaded();
		}
	}

	@Override
	public void onError(RetrofitError retrofitError)
	{
		Timber.d(retrofitError, "Error loading background images.");
	}

	LocationListBackgroundImageAdapter$ImagesObserver(LocationListBackgroundImageAdapter adapter)
	{
		super();
		this.adapter = adapter;
	}
}
