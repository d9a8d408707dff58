/*
 * Caches the thumbnail view of an image row, which is stored as that row's tag.
 */
package com.bratelor.android.adapters;

import android.widget.ImageView;

class LocationListBackgroundImageAdapter$ViewHolder
{

	ImageView thumbnail;
}
