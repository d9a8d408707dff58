/*
 * Binds one video-player tile to its view by filling a LiveStreamVideoDesc from the tile's
 * attributes and a saved error message. onStart reads the beta logo, error message, camera status,
 * start-live, stream quality and stream URL attributes and copies whichever are present into the
 * descriptor. onResume fills the device, location and name fields and looks up the hub's Zigbee
 * id; onPause drops all subscriptions. zigbeeId and errorMessage survive state saves, so a
 * restored binder with an id skips the hub request. onBind hands the tile, the descriptor and the
 * error message to the view as one view model.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.common.ui.tiles.device.VideoPlayerTileView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.video.LiveStreamVideoDesc;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;
import fenrero.models.event.data.VideoStreamData;
import fenrero.models.hub.Hub;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.models.tiles.TileType;
import fenrero.models.tiles.VideoPlayerTile;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class VideoPlayerDataBinder extends MultiAttributeTileDataBinder<VideoPlayerTileView> {
    /**
     * Cached hub Zigbee id; while it is null, each resume requests it over the network.
     */
    @State
    String zigbeeId;
    /**
     * Text from the CAMERA_ERROR_MESSAGE attribute; when that attribute is absent, the saved or
     * earlier value is kept.
     */
    @State
    String errorMessage;
    @Inject
    FenreRo fenreRo;
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    CommonSchedulers commonSchedulers;
    @Inject
    Gson gson;
    @Inject
    StateTileStateManager stateTileStateManager;
    /**
     * Built once in the constructor and changed in place by every apply method and by onResume;
     * the view model receives this same instance.
     */
    private final LiveStreamVideoDesc videoDesc;
    private final VideoPlayerTile tile;

    public VideoPlayerDataBinder(final Tile tile, final boolean shouldShowDetailsChevron) {
        super();
        // The cast requires TileType.get to yield a VideoPlayerTile, otherwise a
        // ClassCastException is thrown while the binder is built.
        this.tile = (VideoPlayerTile) TileType.get(tile);
        this.videoDesc = new LiveStreamVideoDesc();
        videoDesc.setShouldShowDetailsChevron(shouldShowDetailsChevron);
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // Uses the tile's id as the saved-state key for this binder.
        return Optional.of(TileIdUtil.tileId(tile));
    }

    @Override
    protected void onBind(final VideoPlayerTileView view) {
        VideoPlayerTileView.ViewModel viewModel = new VideoPlayerTileView.ViewModel(
                tile,
                videoDesc,
                errorMessage
        );
        view.bindModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lookup gives null when the tile lacks that attribute, and every apply method then
        // leaves the descriptor untouched.
        applyBetaLogo(findAttribute(tile, TileAttribute.AttributeKey.BETA_LOGO).orNull());
        applyErrorMessage(findAttribute(tile, TileAttribute.AttributeKey.CAMERA_ERROR_MESSAGE).orNull());
        applyCameraStatus(findAttribute(tile, TileAttribute.AttributeKey.CAMERA_STATUS).orNull());
        applyStartLive(findAttribute(tile, TileAttribute.AttributeKey.START_LIVE).orNull());
        applyStreamQuality(findAttribute(tile, TileAttribute.AttributeKey.STREAM_QUALITY).orNull());
        applyStreamUrl(findAttribute(tile, TileAttribute.AttributeKey.STREAM_URL).orNull());
        // The last-updated time comes only from the first attribute's current state; a tile with
        // no attributes leaves it unset.
        if (tile.getAttributes().size() > 0) {
            final long lastUpdated = tile.getAttributes().get(0).getCurrentState().getUnixTime();
            videoDesc.setUnixTime(lastUpdated);
        }
    }

    @Override
    protected void onInject(final ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        activityComponent.injectVideoPlayerDataBinder(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hub request below is cancelled in onPause, so it is issued again on each resume
        // until a Zigbee id has been stored.
        subscriptionManager.refresh();
        // get() throws if the tile has no member id.
        String deviceId = tile.getMemberId().get();
        onCardStateChanged(deviceId);

        videoDesc.setLocationId(tile.getLocationId());
        videoDesc.setDeviceId(deviceId);
        // Prefers the user label and falls back to the tile name.
        videoDesc.setCameraName(tile.getLabel().or(tile.getName()));
        videoDesc.setShouldShowBranding(true);
        videoDesc.setShouldShowFullscreen(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any pending hub request so its callback does not run while paused.
        subscriptionManager.unsubscribeAll();
    }

    private void applyBetaLogo(final TileAttribute attribute) {
        if (attribute != null) {
            videoDesc.setShouldShowBetaLogo(true);
        }
    }

    private void applyErrorMessage(final TileAttribute attribute) {
        if (attribute != null) {
            errorMessage = attribute.getCurrentState().getValue().orNull();
        }
    }

    private void applyCameraStatus(final TileAttribute attribute) {
        if (attribute != null) {
            List<fenrero.models.tiles.State> cameraStates = new ArrayList<>(attribute.getStates());
            videoDesc.setCameraStates(cameraStates);

            // toBlocking().first() waits on the calling thread for the matching state and throws
            // if the observable completes without one.
            fenrero.models.tiles.State currentState = stateTileStateManager.findCurrentState(cameraStates, attribute.getCurrentState()).toBlocking().first();
            videoDesc.setCurrentState(currentState);
        }
    }

    private void applyStartLive(final TileAttribute attribute) {
        // Only the first state's action is used as the play action, and a missing action becomes
        // an empty string.
        if (attribute != null && attribute.getStates().size() > 0) {
            fenrero.models.tiles.State playButtonState = attribute.getStates().get(0);
            String playAction = playButtonState.getAction().or("");
            videoDesc.setPlayAction(playAction);
        }
    }

    private void applyStreamQuality(final TileAttribute attribute) {
        if (attribute != null) {
            List<fenrero.models.tiles.State> qualityStates = new ArrayList<>(attribute.getStates());
            // Same blocking lookup as for camera status, here choosing the selected quality among
            // the attribute's states.
            fenrero.models.tiles.State selectedQuality = stateTileStateManager.findCurrentState(qualityStates, attribute.getCurrentState()).toBlocking().first();

            videoDesc.setQualityStates(qualityStates);
            videoDesc.setSelectedQuality(selectedQuality);
        }
    }

    private void applyStreamUrl(final TileAttribute attribute) {
        if (attribute != null) {
            videoDesc.setStreamAttribute(attribute.getAttribute());

            CurrentState currentState = attribute.getCurrentState();
            if (currentState != null) {
                // The current state's value is parsed as JSON into VideoStreamData, with a missing
                // value parsed as an empty string.
                VideoStreamData event = gson.fromJson(currentState.getValue().or(""), VideoStreamData.class);
                videoDesc.updateWith(event);
            }
        }
    }

    // Loads the device's hub once to obtain its Zigbee id.
    private void onCardStateChanged(final String deviceId) {
        // A restored or earlier-loaded id is applied directly. Otherwise the device, then its hub
        // id, then the hub are chained and delivered through the io transformer.
        if (zigbeeId == null) {
            subscriptionManager.add(fenreRo
                    .loadDevice(deviceId)
                    .flatMap(new Func1<Device, Observable<Hub>>() {
                        @Override
                        public Observable<Hub> call(final Device device) {
                            Optional<String> hubId = device.getHubId();
                            // A device without a hub id ends the chain with an unexpected-error
                            // RetrofitError, which reaches onError and is only logged.
                            return hubId.isPresent()
                                    ? fenreRo.getHub(hubId.get())
                                    : Observable.<Hub>error(RetrofitError.unexpectedError(new IllegalStateException("Device must have a HubId.")));
                        }
                    })
                    .compose(commonSchedulers.<Hub>ioTransformer())
                    .subscribe(new RetrofitObserver<Hub>() {
                        @Override
                        public void onNext(final Hub hub) {
                            onHubLoaded(hub);
                        }

                        @Override
                        public void onError(final RetrofitError error) {
                            logFetchError(error);
                        }
                    }));
        } else {
            videoDesc.setHubZigbeeId(zigbeeId);
        }
    }

    private void logFetchError(final RetrofitError error) {
        Timber.d(error, "Failed to fetch hub and device data");
    }

    private void onHubLoaded(final Hub hub) {
        // A hub with no Zigbee id stores null, so the next resume issues the request again.
        zigbeeId = hub.getZigbeeId().orNull();
        videoDesc.setHubZigbeeId(zigbeeId);
        notifyUpdate();
    }
}
