/*
 * Connects the views of a VxGVideoView's layout to its fields and sends clicks on six views to its
 * handler methods, using ButterKnife's Finder and ViewBinder contract. bind passes straight to
 * bindViews. bindViews finds each required view by id in source, casts it to the field's type, and
 * stores each clickable view in an InnerUnbinder so its listener can be removed later. The
 * returned InnerUnbinder owns that cleanup: unbind nulls the target's fields and detaches the
 * listeners. It can run once only, because it clears its own target reference afterwards.
 */
package com.bratelor.android.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

import veg.mediaplayer.sdk.MediaPlayer;

public class VxGVideoView$$ViewBinder<T extends VxGVideoView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes
   * binding fail instead of leaving a field null. The quoted description names the field or method
   * in that failure message.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for each clickable view, because the same view has to be cast into the
    // field and also kept in the unbinder.
    View view;
    target.mediaPlayer = (MediaPlayer) finder.castView((View) finder.findRequiredView(source, R.id.player, "field 'mediaPlayer'"), R.id.player, "field 'mediaPlayer'");
    target.uiContainerView = (View) finder.findRequiredView(source, R.id.mediaView, "field 'uiContainerView'");
    view = (View) finder.findRequiredView(source, R.id.playStopImage, "field 'playStopImageView' and method 'onPlayStopPressed'");
    target.playStopImageView = (ImageView) finder.castView(view, R.id.playStopImage, "field 'playStopImageView'");
    unbinder.playStopView = view;
    // The listener is ButterKnife's DebouncingOnClickListener, which holds back rapid repeat
    // clicks before doClick forwards the press to the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onPlayStopPressed(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.chevronImage, "field 'chevronImageButton' and method 'onChevronPressed'");
    target.chevronImageButton = (ImageButton) finder.castView(view, R.id.chevronImage, "field 'chevronImageButton'");
    unbinder.chevronView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onChevronPressed(p0);
      }
    });
    target.thumbnailImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'thumbnailImageView'"), R.id.image, "field 'thumbnailImageView'");
    target.infoTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.infoText, "field 'infoTextView'"), R.id.infoText, "field 'infoTextView'");
    target.statusTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.statusText, "field 'statusTextView'"), R.id.statusText, "field 'statusTextView'");
    target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'");
    target.trackTimeTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.trackTime, "field 'trackTimeTextView'"), R.id.trackTime, "field 'trackTimeTextView'");
    target.trackProgressSeekBar = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.trackProgress, "field 'trackProgressSeekBar'"), R.id.trackProgress, "field 'trackProgressSeekBar'");
    view = (View) finder.findRequiredView(source, R.id.fullscreen, "field 'fullscreenButton' and method 'onFullscreenPressed'");
    target.fullscreenButton = (ImageButton) finder.castView(view, R.id.fullscreen, "field 'fullscreenButton'");
    unbinder.fullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onFullscreenPressed(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.settings, "field 'settingsButton' and method 'onSettingsPressed'");
    target.settingsButton = (ImageButton) finder.castView(view, R.id.settings, "field 'settingsButton'");
    unbinder.settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onSettingsPressed(p0);
      }
    });
    target.debugRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.debugRecyclerView, "field 'debugRecyclerView'"), R.id.debugRecyclerView, "field 'debugRecyclerView'");
    // The player layout and the background image are bound only for their click handlers. No
    // target field is set for them, so the unbinder's reference is the only one kept.
    view = (View) finder.findRequiredView(source, R.id.playerLayout, "method 'onScreenPressed'");
    unbinder.screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onScreenPressed(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.backGroundImage, "method 'onScreenBackPressed'");
    unbinder.screenBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onScreenBackPressed(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a binder for a subclass can return an unbinder that releases more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and the views that have listeners, so everything bindViews attached can be
   * undone later.
   */
  protected static class InnerUnbinder<T extends VxGVideoView> implements Unbinder {
    private T target;

    /**
     * These views are kept only so that releaseViews can clear their click listeners. The target's
     * own view fields are nulled separately.
     */
    View playStopView;
    View chevronView;
    View fullscreenView;
    View settingsView;
    View screenView;
    View screenBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first release, so a second unbind call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Every listener view field is dereferenced here without a null check, so this relies on
     * bindViews having completed.
     */
    protected void releaseViews(T target) {
      target.mediaPlayer = null;
      target.uiContainerView = null;
      playStopView.setOnClickListener(null);
      target.playStopImageView = null;
      chevronView.setOnClickListener(null);
      target.chevronImageButton = null;
      target.thumbnailImageView = null;
      target.infoTextView = null;
      target.statusTextView = null;
      target.progressBar = null;
      target.trackTimeTextView = null;
      target.trackProgressSeekBar = null;
      fullscreenView.setOnClickListener(null);
      target.fullscreenButton = null;
      settingsView.setOnClickListener(null);
      target.settingsButton = null;
      target.debugRecyclerView = null;
      screenView.setOnClickListener(null);
      screenBackView.setOnClickListener(null);
    }
  }
}
