/*
 * List adapter that shows one fixed first row followed by one thumbnail row per background image
 * of a location. loadImages fetches the images and hands them to ImagesObserver, which writes the
 * images field and refreshes the list. Adapter positions are one ahead of image list indexes
 * because of the fixed row.
 */
package com.bratelor.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.squareup.picasso.Picasso;

import java.util.LinkedList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.image.LocationBackgroundImage;

public final class LocationListBackgroundImageAdapter extends BaseAdapter {

	private final Picasso picasso;

	LocationListBackgroundImageAdapter$ImagesDownloadedListener imagesDownloadedListener;

	/**
	 * Package-visible so ImagesObserver can replace it. It starts empty, so only the fixed row
	 * shows until a load arrives.
	 */
	List<LocationBackgroundImage> images;

	private final FenreRo fenreRo;

	public LocationListBackgroundImageAdapter(FenreRo fenreRo, Picasso picasso) {
		this.fenreRo = fenreRo;
		this.picasso = picasso;
		this.images = new LinkedList<>();
	}

	/**
	 * The fetch is subscribed on the IO scheduler and its results are observed on the main thread,
	 * where notifyDataSetChanged must run. The returned Subscription lets the caller cancel the
	 * load.
	 */
	public Subscription loadImages(String locationId) {
		return fenreRo.getLocationBackgroundImages(locationId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new LocationListBackgroundImageAdapter$ImagesObserver(this));
	}

	@Override
	public int getCount() {
		// One extra for the fixed row: with 3 images the count is 4.
		return images.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return getImage(position);
	}

	// Position 0 is a fixed item that is not backed by an image.
	public LocationBackgroundImage getImage(int position) {
		// For example, position 3 maps to images.get(2).
		return (position == 0) ? null : images.get(position - 1);
	}

	public int getImageCount() {
		return images.size();
	}

	/**
	 * Takes a raw index into the image list, unlike getImage, so index 0 is the first image.
	 */
	public LocationBackgroundImage getImageAt(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (position == 0) {
			view = LayoutInflater.from(parent.getContext()).inflate(2130903284, parent, false);
		} else {
			LocationListBackgroundImageAdapter$ViewHolder holder;
			if (convertView == null) {
				view = LayoutInflater.from(parent.getContext()).inflate(2130903309, parent, false);
				holder = new LocationListBackgroundImageAdapter$ViewHolder();
				holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (LocationListBackgroundImageAdapter$ViewHolder) view.getTag();
			}

			final String thumbnailUrl = (getImage(position) != null) ? getImage(position)
					.getThumbnail() : null;
			picasso.load(thumbnailUrl).placeholder(2130837914).into(holder.thumbnail);
		}

		return view;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Separate view types keep ListView from passing the fixed row's view as convertView for
		// an image row. That lets getView assume an image row's tag holds a holder.
		return (position == 0) ? 0 : 1;
	}

	public void setImagesDownloadedListener(LocationListBackgroundImageAdapter$ImagesDownloadedListener imagesDownloadedListener) {
		this.imagesDownloadedListener = imagesDownloadedListener;
	}

}
