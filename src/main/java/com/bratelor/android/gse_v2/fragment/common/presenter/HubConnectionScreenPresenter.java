/*
 * Presents the hub connection screen. proceed branches on the module type: it either checks
 * whether the hub is online or shows the claim screen. MediaPlayer and TextureView callbacks drive
 * a hub video. When the texture becomes available, the hub's hardware type picks which raw video
 * to play. Preparing the player shows progress and disables the video control, while completion or
 * a stop hides progress and re-enables it. The player and texture-available callbacks check
 * isViewCreated first, so events that arrive after the view is gone change nothing.
 */
package com.bratelor.android.gse_v2.fragment.common.presenter;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.gse_v2.fragment.common.presentation.HubConnectionScreenPresentation;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.module.Module;
import com.bratelor.android.gse_v2.module.ModuleScreen;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

import fenrero.models.hub.Hub;

public class HubConnectionScreenPresenter extends BaseFragmentPresenter<HubConnectionScreenPresentation>
    implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, TextureView.SurfaceTextureListener, ModuleScreen {

    private final HubProvider hubProvider;
    private final GseDebugManager debugManager;
    private final Module.ModuleType moduleType;

    @Inject
    public HubConnectionScreenPresenter(HubConnectionScreenPresentation presentation, HubProvider hubProvider, Module module,
                                        GseDebugManager debugManager) {
        super(presentation);
        this.hubProvider = hubProvider;
        this.moduleType = module.getModuleType();
        this.debugManager = debugManager;
    }

    /**
     * Does nothing until isReadyForUpdates holds; a module type other than the two handled matches
     * no case and makes no view call.
     */
    public void proceed() {
        if (!isReadyForUpdates()) {
            return;
        }

        switch (moduleType) {
            case HUB_ACTIVATION:
                checkHubConnection();
                break;
            case HUB_CLAIM:
                getView().showClaimScreen();
                break;
        }
        
    }

    /**
     * Online only when a hub is present and the debug manager's isAdtHub accepts it; an absent hub
     * or any other hub shows offline.
     */
    void checkHubConnection() {
        Optional<Hub> hub = hubProvider.getHub();
        if (hub.isPresent() && debugManager.isAdtHub(hub.get())) {
            getView().showHubOnline();
        }
        else {
            getView().showHubOffline();
        }
    }

    public void onStartPlayback() {
        updateVideoState(true);
    }

    @Override public void onPause() {
        getView().hideProgress();
        super.onPause();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion applies the stopped state (progress hidden, video enabled).
        if (isViewCreated()) {
            updateVideoState(false);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false leaves the error unhandled, which on Android makes the player also call
        // onCompletion; returning true below marks it handled.
        if (!isViewCreated()) {
            return false;
        }
        getView().showVideoError();
        // Only the video is re-enabled: hideProgress pauses the player, and a pause in the error
        // state reports one more error.
        getView().setVideoEnabled(true);
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (isViewCreated()) {
            updateVideoState(true);
        }
    }

    /**
     * Chooses the video from the debug manager's hardware type override for the hub: V1 plays the
     * v1 video, V2 and V3 share the v2 video, and any other type or an absent hub plays nothing.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (!isViewCreated()) {
            return;
        }

        Optional<Hub> optionalHub = hubProvider.getHub();
        if (!optionalHub.isPresent()) {
            return;
        }

        Hub hub = hubProvider.getHub().get();
        Hub.HardwareType hardwareType = debugManager.getHardwareTypeOverride(hub);

        switch (hardwareType) {
            case V1_HUB:
                getView().playVideo(R.raw.v1_hub_video, surfaceTexture);
                break;
            case V2_HUB:
            case V3_HUB:
                getView().playVideo(R.raw.v2_hub_video, surfaceTexture);
                break;
        }
    }

    @Override public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {}

    /**
     * Returning true lets TextureView release the SurfaceTexture itself once it is destroyed.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return true;
    }

    @Override public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}

    public void onStopPlayback() {
        updateVideoState(false);
    }

    /**
     * Playing shows progress and disables the video control; stopped hides progress and enables
     * it. For example, onPrepared passes true, which gives showProgress and then
     * setVideoEnabled(false).
     */
    void updateVideoState(boolean isPlaying) {
        if (isPlaying) {
            getView().showProgress();
        }
        else {
            getView().hideProgress();
        }
        getView().setVideoEnabled(!isPlaying);
    }
}
