/*
 * Binds a media tile to a MediaTileView through eight child binders: device tile, marquee, mute,
 * next, previous, play, volume slider and media source. The constructor makes each one from the
 * attribute with its key, or from null when that attribute is missing. onBind passes the view a
 * model of which controls exist and then binds each child to its sub-view. Between onResume and
 * onPause, two Rx subscriptions link the mute control and the volume slider in both directions.
 * They are held in the injected SubscriptionManager, so onInject must run before onResume.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.MediaTileView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinderUtil;

import javax.inject.Inject;

import fenrero.models.tiles.MediaTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.models.tiles.TileType;
import fenrero.rx.OnNextObserver;

public class MediaTileDataBinder extends MultiAttributeTileDataBinder<MediaTileView> {

    private final MediaTile mediaTile;
    private final DeviceTile6x4DataBinder deviceTileBinder;
    private final MultiMarqueeDataBinder marqueeBinder;
    private final MultiMuteDataBinder muteBinder;
    private final MultiClickableImageDataBinder nextBinder;
    private final MultiPlayDataBinder playBinder;
    private final MultiClickableImageDataBinder prevBinder;
    private final MultiSliderDataBinder volumeSliderBinder;
    private final MultiMediaSourceDataBinder mediaSourceBinder;

    /**
     * Holds only the two mute/slider subscriptions; they are added in onResume and dropped in
     * onPause.
     */
    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    CommonSchedulers schedulers;

    public MediaTileDataBinder(Tile tile, boolean compact) {
        // The cast throws if the tile is not a MediaTile, and the get below throws
        // IllegalStateException if the member id is absent.
        mediaTile = (MediaTile) TileType.get(tile);
        final String memberId = mediaTile.getMemberId().get();

        deviceTileBinder = createDeviceTileBinder(tile, compact);
        marqueeBinder = createMarqueeBinder(mediaTile, memberId);
        // onCardStateChanged builds the mute binder from the MEDIA_MUTED attribute and registers
        // it.
        muteBinder = onCardStateChanged(memberId);
        // Next and previous share one binder type and differ only in the key. A missing key yields
        // a binder with a null attribute, which has no saved-state key, subscribes to nothing and
        // ignores clicks.
        nextBinder = createClickableImageBinder(memberId, TileAttribute.AttributeKey.NEXT_TRACK);
        playBinder = createPlayBinder(memberId);
        prevBinder = createClickableImageBinder(memberId, TileAttribute.AttributeKey.PREVIOUS_TRACK);
        // The slider type is fixed to VOLUME here; the compact flag reaches only the device-tile
        // binder.
        volumeSliderBinder = createSliderBinder(mediaTile, memberId, VerticalSliderArguments.SliderType.VOLUME);
        mediaSourceBinder = createMediaSourceBinder(memberId);
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(TileIdUtil.tileId(mediaTile));
    }

    @Override
    protected void onBind(MediaTileView view) {
        // The primary-control flag comes from a direct attribute lookup; the remaining flags are
        // read from the children.
        view.bindModel(new MediaTileView.ViewModel(mediaTile,
                                                   findAttribute(mediaTile, TileAttribute.AttributeKey.PRIMARY_CONTROL).isPresent(),
                                                   marqueeBinder.checkInjected(),
                                                   muteBinder.hasAttribute(),
                                                   playBinder.checkInjected(),
                                                   volumeSliderBinder.hasAttribute()));

        DataBinderUtil.bindView(deviceTileBinder, view.getDeviceTileView());
        DataBinderUtil.bindView(marqueeBinder, view.getMarqueeView());
        DataBinderUtil.bindView(muteBinder, view.getMuteView());
        DataBinderUtil.bindView(nextBinder, view.getNextView());
        DataBinderUtil.bindView(playBinder, view.getPlayView());
        DataBinderUtil.bindView(prevBinder, view.getPrevView());
        DataBinderUtil.bindView(volumeSliderBinder, view.getSliderView());
        DataBinderUtil.bindView(mediaSourceBinder, view.getMediaSourceView());
    }

    @Override
    protected void onInject(ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        activityComponent.injectMediaTileDataBinder(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refresh runs before the two subscriptions are added, pairing with unsubscribeAll in
        // onPause so that each resume/pause cycle registers them afresh.
        subscriptionManager.refresh();

        subscribeToVolumeState();
        // This is the private checkInjected below, which wires mute to slider; it is not a child's
        // method.
        checkInjected();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The subscriptions added in onResume are the only ones this manager holds, so this drops
        // just the mute/slider links.
        subscriptionManager.unsubscribeAll();
    }

    /**
     * orNull passes null when MEDIA_MUTED is absent; the child is registered with addChild before
     * it is returned.
     */
    private MultiMuteDataBinder onCardStateChanged(String memberId) {
        final TileAttribute attribute = findAttribute(mediaTile, TileAttribute.AttributeKey.MEDIA_MUTED).orNull();
        MultiMuteDataBinder child = new MultiMuteDataBinder(memberId, attribute);
        addChild(child);
        return child;
    }

    /**
     * The play binder reads the MEDIA_STATUS attribute, or gets null without it.
     */
    private MultiPlayDataBinder createPlayBinder(String memberId) {
        final TileAttribute attribute = findAttribute(mediaTile, TileAttribute.AttributeKey.MEDIA_STATUS).orNull();
        MultiPlayDataBinder child = new MultiPlayDataBinder(memberId, attribute);
        addChild(child);
        return child;
    }

    /**
     * Serves any key; for example, NEXT_TRACK and PREVIOUS_TRACK each produce their own instance.
     */
    private MultiClickableImageDataBinder createClickableImageBinder(String memberId, TileAttribute.AttributeKey key) {
        final TileAttribute attribute = findAttribute(mediaTile, key).orNull();
        MultiClickableImageDataBinder child = new MultiClickableImageDataBinder(memberId, attribute);
        addChild(child);
        return child;
    }

    /**
     * The media-source binder reads MEDIA_SOURCE, or gets null without it.
     */
    private MultiMediaSourceDataBinder createMediaSourceBinder(String memberId) {
        final TileAttribute attribute = findAttribute(mediaTile, TileAttribute.AttributeKey.MEDIA_SOURCE).orNull();
        MultiMediaSourceDataBinder child = new MultiMediaSourceDataBinder(memberId, attribute);
        addChild(child);
        return child;
    }

    private void setSliderEnabled(boolean isEnabled) {
        // Passes the flag straight through; for example, a true emitted by the mute binder ends up
        // as volumeSliderBinder.setMuted(true).
        volumeSliderBinder.setMuted(isEnabled);
    }

    private void setMuted(boolean isMuted) {
        // Applies a value emitted by the slider to the mute binder.
        muteBinder.setMuted(isMuted);
    }

    // Forwards changes of the mute control to the volume slider.
    private void checkInjected() {
        // The result goes through the io transformer and is added to subscriptionManager, so that
        // onPause ends it.
        subscriptionManager.add(muteBinder.checkInjected()
                                             .compose(schedulers.ioTransformer())
                                             .subscribe(new OnNextObserver<Boolean>() {
                                                 @Override
                                                 public void onNext(Boolean shouldShowMedia) {
                                                     setSliderEnabled(shouldShowMedia);
                                                 }
                                             }));
    }

    // Forwards changes of the volume slider to the mute control.
    private void subscribeToVolumeState() {
        // Follows the same pattern as checkInjected in the opposite direction; each Boolean from
        // the slider reaches setMuted.
        subscriptionManager.add(volumeSliderBinder.checkInjected()
                                                  .compose(schedulers.ioTransformer())
                                                  .subscribe(new OnNextObserver<Boolean>() {
                                                      @Override
                                                      public void onNext(Boolean shouldBeMute) {
                                                          setMuted(shouldBeMute);
                                                      }
                                                  }));
    }
}
