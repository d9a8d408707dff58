/*
 * Hosts a streaming media player and its overlay controls inside a FrameLayout, driven by a
 * six-value state enum. A caller sets a delegate and availability, and play() then asks the
 * delegate for a stream and waits in WAITING under a 20-second timeout. startPlayback(playInfo)
 * moves to CONNECTING and opens the player, whose Status callback posts connection results to the
 * main thread. Every transition goes through setCurrentState, which closes the player or changes
 * the overlay, refreshes each control's visibility, and tells the delegate when the state really
 * changes. The overlay fade, a 100 ms track-time poll and the URL timeout are held in fields so
 * each can be cancelled before it is restarted.
 */
package com.bratelor.android.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.video.playinfo.HlsPlayInfo;
import com.bratelor.android.video.playinfo.RtspPlayInfo;
import com.bratelor.android.video.playinfo.VideoPlayInfo;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

import veg.mediaplayer.sdk.MediaPlayer;
import veg.mediaplayer.sdk.MediaPlayerConfig;

/**
 * The class implements the player's callback interface so that Status receives connection codes.
 * OnReceiveData ignores its buffers and returns 0.
 */
public class VxGVideoView extends FrameLayout implements MediaPlayer.MediaPlayerCallback {
  /**
   * WAITING means play was pressed and the delegate has been asked for a stream. CONNECTING means
   * startPlayback has opened the player with that stream.
   */
  public enum VxGVideoState {
    STOPPED,
    UNAVAILABLE,
    WAITING,
    CONNECTING,
    PLAYING,
    PAUSED
  }

  private VxGVideoDelegate videoDelegate;
  private VideoPlayInfo playInfo;

  @Inject DebugLogger debugLogger;
  @Inject BooleanPreference debugPreference;

  /**
   * This stays null until onFinishInflate sets UNAVAILABLE. Any switch on it that runs before then
   * throws a NullPointerException.
   */
  private VxGVideoState currentState = null;

  @BindView(R.id.player)
  MediaPlayer mediaPlayer;

  @BindView(R.id.mediaView)
  View uiContainerView;

  @BindView(R.id.playStopImage)
  ImageView playStopImageView;

  @BindView(R.id.chevronImage)
  ImageButton chevronImageButton;

  @BindView(R.id.image)
  ImageView thumbnailImageView;

  @BindView(R.id.infoText)
  TextView infoTextView;

  @BindView(R.id.statusText)
  TextView statusTextView;

  @BindView(R.id.progress)
  ProgressBar progressBar;

  @BindView(R.id.trackTime)
  TextView trackTimeTextView;

  @BindView(R.id.trackProgress)
  SeekBar trackProgressSeekBar;

  @BindView(R.id.fullscreen)
  ImageButton fullscreenButton;

  @BindView(R.id.settings)
  ImageButton settingsButton;

  @BindView(R.id.debugRecyclerView)
  RecyclerView debugRecyclerView;

  /**
   * Both start as empty subscriptions so the stop and cancel helpers can always call unsubscribe.
   */
  private Subscription timeUpdateSubscription = Subscriptions.empty();
  private Subscription urlTimeoutSubscription = Subscriptions.empty();
  /**
   * Holds the overlay fade that is running or pending, or null when there is none.
   */
  private ViewPropertyAnimator uiAnimator = null;

  private VideoDebugMessageAdapter debugMessageAdapter = new VideoDebugMessageAdapter();
  private String minutesSecondsFormat;
  private String hoursMinutesSecondsFormat;
  /**
   * uiHidden flips in the fade listeners. seeking is true while the user drags the seek bar, and
   * hideUi does nothing during that time. playRequested is set by tapping an unavailable view and
   * cleared on entering WAITING or CONNECTING.
   */
  private boolean uiHidden = false;
  private boolean seeking = false;
  private boolean playRequested = false;
  /**
   * This text is shown in UNAVAILABLE when non-null. It is cleared by clearError or by
   * setAvailability(true).
   */
  private String errorMessage;
  private String cameraName;

  public VxGVideoView(Context context) {
    super(context);
    init(context);
  }

  public VxGVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public VxGVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * The child layout is inflated here, but view binding and the initial state happen in
   * onFinishInflate, which Android calls when this view is itself inflated from XML. Injection
   * must happen before that, because onFinishInflate reads debugPreference.
   */
  private void init(Context context) {
    inflate(context, R.layout.vxg_video_view, this);
    BrateLorApplication.from(context).getComponent().injectVxGVideoView(this);
    hoursMinutesSecondsFormat = getResources().getString(R.string.hours_minutes_seconds_format);
    minutesSecondsFormat = getResources().getString(R.string.minutes_seconds_format);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    ButterKnife.bind(this);
    setDebugVisibile(debugPreference.get());

    trackProgressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      // Records whether the player was running when the drag began, so that releasing the bar
      // resumes playback only in that case.
      boolean wasPlaying = false;

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps the bar's fraction to stream milliseconds. For example, progress 250 of max 1000
        // with a 120000 ms duration gives 30000 ms, shown as 0:30-style text while dragging. The
        // float cast prevents integer division, which would give 0 for any progress below max.
        long trackPosition = (long) (((float) seekBar.getProgress() / seekBar.getMax()) * mediaPlayer.getStreamDuration());
        updateTrackTime(trackPosition);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        wasPlaying = mediaPlayer.getState() == MediaPlayer.PlayerState.Started;
        seeking = true;

        // Polling is stopped so the tick cannot overwrite the label being dragged. showUi then
        // keeps the controls visible, since hideUi returns early while seeking is true.
        stopTimeUpdates();
        mediaPlayer.Pause();
        showUi();
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        seeking = false;
        // Uses the same fraction-to-milliseconds mapping as onProgressChanged, then seeks the
        // player before polling resumes.
        long streamPosition = (long) (((float) seekBar.getProgress() / seekBar.getMax()) * mediaPlayer.getStreamDuration());
        mediaPlayer.setStreamPosition(streamPosition);

        startTimeUpdates();

        if (wasPlaying) {
          mediaPlayer.Play();
          // Playback resumed after the drag, so the controls fade out after the 5-second delay.
          hideUi(true);
        }
      }
    });

    debugRecyclerView.setAdapter(debugMessageAdapter);
    debugRecyclerView.setHasFixedSize(true);

    //we need to listen to the starting state
    //we make our initial assumption of unavailable
    setCurrentState(VxGVideoState.UNAVAILABLE);
    // log writes into the debug list, so it needs ButterKnife.bind and the adapter set above to
    // have run.
    log("Initial State: " + currentState.name());
  }

  @OnClick(R.id.playStopImage)
  void onPlayStopPressed(View image) {
    // While PLAYING, a clip pauses and a live stream stops. PAUSED and STOPPED start playback. The
    // other states do nothing, and the button is hidden in them.
    switch (currentState) {
      case PLAYING:
        if (playInfo.isClip()) {
          pause();
        } else {
          stopPlayback();
        }
        break;
      case PAUSED:
      case STOPPED:
        play();
    }
  }

  @OnClick(R.id.playerLayout)
  void onScreenPressed(View view) {
    // While PLAYING, a tap toggles the overlay. On an unavailable view, a tap records a play
    // request and moves to STOPPED, which shows the "more" icon instead of play. Other states
    // ignore taps.
    switch (currentState) {
      case PLAYING:
        if (uiHidden) {
          showUi();
        } else {
          hideUi(false);
        }
        break;
      case STOPPED:
        //nothing
        break;
      case UNAVAILABLE:
        playRequested = true;
        setCurrentState(VxGVideoState.STOPPED);
        break;
    }
  }

  @OnClick(R.id.backGroundImage)
  void onScreenBackPressed(View view) {
    showUi();
  }

  @OnClick(R.id.settings)
  void onSettingsPressed(View image) {
    // The settings button is visible only when a delegate exists, so videoDelegate is set whenever
    // this runs. The press is reported through onVideoStarted.
    videoDelegate.onVideoStarted(this);
  }

  @OnClick(R.id.fullscreen)
  void onFullscreenPressed(View image) {
    // Like the settings button, this is shown only with a delegate, and the press is reported
    // through onVideoCompleted.
    videoDelegate.onVideoCompleted(this);
  }

  @OnClick(R.id.chevronImage)
  void onChevronPressed(View image) {
    // The chevron is visible only when a delegate exists and its shouldStartPlayback returns true,
    // and the press is reported through onVideoPrepared.
    videoDelegate.onVideoPrepared(this);
  }

  private void updatePlayStopImage() {
    switch (currentState) {
      case PLAYING:
        //STOP button
        playStopImageView.setImageResource(R.drawable.ic_stop_white_24dp);
        playStopImageView.setVisibility(VISIBLE);
        break;
      case PAUSED:
      case STOPPED:
        // A pending play request from a tap in UNAVAILABLE swaps the play arrow for the "more"
        // icon until WAITING or CONNECTING clears it.
        if (playRequested) {
          playStopImageView.setImageResource(R.drawable.ic_more_horiz_white_48dp);
        } else {
          playStopImageView.setImageResource(R.drawable.ic_play_arrow_white_48dp);
        }
        playStopImageView.setVisibility(VISIBLE);
        break;

      case UNAVAILABLE:
      case CONNECTING:
      case WAITING:
        playStopImageView.setVisibility(GONE);
        break;
    }
  }

  public void setCameraName(String cameraName) {
    this.cameraName = cameraName;
  }

  private void updateChevronVisibility() {
    // With no delegate the chevron is hidden. Otherwise the delegate's shouldStartPlayback
    // decides.
    final boolean shouldShow = videoDelegate != null && videoDelegate.shouldStartPlayback(this);
    chevronImageButton.setVisibility(shouldShow ? VISIBLE : GONE);
  }

  private void updateSettingsVisibility() {
    // The delegate's answer applies in every state except UNAVAILABLE, where the button is always
    // hidden.
    final boolean shouldShow = videoDelegate != null && videoDelegate.shouldShowControls(this);

    switch (currentState) {
      case CONNECTING:
      case PAUSED:
      case PLAYING:
      case WAITING:
      case STOPPED:
        settingsButton.setVisibility(shouldShow ? VISIBLE : GONE);
        break;
      case UNAVAILABLE:
        settingsButton.setVisibility(GONE);
        break;
    }
  }

  private void updateFullscreenVisibility() {
    // Follows the same rule as the settings button, but the delegate is asked through shouldRetry.
    final boolean shouldShow = videoDelegate != null && videoDelegate.shouldRetry(this);

    switch (currentState) {
      case CONNECTING:
      case PAUSED:
      case PLAYING:
      case WAITING:
      case STOPPED:
        fullscreenButton.setVisibility(shouldShow ? VISIBLE : GONE);
        break;
      case UNAVAILABLE:
        fullscreenButton.setVisibility(GONE);
        break;
    }
  }

  private void updateSeekBarVisibility() {
    // The seek bar uses INVISIBLE rather than GONE, so it keeps its layout space. The time poll
    // runs in PAUSED and PLAYING even when the bar is not seekable, and stops in every other
    // state.
    final boolean shouldBeSeekable = videoDelegate != null && videoDelegate.isFullscreenAllowed(this);
    switch (currentState) {
      case CONNECTING:
      case UNAVAILABLE:
      case WAITING:
      case STOPPED:
        trackProgressSeekBar.setVisibility(INVISIBLE);
        trackTimeTextView.setVisibility(GONE);
        stopTimeUpdates();
        break;
      case PAUSED:
      case PLAYING:
        trackProgressSeekBar.setVisibility(shouldBeSeekable ? VISIBLE : INVISIBLE);
        trackTimeTextView.setVisibility(shouldBeSeekable ? VISIBLE : GONE);
        startTimeUpdates();
        break;
    }
  }

  private void updateProgressBarVisibility() {
    switch (currentState) {
      case CONNECTING:
      case WAITING:
        progressBar.setVisibility(VISIBLE);
        break;
      default:
        progressBar.setVisibility(GONE);
        break;
    }
  }

  private void updateThumbnailVisibility() {
    // The thumbnail shows only in STOPPED. In every other state it is hidden so the player surface
    // is visible.
    switch (currentState) {
      case STOPPED:
        thumbnailImageView.setVisibility(VISIBLE);
        break;
      default:
        thumbnailImageView.setVisibility(GONE);
        break;
    }
  }

  public void setVideoDelegate(VxGVideoDelegate delegate) {
    videoDelegate = delegate;
    // Reports the current state to the new delegate straight away. That state is null if this is
    // called before inflation finishes, and later notices come only on real changes.
    videoDelegate.onVideoStateChanged(this, currentState);
  }

  public void startPlayback(VideoPlayInfo playInfo) {
    this.playInfo = playInfo;
    // Entering CONNECTING shows the spinner and, because the state is no longer WAITING, cancels
    // the URL timeout before the player opens.
    setCurrentState(VxGVideoState.CONNECTING);
    openMediaPlayer(playInfo);
  }

  public void play() {
    // From STOPPED or UNAVAILABLE, this asks the delegate for a stream and waits under the
    // timeout. From PAUSED, a live stream is stopped, which sets STOPPED, so the recursive call
    // takes the first branch and requests a fresh stream. A clip simply resumes.
    switch (currentState) {
      case STOPPED:
      case UNAVAILABLE:
        trackEvent("Play pressed.");
        if (videoDelegate != null) {
          videoDelegate.onVideoAttached(this);
          setCurrentState(VxGVideoState.WAITING);
          startUrlTimeout();
        } else {
          log("No video delegate set!  Unable to play.");
        }
        break;

      case PAUSED:
        if (!playInfo.isClip()) {
          stopPlayback();
          play(); //then go ahead and play
        } else {
          mediaPlayer.Play();
          setCurrentState(VxGVideoState.PLAYING);
        }
        break;
    }
  }

  private void pause() {
    // The player is paused only from PLAYING, but the state becomes PAUSED whatever it was before.
    switch (currentState) {
      case PLAYING:
        mediaPlayer.Pause();
        break;
    }

    setCurrentState(VxGVideoState.PAUSED);
  }

  public void stopPlayback() {
    mediaPlayer.Stop();

    // UNAVAILABLE is kept so its error text stays on screen. Any other state becomes STOPPED, and
    // setCurrentState then closes the player.
    if (currentState != VxGVideoState.UNAVAILABLE) {
      setCurrentState(VxGVideoState.STOPPED);
    }
  }

  public void clearError() {
    errorMessage = null;
  }

  public void setErrorStateAndMessage(String error) {
    // The message is stored before the state change so that the UNAVAILABLE branch shows it, and a
    // null message shows the generic text. The state change is posted to the main looper, so this
    // can be called from a non-UI thread.
    errorMessage = error;

    if (errorMessage != null) {
      trackEvent("Error: " + errorMessage);
    } else {
      trackEvent("Error: Other");
    }

    Handler mainHandler = new Handler(getContext().getMainLooper());
    mainHandler.post(new Runnable() {
      @Override public void run() {
        setCurrentState(VxGVideoState.UNAVAILABLE);
      }
    });
  }

  private void openMediaPlayer(VideoPlayInfo playInfo) {
    // playInfo builds the player configuration from this view. Passing this to Open makes Status
    // receive the player's codes.
    final MediaPlayerConfig config = playInfo.createPlayerConfig(this);
    mediaPlayer.Open(config, this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Moving to STOPPED shows the overlay, closes the player and notifies the delegate. onDestroy
    // then releases the player.
    setCurrentState(VxGVideoState.STOPPED);
    if(mediaPlayer != null){
      mediaPlayer.Close();
      mediaPlayer.onDestroy();
    }
  }

  @Override
  public void onScreenStateChanged(int screenState) {
    super.onScreenStateChanged(screenState);
    // Playback stops when the screen turns off.
    if (screenState == SCREEN_STATE_OFF) {
      stopPlayback();
    }
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);

    // Only GONE stops playback. INVISIBLE window visibility leaves the player running.
    if (visibility == GONE) {
      stopPlayback();
    }
  }

  private void setCurrentState(VxGVideoState state) {
    // The change flag is computed before assignment, so setting the same state again still
    // refreshes every control but does not notify the delegate.
    boolean stateChanged = state != currentState;

    currentState = state;

    // Any state except WAITING cancels the URL timeout, so the timer survives only while waiting
    // for a stream.
    if (currentState != VxGVideoState.WAITING) {
      cancelUrlTimeout();
    }

    log("State Changed: " + currentState.name());

    // PLAYING hides the overlay after 5 seconds. STOPPED and UNAVAILABLE show it and close the
    // player. UNAVAILABLE also shows the stored error or generic text, and CONNECTING and WAITING
    // drop any pending play request.
    switch (currentState) {
      case PLAYING:
        hideInfoText();
        hideUi(true);
        logStreamStarted();
        break;
      case STOPPED:
        showUi();
        mediaPlayer.Close();
        hideInfoText();
        break;
      case UNAVAILABLE:
        showUi();
        mediaPlayer.Close();
        if (errorMessage != null) {
          showInfoText(errorMessage);
        } else {
          showInfoText(getResources().getString(R.string.vxg_video_error_generic));
        }
        break;
      case CONNECTING:
      case WAITING:
        playRequested = false;
        showUi();
        hideInfoText();
        break;
    }

    updatePlayStopImage();
    updateChevronVisibility();
    updateSettingsVisibility();
    updateFullscreenVisibility();

    // The seek bar refresh also starts or stops the track-time poll, so the poll always follows
    // the current state.
    updateSeekBarVisibility();
    updateProgressBarVisibility();
    updateThumbnailVisibility();

    if (stateChanged && videoDelegate != null) {
      videoDelegate.onVideoStateChanged(this, currentState);
    }
  }

  private void hideUi(boolean withDelay) {
    // Any running fade is cancelled first so only one animator drives the container's alpha.
    cancelUiAnimation();

    // Hiding is skipped entirely while seeking, so the controls stay up during a drag.
    if (!seeking) {
      final long startDelay = withDelay ? 5000L : 0L;

      // The container is made visible before the fade, because a finished hide leaves it GONE. The
      // fade waits 5000 ms when withDelay is set, then lasts 400 ms.
      uiContainerView.setVisibility(VISIBLE);
      uiAnimator = uiContainerView.animate()
          .alpha(0.0f)
          .setStartDelay(startDelay)
          .setDuration(400L)
          .setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
              super.onAnimationStart(animation);
              uiHidden = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              // At the end of the fade the container becomes GONE, so it stops taking touches.
              uiContainerView.setVisibility(GONE);
            }
          });
    }
  }

  private void showUi() {
    cancelUiAnimation();

    uiContainerView.setVisibility(VISIBLE);

    // Fades the overlay in over 400 ms. In PLAYING, the end listener schedules a delayed hide, so
    // a tap shows the controls for about 5 seconds before they fade again.
    uiAnimator = uiContainerView.animate()
        .alpha(1.0f)
        .setStartDelay(0L)
        .setDuration(400L)
        .setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            uiHidden = false;
          }

          @Override public void onAnimationEnd(Animator animation) {
            if (currentState == VxGVideoState.PLAYING) {
              hideUi(true);
            }
          }
        });
  }

  private void cancelUiAnimation() {
    if (uiAnimator != null) {
      uiAnimator.cancel();
      uiAnimator = null;
    }
  }

  private void startTimeUpdates() {
    // Any earlier poll is cancelled first so two tickers never run at once. Ticks come every 100
    // ms on a new thread and are handled on the main thread, and ticks are dropped when the main
    // thread falls behind.
    stopTimeUpdates();
    //remember to ignore the backpressure

    timeUpdateSubscription = Observable
        .interval(100, TimeUnit.MILLISECONDS)
        .onBackpressureDrop()
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new OnErrorObserver<Long>() {
          @Override public void onNext(Long tick) {
            updateTrackTime(mediaPlayer.getStreamPosition());
          }

          @Override
          public void onError(Throwable e) {
            Timber.i("Video time observable onError.");
          }
        });
  }

  private void stopTimeUpdates() {
    timeUpdateSubscription.unsubscribe();
    timeUpdateSubscription = Subscriptions.empty();
  }

  private void showInfoText(String text) {
    infoTextView.setText(text);
    infoTextView.setVisibility(VISIBLE);
  }

  private void updateTrackTime(long streamPosition) {
    // Example: 3725000 ms gives hrs 1, min 62 % 60 = 2 and sec 3725 % 60 = 5, which uses the hours
    // format. 125000 ms gives 0, 2 and 5, which uses the minutes format.
    long hrs = TimeUnit.MILLISECONDS.toHours(streamPosition);
    long min = TimeUnit.MILLISECONDS.toMinutes(streamPosition) % TimeUnit.HOURS.toMinutes(1);
    long sec = TimeUnit.MILLISECONDS.toSeconds(streamPosition) % TimeUnit.MINUTES.toSeconds(1);

    final String trackTime;
    if (hrs > 0) {
      trackTime = String.format(hoursMinutesSecondsFormat, hrs, min, sec);
    } else {
      trackTime = String.format(minutesSecondsFormat, min, sec);
    }

    // The label and bar change only when the formatted text differs, about once a second. The bar
    // is computed from the player's current position, not from the argument. For example, 30000 of
    // 120000 ms with max 1000 gives progress 250.
    if (!trackTimeTextView.getText().equals(trackTime)) {
      trackTimeTextView.setText(trackTime);

      if (!seeking) {
        int since_length = (int) (((float) mediaPlayer.getStreamPosition() / (float) mediaPlayer.getStreamDuration()) * trackProgressSeekBar.getMax());
        trackProgressSeekBar.setProgress(since_length);
      }
    }
  }

  public VxGVideoState getCurrentState() {
    return currentState;
  }

  private void hideInfoText() {
    infoTextView.setVisibility(GONE);
  }

  public void log(String error) {
    // Each message goes to Timber, to the on-screen debug list and to the file logger, and the
    // list then scrolls to the newest entry.
    Timber.i(error);
    debugMessageAdapter.addMessage(error);
    debugLogger.log(error);

    //scroll to bottom
    debugRecyclerView.smoothScrollToPosition(debugMessageAdapter.getItemCount() - 1);
  }

  private void logStreamStarted() {
    // An RTSP source is reported as an in-home stream and an HLS source as out-of-home. Any other
    // play info type is not reported.
    if (playInfo != null) {
      if (playInfo instanceof RtspPlayInfo) {
        trackEvent("InHome stream started successfully.");
      } else if (playInfo instanceof HlsPlayInfo) {
        trackEvent("OutHome stream started successfully.");
      }
    }
  }

  public void trackEvent(String error) {
    // Every event is sent to the analytics tracker under the "Video" category.
    Smartlytics.trackEvent("Video", error);
  }

  public void setAvailability(boolean videoEnabled) {
    // Enabling lifts only UNAVAILABLE to STOPPED and leaves any other state alone, then clears the
    // stored error. Disabling forces UNAVAILABLE with the stored error or the generic text.
    if (videoEnabled) {
      if (currentState == VxGVideoState.UNAVAILABLE) {
        setCurrentState(VxGVideoState.STOPPED);
      }
      errorMessage = null;
    } else {
      setCurrentState(VxGVideoState.UNAVAILABLE);
    }
  }

  @Override
  public int Status(int param) {
    // The player may call this off the UI thread, so each handled code becomes a runnable posted
    // to the main looper. Interrupted or failed connections go to UNAVAILABLE, a disconnect sets
    // its own message, a successful connect starts PLAYING, and other codes are ignored.
    final MediaPlayer.PlayerNotifyCodes result = MediaPlayer.PlayerNotifyCodes.forValue(param);
    final Handler mainHandler = new Handler(this.getContext().getMainLooper());

    Runnable uiUpdateRunnable = null;

    switch (result) {
      case CP_INTERRUPTED:
      case CP_CONNECT_FAILED: {
        uiUpdateRunnable = new Runnable() {
          @Override
          public void run() {
            log("Media player error (" + param + ").");
            setCurrentState(VxGVideoState.UNAVAILABLE);
          }
        };
        break;
      }
      case CP_ERROR_DISCONNECTED: {
        uiUpdateRunnable = new Runnable() {
          @Override
          public void run() {
            log("Media player error (" + param + ").");
            // setErrorStateAndMessage posts its own state change, so UNAVAILABLE arrives one
            // main-loop turn after this runnable.
            setErrorStateAndMessage(getResources().getString(R.string.vxg_video_error_disconnected));
          }
        };
        break;
      }
      case CP_CONNECT_SUCCESSFUL: {
        uiUpdateRunnable = new Runnable() {
          @Override
          public void run() {
            setCurrentState(VxGVideoState.PLAYING);
          }
        };
        break;
      }
      default:
        break;
    }

    if (uiUpdateRunnable != null) {
      mainHandler.post(uiUpdateRunnable);
    }

    return 0;
  }

  @Override
  public int OnReceiveData(ByteBuffer buffer, int bufferType, long timestamp) {
    return 0;
  }

  public void setDebugVisibile(boolean debugVisible) {
    if (debugVisible) {
      debugRecyclerView.setVisibility(VISIBLE);
    } else {
      debugRecyclerView.setVisibility(GONE);
    }
  }

  /**
   * The color is resolved from a resource id. The drawable goes on the start side with small
   * padding, and passing 0 leaves no drawable.
   */
  public void setStatusTextValues(String message, int textColorResource, int drawableResource) {
    statusTextView.setText(message);
    statusTextView.setTextColor(ContextCompat.getColor(getContext(), textColorResource));

    statusTextView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.space_small));
    statusTextView.setCompoundDrawablesWithIntrinsicBounds(drawableResource, 0, 0, 0);
  }

  private void startUrlTimeout() {
    cancelUrlTimeout();

    // A single item delayed by 20 seconds completes the stream. If the view is still WAITING then,
    // it moves to UNAVAILABLE with the timeout message. Any earlier change out of WAITING has
    // already cancelled this subscription.
    urlTimeoutSubscription = Observable.just(null)
        .delay(20, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
          @Override
          public void onCompleted() {
            if (currentState == VxGVideoState.WAITING) {
              log("Timeout waiting for livestream url.");
              VxGVideoView.this.setErrorStateAndMessage(getResources().getString(R.string.vxg_video_error_timeout));
              cancelUrlTimeout();
            }
          }

          @Override
          public void onError(Throwable e) {
            Timber.i("Video waiting for url timer onError.");
          }

          @Override
          public void onNext(Object o) {
            //do nothing
          }
        });
  }

  private void cancelUrlTimeout() {
    // Resetting to an empty subscription makes repeated cancels harmless.
    urlTimeoutSubscription.unsubscribe();
    urlTimeoutSubscription = Subscriptions.empty();
  }
}
