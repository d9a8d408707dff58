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
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment;
    final ImageView view;
    final Device device;

    GettingStartedTvAllDoneFragment$DeviceTypeIconObserver(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment, ImageView view, Device device) {
        super();
        this.fragment = fragment;
        this.view = view;
        this.device = device;
    }

    @Override
    public void onNext(DeviceTypeDefinition deviceType) {
        showTypeIcon(deviceType);
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.reportRetrofitError(error, "Can't retrieve device type");
    }

    public void showTypeIcon(final DeviceTypeDefinition deviceType)
    {
        // The tint is set before any image, so it also covers the image that the main-tile
        // fallback loads into this view later.
        this.view.setColorFilter(new PorterDuffColorFilter(ColorUtil.getAccentColor(fragment.getActivity()), PorterDuff.Mode.SRC_ATOP));

        // A switch on a String throws NullPointerException if the type name is null.
        switch (deviceType.getName()){
            case "Mobile Presence":
                this.view.setImageResource(2130837891);
                break;
            case "2016 Samsung Smart TV":
                this.view.setImageResource(2130837955);
                break;
            default:
                Timber.e("Device type isn't 'Mobile Presence' or '2016 Samsung Smart TV' -- getting icon from state");
                // The fallback adds a further request to the fragment's subscription manager.
                fragment.loadDeviceIcon(this.device, this.view);
        }
    }
}
