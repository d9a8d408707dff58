package com.bratelor.android.gse.tv_hub;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import com.bratelor.android.util.ColorUtil;

import fenrero.RetrofitError;

import fenrero.models.device.Device;
import fenrero.models.device.DeviceTypeDefinition;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Chooses a bundled icon for the two known type names, and falls back to the main-tile icon for
 * any other type.
 */
class GettingStartedTvAllDoneFragment$DeviceTypeIconObserver extends RetrofitObserver<DeviceTypeDefinition> {
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0;
    final ImageView val$view;
    final Device val$device;

    GettingStartedTvAllDoneFragment$DeviceTypeIconObserver(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0, ImageView paramImageView, Device paramDevice) {
        super();
        this.this$0 = this$0;
        this.val$view = paramImageView;
        this.val$device = paramDevice;
    }

    @Override
    public void onNext(DeviceTypeDefinition pDeviceType) {
        showTypeIcon(pDeviceType);
    }

    @Override
    public void onError(RetrofitError pRetrofitError) {
        this$0.reportRetrofitError(pRetrofitError, "Can't retrieve device type");
    }

    public void showTypeIcon(final DeviceTypeDefinition pDeviceType)
    {
        // The tint is set before any image, so it also covers the image that the main-tile
        // fallback loads into this view later.
        this.val$view.setColorFilter(new PorterDuffColorFilter(ColorUtil.getAccentColor(this$0.getActivity()), PorterDuff.Mode.SRC_ATOP));

        // A switch on a String throws NullPointerException if the type name is null.
        switch (pDeviceType.getName()){
            case "Mobile Presence":
                this.val$view.setImageResource(2130837891);
                break;
            case "2016 Samsung Smart TV":
                this.val$view.setImageResource(2130837955);
                break;
            default:
                Timber.e("Device type isn't 'Mobile Presence' or '2016 Samsung Smart TV' -- getting icon from state");
                // The fallback adds a further request to the fragment's subscription manager.
                this$0.loadDeviceIcon(this.val$device, this.val$view);
        }
    }
}
