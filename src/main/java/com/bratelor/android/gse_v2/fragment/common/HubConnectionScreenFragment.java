/*
 * A module screen that plays a video from an app resource on a TextureView and lets the presenter
 * decide where the flow goes next. The presenter listens to the TextureView's surface and handles
 * the MediaPlayer's completion, error and prepared events. The fragment implements the
 * presentation methods: playVideo builds the player on a surface texture, showProgress and
 * hideProgress start and pause it, and the show*Screen methods hand the next screen, or the end of
 * the flow, to the module. newInstance sets hubActivationSuccessArguments, Icepick saves it, and
 * the next success screen receives it.
 */
package com.bratelor.android.gse_v2.fragment.common;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule;
import com.bratelor.android.gse_v2.fragment.common.presentation.HubConnectionScreenPresentation;
import com.bratelor.android.gse_v2.fragment.common.presenter.HubConnectionScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.AdtHubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.HubProvider;

import icepick.State;

import java.io.IOException;

import javax.inject.Inject;

public class HubConnectionScreenFragment extends BaseModuleScreenFragment implements HubConnectionScreenPresentation {

  /**
   * The full class name, used as this fragment's tag.
   */
  public static final String FRAGMENT_TAG = HubConnectionScreenFragment.class.getName();

  @BindView(2131886855) View videoErrorView;
  @BindView(2131886854) View playButton;
  @BindView(2131886853) TextureView videoTextureView;

  /**
   * Set by newInstance and saved through the Icepick helper. A fragment built with the plain
   * constructor passes null on to the next screen.
   */
  @State HubActivationSuccessArguments hubActivationSuccessArguments;

  @Inject HubConnectionScreenPresenter presenter;

  private MediaPlayer mediaPlayer;
  private Surface surface;
  /**
   * The parent fragment cast to HubProvider in onAttach. The hosting module must therefore
   * implement both Module and HubProvider.
   */
  private HubProvider hubProvider;

  /**
   * Each click handler only forwards to the presenter. The view binder attaches them with
   * debouncing listeners.
   */
  @OnClick(2131886851) void onContinueButtonClick() {
    presenter.proceed();
  }

  @OnClick(2131886854) void onPlayButtonClick() {
    presenter.onStartPlayback();
  }

  @OnClick(2131886853) void onVideoClick() {
    presenter.onStopPlayback();
  }

  public static HubConnectionScreenFragment newInstance(HubActivationSuccessArguments hubActivationSuccessArguments) {
    final HubConnectionScreenFragment hubConnectionScreenFragment = new HubConnectionScreenFragment();
    hubConnectionScreenFragment.hubActivationSuccessArguments = hubActivationSuccessArguments;
    return hubConnectionScreenFragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the parent fragment does not implement HubProvider.
    hubProvider = (HubProvider) getParentFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reports the screen on every onCreate, so a screen recreated after a configuration change is
    // reported again.
    Smartlytics.trackScreen(getActivity(), "GSE:Hub Splash");
    registerPresenter(presenter);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_hub_connect_screen, container, false);
    bindViews(view);
    // The presenter is told when the texture becomes available, changes size or is destroyed, and
    // that is where it gets a SurfaceTexture.
    videoTextureView.setSurfaceTextureListener(presenter);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Stops the player only if it is playing, then releases it. Setting it to null turns later
    // hideProgress and showProgress calls into no-ops.
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.release();
      mediaPlayer = null;
    }
    if (surface != null) {
      surface.release();
      surface = null;
    }
  }

  @Override protected void injectDependencies(FragmentComponent fragmentComponent) {
    super.injectDependencies(fragmentComponent);
    // Uses hubProvider and getModule(), both set in onAttach(Context). If this runs before onAttach(Context),
    // the module receives null.
    fragmentComponent.createHubConnectionScreenComponent(new HubConnectionScreenModule(this, hubProvider, getModule())).inject(this);
  }

  /**
   * The module replaces this screen in its container. The arguments given to newInstance travel on
   * to the next screen.
   */
  @Override public void showHubOffline() {
    getModule().showScreen(new ModuleScreenInfo(
        HubActivationSuccessScreenFragment.newInstance(hubActivationSuccessArguments),
        HubActivationSuccessScreenFragment.TAG)
    );
  }

  @Override public void showHubOnline() {
    getModule().showScreen(new ModuleScreenInfo(
        AdtHubActivationSuccessScreenFragment.newInstance(hubActivationSuccessArguments),
        AdtHubActivationSuccessScreenFragment.className)
    );
  }

  @Override public void showClaimScreen() {
    // A null screen info ends the flow: the module removes this screen, marks itself complete and
    // sends its data to its conductor.
    getModule().showScreen(null);
  }

  @Override public void hideProgress() {
    // Before playVideo has created a player there is nothing to pause or start, so both methods do
    // nothing.
    if (mediaPlayer != null) {
      mediaPlayer.pause();
    }
  }

  @Override public void showProgress() {
    if (mediaPlayer != null) {
      mediaPlayer.start();
    }
  }

  @Override public void playVideo(int videoResId, SurfaceTexture surfaceTexture) {
    // The matrix uses the view's current width and height, so the view must already be laid out
    // for the scale to fit.
    videoTextureView.setTransform(computeVideoMatrix());

    // Any earlier surface is released before a new one wraps the given texture, so only one
    // surface is live at a time.
    if (surface != null) {
      surface.release();
    }
    surface = new Surface(surfaceTexture);
    final Uri videoUri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + videoResId);

    mediaPlayer = new MediaPlayer();
    mediaPlayer.setSurface(surface);
    mediaPlayer.setOnCompletionListener(presenter);
    mediaPlayer.setOnErrorListener(presenter);
    mediaPlayer.setOnPreparedListener(presenter);
    try {
      mediaPlayer.setDataSource(getContext(), videoUri);
      // Returns at once. The presenter, as the prepared listener, learns when the player is ready,
      // and playback begins only when start() runs through showProgress.
      mediaPlayer.prepareAsync();
    } catch (IOException e) {
      showVideoError();
    }
  }

  @Override public void showVideoError() {
    videoErrorView.setVisibility(View.VISIBLE);
  }

  @Override public void setVideoEnabled(boolean isVisible) {
    // Only the play button's visibility changes. The texture view keeps its state.
    playButton.setVisibility(isVisible
        ? View.VISIBLE
        : View.GONE
    );
  }

  /**
   * Scales the texture view against a fixed 640x960 video, picking one of four cases by which view
   * dimensions exceed the video's. When none applies, both scales stay 1. Example: a 720x900 view
   * is wider but shorter than the video, so the third case gives sy = (720/640)/(900/960) =
   * 1.125/0.9375 = 1.2 and sx = 1.
   */
  private Matrix computeVideoMatrix() {
    final int videoWidth = 640;
    final int videoHeight = 960;
    final int thisWidth = videoTextureView.getWidth();
    final int thisHeight = videoTextureView.getHeight();
    float sx = 1.0f;
    float sy = 1.0f;
    if (videoWidth > thisWidth && videoHeight > thisHeight) {
      sx = (float) videoWidth / (float) thisWidth;
      sy = (float) videoHeight / (float) thisHeight;
    } else if (videoWidth < thisWidth && videoHeight < thisHeight) {
      sx = (float) thisHeight / (float) videoHeight;
      sy = (float) thisWidth / (float) videoWidth;
    } else if (thisWidth > videoWidth) {
      sy = (float) thisWidth / (float) videoWidth / ((float) thisHeight / (float) videoHeight);
    } else if (thisHeight > videoHeight) {
      sx = (float) thisHeight / (float) videoHeight / ((float) thisWidth / (float) videoWidth);
    }
    int pivotPointX = thisWidth / 2;
    // The pivot is centred horizontally and sits at three quarters of half the height. thisHeight
    // / 2 is integer division, so a 900-pixel view gives 450 * 0.75 = 337.5, truncated to 337.
    int pivotPointY = (int) (thisHeight / 2 * 0.75);
    Matrix matrix = new Matrix();
    matrix.setScale(sx, sy, pivotPointX, pivotPointY);
    return matrix;
  }
}
