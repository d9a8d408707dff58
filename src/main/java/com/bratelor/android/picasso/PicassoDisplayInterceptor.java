/*
 * OkHttp interceptor that adds an X-ST-Display header to every request, carrying a 1x, 2x or 3x
 * bucket worked out from the injected DisplayMetrics on each call.
 */
package com.bratelor.android.picasso;

import android.util.DisplayMetrics;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public final class PicassoDisplayInterceptor implements Interceptor {
    private final DisplayMetrics displayMetrics;

    @Inject
    public PicassoDisplayInterceptor(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String densityBucket = getDensityBucket();
        // header() overwrites any X-ST-Display value already on the request.
        Request processedRequest = originalRequest.newBuilder()
                                                  .header("X-ST-Display", densityBucket)
                                                  .build();
        return chain.proceed(processedRequest);
    }

    private String getDensityBucket() {
        // ldpi (120) and mdpi (160) map to 1x, and hdpi (240) and xhdpi (320) map to 2x; every
        // other value, including unlisted densities such as 213, falls through to 3x.
        switch (this.displayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_LOW:
                return "1x";
            case DisplayMetrics.DENSITY_HIGH:
            case DisplayMetrics.DENSITY_XHIGH:
                return "2x";
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_XXHIGH:
            case DisplayMetrics.DENSITY_560:
            case DisplayMetrics.DENSITY_XXXHIGH:
            default:
                return "3x";
        }
    }
}
