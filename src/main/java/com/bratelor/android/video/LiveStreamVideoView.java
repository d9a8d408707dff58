/*
 * Hosts a VxG video player for one camera and decides when and how its stream starts. While
 * attached to a window it listens to four named device events. The player drives the flow through
 * VxGVideoDelegate callbacks: onVideoAttached fires the in-home URL request and the play action,
 * and startPlaybackIfReady begins playback only once the player is WAITING and both a stream-data
 * event and the URL request have finished. A bound MDNSService tells whether the camera's hub is
 * seen locally, which chooses RTSP or not. A quality panel lists the stream's quality states and
 * runs a device action to switch. setStreamDesc must be called before attaching, since
 * subscribeToEvents reads the description unchecked.
 */
package com.bratelor.android.video;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.video.VxGVideoView.VxGVideoState;
import com.bratelor.android.video.playinfo.VideoPlayInfo;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.event.data.VideoStreamData;
import fenrero.models.tiles.State;
import fenrero.models.video.VideoInHomeUrlResult;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class LiveStreamVideoView extends FrameLayout implements VxGVideoDelegate {

  /**
   * The injected fields are filled in init; in layout-editor preview mode injection is skipped and
   * they stay null.
   */
  @Inject
  FenreRo fenreRo;
  @Inject
  DeviceEventPublisher deviceEventPublisher;
  @Inject
  AuthTokenManager authTokenManager;
  @Inject
  StateTileStateManager stateTileStateManager;
  @Inject
  SubscriptionManager subscriptionManager;

  /**
   * The view fields below are bound by ButterKnife in init, right after the layout is inflated.
   */
  @BindView(R.id.vxgvv_video_view)
  VxGVideoView vxgVideoView;
  @BindView(R.id.lvv_quality_container)

  View qualityContainerView;

  @BindView(R.id.vq_video_quality_recycler)
  RecyclerView qualityRecyclerView;

  @BindView(R.id.vq_video_quality_progress)
  ProgressBar qualityProgressBar;

  private LiveStreamVideoDesc streamDesc;
  private VideoQualityAdapter qualityAdapter;
  /**
   * inHomeUrlFetched and streamDataReceived are the two readiness flags for startPlaybackIfReady.
   * They are cleared whenever playback starts, the player leaves WAITING, a new attach begins or
   * an error is shown.
   */
  private boolean inHomeUrlFetched;
  private boolean streamDataReceived;
  /**
   * Set when bindService succeeds, so unbinding happens only while a binding is held.
   */
  private boolean serviceBound = false;
  /**
   * Set when the connection delivers its binder and cleared on disconnect; while it is null the
   * hub counts as unknown, so RTSP is not chosen.
   */
  private MDNSService mdnsService;

  private final Action1<Event> errorEventAction = new Action1<Event>() {

    @Override
    public void call(Event event) {
      handleErrorEvent(event);
    }

    public void handleErrorEvent(Event event) {
      // An empty or null event value is ignored; only a non-empty message is logged and shown as
      // the player's error.
      String message = event.getValue();
      if (!TextUtils.isEmpty(message)) {
        vxgVideoView.log("Received event error message: " + message);
        vxgVideoView.setErrorStateAndMessage(message);
      }
    }
  };

  private final Action1<Event> cameraEventAction = new Action1<Event>() {
    @Override
    public void call(Event event) {
      handleCameraEvent(event);
    }

    public void handleCameraEvent(Event event) {
      // Events without parsable VideoStreamData still reach the state lookup below, so plain
      // camera events update the state too.
      Optional<VideoStreamData> videoStreamData = fenreRo.parseEventData(VideoStreamData.class, event);
      if (videoStreamData.isPresent()) {
        streamDataReceived = true;
        streamDesc.updateWith(videoStreamData.get());
        startPlaybackIfReady();
      }
      // Every event adds another subscription to the manager; the State that findEventState
      // matches against the camera states is handed to cameraStateAction.
      subscriptionManager.add(stateTileStateManager.findEventState(streamDesc.getCameraStates(), event)
          .subscribe(cameraStateAction));
    }
  };

  private final Action1<Event> qualityEventAction = new Action1<Event>() {
    @Override
    public void call(Event event) {
      handleQualityEvent(event);
    }

    public void handleQualityEvent(Event event) {
      String qualityProfile = event.getValue();
      if (qualityProfile != null) {
        // Matching is by exact name, and the loop does not stop at the first hit, so with
        // duplicate names the last matching state ends up selected.
        for (State quality : streamDesc.getQualityStates()) {
          if (quality.getName() != null && quality.getName().equals(qualityProfile)) {
            streamDesc.setSelectedQuality(quality);
            qualityAdapter.notifyDataSetChanged();
          }
        }
      }
    }
  };

  private final Action1<State> cameraStateAction = new Action1<State>() {
    @Override
    public void call(State state) {
      handleCameraState(state);
    }

    public void handleCameraState(State state) {
      streamDesc.setCurrentState(state);
      updateDeviceState();
      updateStatusText();
    }
  };

  public LiveStreamVideoView(Context context) {
    super(context);
    init();
  }

  public LiveStreamVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LiveStreamVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public LiveStreamVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * Order matters: injection comes before anything uses the injected fields, inflation before
   * ButterKnife binding, and binding before setupQualityList and setVideoDelegate touch the bound
   * views.
   */
  private void init() {

    if (!isInEditMode()) {
      BaseActivity.get(getContext()).getActivityComponent().injectLiveStreamVideoView(this);
    }

    inflate(getContext(), 2130903554, this);
    ButterKnife.bind(this);

    // The service is bound here as well as on attach; onAttachedToWindow skips a second bind while
    // serviceBound is true.
    bindMdnsService();
    setupQualityList();
    vxgVideoView.setVideoDelegate(this);

  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // onDetachedFromWindow calls unsubscribeAll, so the manager is readied again here before
    // subscribeToEvents adds the new subscriptions.
    subscriptionManager.ensureSubscribed();
    subscribeToEvents();
    if (!serviceBound) {
      bindMdnsService();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    subscriptionManager.unsubscribeAll();
    unbindMdnsService();
  }

  /**
   * Four subscriptions for the same device, each from the stream's unix time on: the stream
   * attribute and "camera" events go to cameraEventAction, "errorMessage" to errorEventAction and
   * "profile" to qualityEventAction.
   */
  private void subscribeToEvents() {
    Subscription streamUrlSubscription = deviceEventPublisher.subscribeToNamedDeviceEvents(
        streamDesc.getDeviceId(),
        streamDesc.getStreamAttribute(),
        streamDesc.getUnixTime(),
        cameraEventAction);

    Subscription stateSubscription = deviceEventPublisher.subscribeToNamedDeviceEvents(streamDesc.getDeviceId(),
        "camera",
        streamDesc.getUnixTime(),
        cameraEventAction);

    Subscription errorSubscription = deviceEventPublisher.subscribeToNamedDeviceEvents(streamDesc.getDeviceId(),
        "errorMessage",
        streamDesc.getUnixTime(),
        errorEventAction);

    Subscription qualitySubscription = deviceEventPublisher.subscribeToNamedDeviceEvents(streamDesc.getDeviceId(),
        "profile",
        streamDesc.getUnixTime(),
        qualityEventAction);

    subscriptionManager.addAll(streamUrlSubscription, stateSubscription, errorSubscription, qualitySubscription);
  }

  private void bindMdnsService() {
    Intent service = new Intent(getContext(), MDNSService.class);
    // bindService returns false when the binding can't be made, which leaves serviceBound false so
    // unbindMdnsService won't call unbindService.
    serviceBound = getContext().bindService(service, mdnsConnection, Context.BIND_AUTO_CREATE);
  }

  private void unbindMdnsService() {
    if (serviceBound) {
      getContext().unbindService(mdnsConnection);
      serviceBound = false;
    }
  }

  private void setupQualityList() {
    // The adapter is built from the current streamDesc field; setStreamDesc later hands it the
    // description to show.
    qualityAdapter = new VideoQualityAdapter(streamDesc);
    qualityAdapter.setQualitySelectListener(qualitySelectListener);
    qualityRecyclerView.setAdapter(qualityAdapter);
    qualityRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
  }

  private void changeQuality(final State state) {
    // A quality state without an action sends an empty action string.
    String action = state.getAction().or("");
    // Playback stops and the list gives way to a spinner while the request runs; on error the list
    // comes back, on success the whole panel closes.
    vxgVideoView.stopPlayback();
    showQualityProgress();
    vxgVideoView.log("Attempting to change video quality to " + state.getLabel() + " (" + action + ").");

    subscriptionManager.add(fenreRo.executeDeviceTileAction(streamDesc.getLocationId(),
        streamDesc.getDeviceId(),
        action,
        new Object[0])
        .compose(CommonSchedulers.<Void>ioTransform())
        .subscribe(new RetrofitObserver<Void>() {
          // onCompleted reads this to tell a request that delivered a response from one that did
          // not.
          private boolean succeeded = false;

          @Override
          public void onNext(Void response) {
            handleQualityChangeResult(response);
          }

          public void handleQualityChangeResult(Void response) {
            streamDesc.setSelectedQuality(state);
            qualityAdapter.notifyDataSetChanged();
            succeeded = true;
          }

          @Override
          public void onError(RetrofitError error) {
            Timber.d(error, "Error changing video quality.");
            showQualityList();
            vxgVideoView.log("Error changing video quality: " + error.getMessage());
            vxgVideoView.setErrorStateAndMessage(error.getMessage());
          }

          @Override
          public void onCompleted() {
            super.onCompleted();
            if (succeeded) {
              vxgVideoView.log("Video quality changed successfully.");
              // After a switch the stream drops RTSP, the current state becomes the camera state
              // whose name lowercases to "unavailable", and the player is marked unavailable, so
              // the status text reflects that until new state events arrive.
              streamDesc.setUsingRtspUrl(false);
              List<State> tileStates = streamDesc.getCameraStates();
              for (State state : tileStates) {
                if (state.getName().toLowerCase(Locale.US).equals("unavailable")) {
                  streamDesc.setCurrentState(state);
                }
              }

              vxgVideoView.setAvailability(false);
              updateStatusText();
              hideQualityPanel();
              vxgVideoView.trackEvent("Successfully changed video quality.");
              Toast.makeText(getContext(),
                  getContext().getString(2131297825),
                  Toast.LENGTH_LONG).show();
            } else {
              vxgVideoView.trackEvent("Error changing video quality.");
            }
          }
        }));
  }

  @OnClick(R.id.vq_video_quality_close)
  void qualityClosePressed(ImageButton closeButton) {
    hideQualityPanel();
  }

  /**
   * The panel and the player swap places: showing one hides the other.
   */
  private void showQualityPanel() {
    showQualityList();
    qualityContainerView.setVisibility(VISIBLE);
    vxgVideoView.setVisibility(GONE);
  }

  private void hideQualityPanel() {
    qualityContainerView.setVisibility(GONE);
    vxgVideoView.setVisibility(VISIBLE);
  }

  private void showQualityProgress() {
    qualityRecyclerView.setVisibility(GONE);
    qualityProgressBar.setVisibility(VISIBLE);
  }

  private void showQualityList() {
    qualityRecyclerView.setVisibility(VISIBLE);
    qualityProgressBar.setVisibility(GONE);
  }

  public void showErrorMessage(String message) {
    // Clearing both readiness flags means a later start needs a fresh stream-data event and a
    // fresh in-home URL result.
    inHomeUrlFetched = false;
    streamDataReceived = false;
    vxgVideoView.setErrorStateAndMessage(message);
  }

  public void stopPlayback() {
    // Only clears the player's error state; nothing else is changed.
    vxgVideoView.clearError();
  }

  public void setStreamDesc(final LiveStreamVideoDesc streamDesc) {
    // Besides storing the description, this swaps the adapter's data and refreshes the camera
    // name, availability and status text.
    this.streamDesc = streamDesc;
    qualityAdapter.setStreamDesc(streamDesc);
    vxgVideoView.setCameraName(streamDesc.getCameraName());
    updateDeviceState();
    updateStatusText();
  }

  public LiveStreamVideoDesc getStreamDesc() {
    return streamDesc;
  }

  private void updateDeviceState() {
    if (streamDesc != null) {
      final State state = streamDesc.getCurrentState();
      if (state != null) {
        vxgVideoView.log("Device State Changed: " + state.getName());
        // Only "on", "off" and "restarting" change availability; any other state name leaves it as
        // it was.
        switch (state.getName()) {
          case "on":
            vxgVideoView.setAvailability(true);
            break;
          case "off":
          case "restarting":
            vxgVideoView.setAvailability(false);
            break;
        }
      }
    }
  }

  private void updateStatusText() {
    // The text starts as the current state's label and the colour as the first resource. A PLAYING
    // player gets the playing text, the second colour unless on RTSP, and the beta logo if the
    // description asks for it; CONNECTING or WAITING gets the connecting text with the same colour
    // rule; any other player state keeps the label with a third colour.
    String text = "";
    int color = 2131689744;
    int betaResId = 0;

    if (streamDesc != null) {
      State state = streamDesc.getCurrentState();
      if (state != null) {
        text = state.getLabel();
      }

      switch (vxgVideoView.getCurrentState()) {
        case PLAYING:
          text = getResources().getString(2131297823);
          color = streamDesc.isUsingRtspUrl() ? 2131689744 : 2131689737;
          betaResId = streamDesc.shouldShowBetaLogo() ? 2130837624 : 0;
          break;
        case CONNECTING:
        case WAITING:
          text = getResources().getString(2131297820);
          color = streamDesc.isUsingRtspUrl() ? 2131689744 : 2131689737;
          break;
        default:
          color = 2131689845;
          break;
      }

      // Nothing is pushed while streamDesc is null; uppercasing with a fixed English locale keeps
      // the result the same whatever the device language.
      vxgVideoView.setStatusTextValues(text.toUpperCase(Locale.ENGLISH), color, betaResId);
    }
  }

  @Override
  public void onVideoStateChanged(VxGVideoView view, VxGVideoState videoState) {
    // Fallback: if the player turns UNAVAILABLE while on RTSP, RTSP is switched off and playback
    // restarts with play info read after that change. Because the flag is now false, a second
    // UNAVAILABLE does not trigger it again.
    if (videoState == VxGVideoState.UNAVAILABLE && streamDesc != null && streamDesc.isUsingRtspUrl()) {
      vxgVideoView.log("RTSP stream failure, falling back.");
      streamDesc.setUsingRtspUrl(false);
      VideoPlayInfo playInfo = streamDesc.getVideoPlayInfo();
      vxgVideoView.startPlayback(playInfo);
    }

    // Any state other than WAITING voids the readiness flags, so an old URL result or stream event
    // can't start playback later.
    if (videoState != VxGVideoState.WAITING) {
      inHomeUrlFetched = false;
      streamDataReceived = false;
    }

    updateStatusText();
  }

  @Override
  public void onVideoAttached(VxGVideoView view) {
    // Starts a new start-up round: readiness is reset, the access token refreshed and RTSP turned
    // off before the in-home URL request and the play action are sent side by side.
    inHomeUrlFetched = false;
    streamDataReceived = false;
    streamDesc.setAccessToken(authTokenManager.getAuthToken());
    streamDesc.setUsingRtspUrl(false);

    subscriptionManager.add(fenreRo.getDeviceInHomeUrl(streamDesc.getLocationId(), streamDesc.getDeviceId())
        .compose(CommonSchedulers.<VideoInHomeUrlResult>ioTransform())
        .subscribe(new RetrofitObserver<VideoInHomeUrlResult>() {
          @Override
          public void onNext(VideoInHomeUrlResult urlResult) {
            handleInHomeUrl(urlResult);
          }

          public void handleInHomeUrl(VideoInHomeUrlResult urlResult) {
            if (urlResult != null) {
              vxgVideoView.log("Successfully retrieved camera InHomeURL.");
              streamDesc.setLiveFeedUrl(urlResult.getInHomeUrl());
            } else {
              vxgVideoView.log("getDeviceInHomeUrl completed successfully, but there was no result!");
            }
          }

          @Override
          public void onError(RetrofitError error) {
            vxgVideoView.log("Failed to retrieve camera InHomeURL.");
          }

          @Override
          public void onEnd() {
            super.onEnd();
            // Marked fetched here rather than in onNext, so a null result still lets
            // startPlaybackIfReady go ahead.
            inHomeUrlFetched = true;
            startPlaybackIfReady();
          }
        }));

    subscriptionManager.add(fenreRo.executeDeviceTileAction(streamDesc.getLocationId(),
        streamDesc.getDeviceId(),
        streamDesc.getPlayAction(),
        new Object[0])
        .compose(CommonSchedulers.<Void>ioTransform())
        .subscribe(new RetrofitObserver<Void>() {
          @Override
          public void onNext(Void response) {
            handlePlayResult(response);
          }

          public void handlePlayResult(Void response) {
            vxgVideoView.log("Successfully executed camera play action.");
          }

          @Override
          public void onError(RetrofitError error) {
            Timber.d(error, "Error executing video start action.");
            // A failed play action shows an error but does not reset the readiness flags.
            vxgVideoView.setErrorStateAndMessage(getResources().getString(2131297821));
          }
        }));

  }

  @Override
  public boolean shouldStartPlayback(VxGVideoView view) {
    // The player's answer is the description's details-chevron flag, and false while there is no
    // description.
    return streamDesc != null && streamDesc.shouldShowDetailsChevron();
  }

  @Override
  public void onVideoPrepared(VxGVideoView view) {
    // Opens the device details screen for this camera; the current state must be set, as its name
    // is read without a null check.
    Optional<String> iconUrl = stateTileStateManager.getIconUrl(streamDesc.getCurrentState());
    DeviceDetailsArguments args = new DeviceDetailsArguments(
        streamDesc.getLocationId(),
        streamDesc.getDeviceId(),
        streamDesc.getCameraName(),
        iconUrl.orNull(),
        streamDesc.getCurrentState().getName());
    DeviceDetailsActivity.start(getContext(), args);
  }

  @Override
  public boolean shouldShowControls(VxGVideoView view) {
    // Controls are offered only when the description has at least one quality state.
    return streamDesc != null && streamDesc.getQualityStates().size() > 0;
  }

  @Override
  public void onVideoStarted(VxGVideoView view) {
    showQualityPanel();
  }

  @Override
  public boolean shouldRetry(VxGVideoView view) {
    return streamDesc != null && streamDesc.shouldShowFullscreen();
  }

  @Override
  public void onVideoCompleted(VxGVideoView view) {
    LiveStreamVideoActivity.navigateToWithStreamDesc(getContext(), streamDesc);
  }

  @Override
  public boolean isFullscreenAllowed(VxGVideoView view) {
    return false;
  }

  private VideoQualityAdapter.OnQualitySelectListener qualitySelectListener = new VideoQualityAdapter.OnQualitySelectListener() {
    @Override
    public void onQualitySelected(State quality) {
      // Picking the state that is already selected (same instance) just closes the panel; any
      // other one runs the quality change.
      if (quality == streamDesc.getSelectedQuality()) {
        hideQualityPanel();
      } else {
        changeQuality(quality);
      }
    }
  };

  // Starts playback only once both the stream data and the in-home URL have arrived.
  private void startPlaybackIfReady() {
    // Both flags are cleared before starting, so each start uses up one URL result and one
    // stream-data event. Example: the URL request ends first and only sets its flag; a stream-data
    // event arriving later while WAITING starts playback.
    if (vxgVideoView.getCurrentState() == VxGVideoState.WAITING && streamDataReceived && inHomeUrlFetched) {
      // RTSP is used only when the MDNSService knows the hub's Zigbee id; the play info is read
      // after this, so it follows that choice.
      streamDesc.setUsingRtspUrl(isHubZigbeeAvailable());
      streamDataReceived = false;
      inHomeUrlFetched = false;
      VideoPlayInfo playInfo = streamDesc.getVideoPlayInfo();
      vxgVideoView.startPlayback(playInfo);
    }
  }

  public void startPlayback() {
    vxgVideoView.play();
  }

  private boolean isHubZigbeeAvailable() {
    return isZigbeeDeviceAvailable(streamDesc.getHubZigbeeId());
  }

  private boolean isZigbeeDeviceAvailable(final String hubZigbeeId) {
    return mdnsService != null && mdnsService.isKnownHub(hubZigbeeId);
  }

  private ServiceConnection mdnsConnection = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      MDNSService.LocalBinder binder = (MDNSService.LocalBinder) service;
      mdnsService = binder.getService();
      // serviceBound is also set on connect; onServiceDisconnected drops only the service
      // reference and keeps the flag, so the detach still unbinds.
      serviceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      mdnsService = null;
    }
  };
}
