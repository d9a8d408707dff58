/*
 * Builds the Kelvin-match overlay for a ColorSelectorView on a background thread. onPreExecute
 * records the start time and shows a toast, and doInBackground runs createOverlay on the view's
 * baseBitmap. Back on the UI thread, onPostExecute stores the result in overlayBitmap and
 * invalidates the view so onDraw paints it.
 */
package com.bratelor.android.widgets;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import timber.log.Timber;

class ColorSelectorView$OverlayTask extends AsyncTask {
    final ColorSelectorView colorSelectorView;

    ColorSelectorView$OverlayTask(ColorSelectorView colorSelectorView) {
        this.colorSelectorView = colorSelectorView;
    }

    private long startTime;

    @Override
    protected void onPreExecute() {
        this.startTime = System.currentTimeMillis();
        Toast.makeText(this.colorSelectorView.getContext(), "Processing overlay...this may take some time.",
                       Toast.LENGTH_LONG)
             .show();
    }

    protected Bitmap createOverlayInBackground(Void... params) {
        return this.colorSelectorView.createOverlay(this.colorSelectorView.baseBitmap);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.createOverlayInBackground((Void[]) params);
    }

    protected void onOverlayReady(Bitmap bitmap) {
        // Elapsed milliseconds divided by 1000 gives seconds, so a 2500 ms run logs 2.5.
        Timber.d("Time to calculate overlay (in seconds) : %f", new Object[]{Float.valueOf((float)(System.currentTimeMillis() - this.startTime) / 1000.0F)});
        this.colorSelectorView.overlayBitmap = bitmap;
        this.colorSelectorView.invalidate();
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        this.onOverlayReady((Bitmap)bitmap);
    }
}
