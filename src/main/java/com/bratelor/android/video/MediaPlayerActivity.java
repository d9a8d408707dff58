/*
 * Plays a video, either from a fixed URL or as a device livestream whose URLs arrive later through
 * device events. Callers start it with one of the two static navigate methods, which pack the URL,
 * the cookie info or the livestream info into the intent. onCreate unpacks these and starts the
 * player. Between onStart and onStop it listens for stream events for the livestream's device and
 * binds MDNSService, which reports whether a hub is on the local network. A play press runs the
 * device's play action and sets a flag so the next stream event starts playback, using the in-home
 * URL when the hub is local or the debug preference is on, and dropping back to the other URL if
 * that one becomes unavailable.
 */
package com.bratelor.android.video;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.di.annotation.AccessToken;
import com.bratelor.android.di.annotation.UseRtspDebug;
import com.bratelor.android.mdns.MDNSService;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.event.data.VideoCookieInfo;
import fenrero.models.event.data.VideoStreamData;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MediaPlayerActivity extends BaseActivity implements VxGVideoView.VxGVideoViewDelegate {

    private static final String VIDEO_URL_KEY = "VIDEO_URL_KEY";
    private static final String VIDEO_COOKIE_INFO_KEY = "VIDEO_COOKIE_INFO_KEY";
    private static final String VIDEO_LIVESTREAM_INFO_KEY = "VIDEO_LIVESTREAM_INFO_KEY";
    @Inject @AccessToken StringPreference accessToken;
    @Inject FenreRo fenreRo;
    @Inject DeviceEventRegister eventRegister;
    @Inject @UseRtspDebug BooleanPreference useRtspDebug;
    private String videoUrl;
    private VideoCookieInfo videoCookieInfo;
    /**
     * Set by a play press and consumed by the next stream event. Any player state other than
     * waiting for a URL clears it, so a later event does not restart playback.
     */
    private boolean shouldPlayWhenLivestreamUpdates;
    /**
     * True while the player is on the in-home URL, so an UNAVAILABLE state can switch once to the
     * other URL.
     */
    private boolean isUsingRtspUrl;
    @Bind(R.id.activity_media_vxg_view) VxGVideoView videoView;
    private VideoLivestreamStartInfo livestreamInfo;
    /**
     * Starts as an empty subscription so stopEventListening can unsubscribe even when no
     * livestream events were ever registered.
     */
    private Subscription eventSubscription = Subscriptions.empty();
    /**
     * Runs for each registered device event; events whose data does not parse as stream data are
     * ignored.
     */
    private final Action1<Event> clientConnDeviceFilterAction = new Action1<Event>() {
        @Override
        public void call(Event event) {
            final Optional<VideoStreamData> streamDataOptional = fenreRo.parseEventData(VideoStreamData.class, event);
            if (streamDataOptional.isPresent()) updateVideoPlayerWithStreamData(streamDataOptional.get());
        }
    };
    private MDNSService mdnsService;
    private boolean isBound = false;

    /**
     * Leaves out the URL and cookie extras, so onCreate reads them back as null and the player
     * waits for stream events.
     */
    public static void navigateToWithActionInfo(Context currentContext, VideoLivestreamStartInfo livestreamStartInfo) {
        Preconditions.checkNotNull(currentContext, "The current context may not be null.");
        Preconditions.checkNotNull(livestreamStartInfo, "The livestreamInfo may not be null.");

        final Intent intent = intentForNewActivity(currentContext, null, null, livestreamStartInfo);
        currentContext.startActivity(intent);
    }

    public static void navigateToWithVideoUrl(Context currentContext, String videoUrl, VideoCookieInfo videoCookieInfo) {
        Preconditions.checkNotNull(currentContext, "The current context may not be null.");
        Preconditions.checkNotNull(videoUrl, "Video url may not be null.");

        // The cookie info may be null; it is then left out of the intent.
        final Intent intent = intentForNewActivity(currentContext, videoUrl, videoCookieInfo, null);
        currentContext.startActivity(intent);
    }

    private static Intent intentForNewActivity(Context currentContext, String videoUrl, VideoCookieInfo videoCookieInfo,
                                               VideoLivestreamStartInfo livestreamStartInfo) {
        Preconditions.checkNotNull(currentContext, "The current context may not be null.");
        final Intent intent = new Intent(currentContext, MediaPlayerActivity.class);
        // NEW_TASK is needed when the given context is not an activity, such as an application or
        // service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Null values are not stored, so onCreate gets null back for any absent key.
        if (videoUrl != null) intent.putExtra(VIDEO_URL_KEY, videoUrl);
        if (videoCookieInfo != null) intent.putExtra(VIDEO_COOKIE_INFO_KEY, videoCookieInfo);
        if (livestreamStartInfo != null) intent.putExtra(VIDEO_LIVESTREAM_INFO_KEY, livestreamStartInfo);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoUrl = getIntent().getStringExtra(VIDEO_URL_KEY);
        videoCookieInfo = (VideoCookieInfo) getIntent().getSerializableExtra(VIDEO_COOKIE_INFO_KEY);
        livestreamInfo = (VideoLivestreamStartInfo) getIntent().getSerializableExtra(VIDEO_LIVESTREAM_INFO_KEY);

        // At least one source, a static URL or livestream info, must be present; cookie info is
        // optional.
        if (videoUrl == null && livestreamInfo == null)
            throw new RuntimeException(
                    "Missing required media information.  Use MediaPlayerActivity.navigateToWithVideoUrl");

        setContentView(R.layout.activity_media_player);
        ButterKnife.bind(this);

        // The token, URL, cookie and delegate are all set before play so that the first playback
        // uses them and its state changes reach this activity.
        videoView.setShowControls(false);
        videoView.setAccessToken(accessToken);
        videoView.setStaticVideoUrl(videoUrl);
        videoView.setVideoCookieInfo(videoCookieInfo);
        videoView.setVideoDelegate(this);
        videoView.play();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listening and binding are tied to onStart and onStop, so both are released whenever the
        // activity stops.
        startEventListening();
        bindMDNSService();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopEventListening();
        unbindMDNSService();
    }

    @Override
    public void fullscreenWasPressed(VxGVideoView videoView) {

    }

    @Override
    public void qualityWasPressed(VxGVideoView videoView) {

    }

    @Override
    public void livestreamPlayPressed(final VxGVideoView videoView) {
        // The flags are set before the action is sent so the stream event it triggers is the one
        // that plays, starting from the in-home choice again.
        shouldPlayWhenLivestreamUpdates = true;
        isUsingRtspUrl = false;
        fenreRo.executeDeviceTileAction(livestreamInfo.getDeviceId(), livestreamInfo.getPlayAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(RetrofitError e) {
                        Timber.e("Error executing video start action.", e);
                        videoView.setErrorStateAndMessage(
                                getResources().getString(R.string.video_player_error_starting_stream));
                    }
                });
    }

    @Override
    public void stateHasChanged(VxGVideoView videoView, VxGVideoView.VxGVideoState state) {
        // The fallback runs once: the first UNAVAILABLE on the in-home URL plays the out-of-home
        // URL (getStreamUrlToUse(false)) and clears the flag, so a second failure does not repeat
        // it.
        if (state == VxGVideoView.VxGVideoState.UNAVAILABLE && isUsingRtspUrl) {
            videoView.playWithUrl(livestreamInfo.getStreamUrlToUse(false));
            isUsingRtspUrl = false;
        }

        if (state != VxGVideoView.VxGVideoState.CONNECTING_WAITING_FOR_URL) {
            shouldPlayWhenLivestreamUpdates = false;
        }
    }

    private void startEventListening() {
        // Only livestreams register for events; with a static URL the subscription stays empty.
        if (livestreamInfo != null) {
            eventSubscription = eventRegister.registerEvent(livestreamInfo.getDeviceId(),
                    livestreamInfo.getStreamAttribute(),
                    livestreamInfo.getUnixTime(), clientConnDeviceFilterAction);
        }
    }

    private void stopEventListening() {
        eventSubscription.unsubscribe();
    }

    private void updateVideoPlayerWithStreamData(VideoStreamData streamData) {
        // Each URL is replaced only when the event carries one, so an event carrying only one of
        // them keeps the earlier value of the other.
        if (streamData.getInHomeUrl() != null) livestreamInfo.setLiveFeedUrl(streamData.getInHomeUrl());
        if (streamData.getOutHomeUrl() != null) livestreamInfo.setStreamUrl(streamData.getOutHomeUrl());
        // The field takes null when the event has no cookie, but the player is updated only with a
        // present cookie, so it keeps the last one it was given.
        videoCookieInfo = streamData.getCookieInfo().orNull();
        if (videoCookieInfo != null) videoView.setVideoCookieInfo(videoCookieInfo);
        // Only the first event after a play press plays. For example, a press, then an event with
        // an in-home URL while the hub is local, plays that URL and marks isUsingRtspUrl true.
        if (shouldPlayWhenLivestreamUpdates) {
            videoView.playWithUrl(livestreamInfo.getStreamUrlToUse(shouldUseAtHomeUrl()));
            shouldPlayWhenLivestreamUpdates = false;
            isUsingRtspUrl = shouldUseAtHomeUrl();
        }
    }

    private void bindMDNSService() {
        Intent intent = new Intent(this, MDNSService.class);
        // bindService returns whether the bind request was accepted; the service itself arrives
        // later in onServiceConnected.
        isBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindMDNSService() {
        // isBound becomes true once the bind request is accepted, so an unbind before the service
        // connects still releases the binding.
        if (isBound) {
            unbindService(serviceConnection);
            isBound = false;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder service) {
            MDNSService.LocalBinder binder = (MDNSService.LocalBinder) service;
            mdnsService = binder.getService();
            isBound = true;
        }

        public void onServiceDisconnected(ComponentName arg0) {
            // Clearing the flag here means a later onStop skips unbindService.
            isBound = false;
        }

    };

    private boolean isAtHome(String hubId) {
        // Until the service connects, mdnsService is null and the hub counts as not at home, so
        // the out-of-home URL is picked.
        return mdnsService != null ? mdnsService.isHubIdOnLocalNetwork(hubId) : false;
    }

    private boolean shouldUseAtHomeUrl() {
        boolean isAtHome = isAtHome(livestreamInfo.getHubZigbeeId());
        // The debug preference forces the in-home choice whatever the network result.
        if (useRtspDebug.get()) isAtHome = true;
        return isAtHome;
    }

}
