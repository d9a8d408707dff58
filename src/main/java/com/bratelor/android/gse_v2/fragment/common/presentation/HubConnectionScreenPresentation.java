/*
 * View calls the hub connection presenter makes to play a hub video on a texture and show claim,
 * online, offline, error or progress states.
 */
package com.bratelor.android.gse_v2.fragment.common.presentation;

import android.graphics.SurfaceTexture;

public interface HubConnectionScreenPresentation {
    void playVideo(int videoResource, SurfaceTexture texture);
    void setVideoEnabled(boolean enabled);
    void showClaimScreen();
    void showHubOnline();
    void showHubOffline();
    void showVideoError();
    void showProgress();
    void hideProgress();
}
