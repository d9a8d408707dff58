/*
 * Puts a loaded avatar drawable on one chat ImageView, but only while that view still shows the
 * event it was requested for.
 */
package com.bratelor.android.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bratelor.android.drawables.CircleDrawableManager;

import fenrero.models.event.Event;

class AvatarImageCallback implements CircleDrawableManager.CircleImageCallback {
    final HelloHomeMessageAdapter adapter;
    final Event event;
    final ImageView imageView;

    AvatarImageCallback(HelloHomeMessageAdapter adapter, Event event, ImageView imageView) {
        this.adapter = adapter;
        this.event = event;
        this.imageView = imageView;
    }

    @Override
    public void onImageReady(Drawable drawable) {
        // bindChatImage tags the view with the event id before loading. If a recycled row now
        // carries another event's id, it keeps its own image, so a late load cannot land on the
        // wrong message.
        if (event.getId().equals(imageView.getTag())) {
            imageView.setImageDrawable(drawable);
        }
    }
}
