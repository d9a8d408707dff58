/*
 * Shows discovered devices in a RecyclerView below an AppBarLayout. The app bar header holds
 * either a progress bar with a message or a missing-extend card. Instruction, timeout and empty
 * panels swap with the list, one at a time, through 200ms crossfades driven by setViewState.
 * collapseProgressHeader hides the progress bar. While collapsed with the app bar fully shown, a
 * downward drag moves all children down, and pulling by the full header height expands the header
 * and notifies the listener. Header changes run with the LayoutTransition detached and reattached
 * on the next frame. The collapsed flag survives instance state save and restore, and list changes
 * recompute whether the header scrolls away with the list.
 */
package com.bratelor.android.device_connect.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.device_connect.adapter.ConnectedDeviceAdapter;
import com.bratelor.android.device_connect.model.ConnectedDeviceAdapterItem;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class ConnectedDevicesView extends CoordinatorLayout {

  public interface OnProgressHeaderExpandedListener {
    void onProgressHeaderExpanded();
  }

  /**
   * Each constant maps to its own child view in getViewForState.
   */
  public enum ViewState {
    EMPTY, INSTRUCTIONS, LIST, TIMEOUT
  }

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.appbarlayout) AppBarLayout appBarLayout;
  @BindView(R.id.instruction_view) View instructionView;
  @BindView(R.id.progress_container) View progressContainer;
  @BindView(R.id.progress_bar) View progressBar;
  @BindView(R.id.progress_message) TextView progressMessage;
  @BindView(R.id.timeout_view) ConnectedDevicesTimeoutView timeoutView;
  @BindView(R.id.missing_extend_card) MissingExtendCardView missingExtendCardView;
  @BindView(R.id.empty_view) View emptyView;
  /**
   * Kept in this order because getVisiblePrimaryView returns the first visible one.
   */
  @BindViews({
    R.id.recycler_view,
    R.id.instruction_view,
    R.id.timeout_view,
    R.id.empty_view
  }) List<View> primaryViews;

  /**
   * Saved and restored with instance state; set true by collapseProgressHeader and by a drag
   * released short, and cleared when the header expands.
   */
  @State boolean progressHeaderCollapsed = false;

  private ConnectedDeviceAdapter deviceAdapter;
  private LinearLayoutManager layoutManager;
  private LayoutTransition layoutTransition;
  private OnProgressHeaderExpandedListener progressHeaderListener;
  /**
   * Both messages start from string resources in initView; the public setters replace them.
   */
  private String progressCollapsedMessage;
  private String progressExpandedMessage;

  /**
   * Set on the first measure pass to the progress bar's height plus its top and bottom margins,
   * and kept afterwards. It is both the drag distance that expands the header and the cap on child
   * translation.
   */
  private int progressHeaderHeight = 0;
  /**
   * Holds the incoming state only while its crossfade runs and goes back to null when it ends or
   * is cancelled, so between fades setViewState finds the outgoing panel by visibility.
   */
  private ViewState viewState;
  private Animator viewStateAnimator;
  /**
   * Last vertical offset reported by the app bar; 0 means it is fully shown, which is the only
   * case where a pull-down is intercepted.
   */
  private int appBarOffset;
  /**
   * Drag tracking shared between onInterceptTouchEvent, which starts a drag, and onTouchEvent,
   * which carries it on.
   */
  private float touchStartY;
  private float lastTouchY;
  private boolean touchDragging;

  public ConnectedDevicesView(Context context) {
    super(context);
    initView();
  }

  public ConnectedDevicesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ConnectedDevicesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Touches are watched only while the header is collapsed and the app bar is fully shown;
    // otherwise CoordinatorLayout handles them alone.
    if (progressHeaderCollapsed && appBarOffset == 0) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          touchStartY = event.getY();
          break;
        case MotionEvent.ACTION_MOVE:
          // Only downward moves past the touch slop claim the gesture: with an 8px slop and a down
          // at y=100, the move at y=109 is intercepted and the rest of the gesture goes to
          // onTouchEvent.
          if (event.getY() - touchStartY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            lastTouchY = event.getY();
            touchDragging = true;
            return true;
          }
          break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          // Cleared on release so a later gesture is not treated as a continuing drag.
          touchDragging = false;
          break;
      }
      return super.onInterceptTouchEvent(event);
    } else {
      return super.onInterceptTouchEvent(event);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Computed once the progress bar has a measured size and not recomputed afterwards.
    if (progressHeaderHeight == 0) {
      // Space taken by the progress bar including its margins
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
      progressHeaderHeight = layoutParams.topMargin + progressBar.getMeasuredHeight() + layoutParams.bottomMargin;
    }
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    // Icepick sets progressHeaderCollapsed from the saved bundle before the parent restores; when
    // collapsed, the bar is hidden and the collapsed text set without layout animation.
    super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    if (progressHeaderCollapsed) {
      runWithoutTransition(new Runnable() {
        @Override public void run() {
          progressBar.setVisibility(View.GONE);
          progressMessage.setText(progressCollapsedMessage);
        }
      });

    }
  }

  @Override protected Parcelable onSaveInstanceState() {
    return Icepick.saveInstanceState(this, super.onSaveInstanceState());
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only a drag claimed by onInterceptTouchEvent is handled here; any other touch goes to
    // CoordinatorLayout.
    if (touchDragging && progressHeaderCollapsed) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          lastTouchY = event.getY();
          break;
        case MotionEvent.ACTION_MOVE:
          float diff = event.getY() - lastTouchY;
          // Slows the content relative to the finger: a 50px finger move shifts the children by
          // 40px.
          diff = diff / 1.25f;
          float currentTranslation = recyclerView.getTranslationY();
          float calculatedTranslation = currentTranslation + diff;
          // Clamped to 0 through progressHeaderHeight. With a 48px header, reaching 48 expands the
          // header instead of translating further, and the cleared collapsed flag then sends later
          // events to the superclass.
          float translation = Math.min(progressHeaderHeight, Math.max(calculatedTranslation, 0));
          if (translation == progressHeaderHeight) {
            notifyProgressHeaderExpanded();
          } else {
            setChildrenTranslationY(translation);
            // lastTouchY moves forward only when a translation is applied, so each step adds the
            // finger distance since the last applied one.
            lastTouchY = event.getY();
          }
          break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          touchDragging = false;
          // Released short of the full height: the children slide back to 0 over 200ms and the
          // header stays collapsed.
          if (recyclerView.getTranslationY() < progressHeaderHeight) {
            animateChildrenTranslationY(0, true);
            progressHeaderCollapsed = true;
          } else {
            notifyProgressHeaderExpanded();
          }

          break;
      }
      // Every event of a claimed drag is consumed here.
      return true;
    } else {
      return super.onTouchEvent(event);
    }
  }

  /**
   * Fades incomingView in and outgoingView out with a single 0 to 1 animator. Both views are made
   * visible at the start. At end or cancel, both alphas go back to 1, the outgoing view is set
   * GONE and the incoming one VISIBLE, so a cancelled fade jumps straight to its final state.
   */
  private Animator createCrossfadeAnimator(final View incomingView, final View outgoingView) {
    final Runnable endAction = new Runnable() {
      @Override public void run() {
        incomingView.setAlpha(1);
        outgoingView.setAlpha(1);
        outgoingView.setVisibility(View.GONE);
        incomingView.setVisibility(VISIBLE);
      }
    };
    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
    alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        incomingView.setAlpha(alpha);
        outgoingView.setAlpha(1 - alpha);
      }
    });
    alphaAnimator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        // Removed without being reattached here; the endAction's runWithoutTransition restores it
        // on the frame after the fade finishes.
        ConnectedDevicesView.this.setLayoutTransition(null);
        incomingView.setVisibility(VISIBLE);
        outgoingView.setVisibility(VISIBLE);
      }

      @Override public void onAnimationEnd(Animator animation) {
        runWithoutTransition(endAction);
      }

      @Override public void onAnimationCancel(Animator animation) {
        runWithoutTransition(endAction);
      }
    });

    return alphaAnimator;
  }

  /**
   * An expansion requested by the owner never calls the listener; only a completed pull-down does,
   * through notifyProgressHeaderExpanded.
   */
  public void expandProgressHeader() {
    setProgressHeaderExpanded(false);
  }

  private void notifyProgressHeaderExpanded() {
    setProgressHeaderExpanded(true);
  }

  /**
   * Resets every child's translation instantly, clears the collapsed flag, shows the bar and sets
   * the expanded message, all with the layout transition detached.
   */
  private void setProgressHeaderExpanded(final boolean notifyListener) {
    runWithoutTransition(new Runnable() {
      @Override public void run() {
        setChildrenTranslationY(0);
        progressHeaderCollapsed = false;
        progressBar.setVisibility(View.VISIBLE);
        progressMessage.setText(progressExpandedMessage);
        if (progressHeaderListener != null && notifyListener) {
          progressHeaderListener.onProgressHeaderExpanded();
        }
      }
    });
  }

  private void initView() {
    // The layout transition is created and set before the layout is inflated into this view.
    initLayoutTransition();

    inflate(getContext(), R.layout.view_connected_devices, this);
    ButterKnife.bind(this);
    progressCollapsedMessage = getContext().getString(R.string.connected_device_progress_header_message);
    progressExpandedMessage = getContext().getString(R.string.connected_device_progress_header_retry_message);
    deviceAdapter = new ConnectedDeviceAdapter();
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(deviceAdapter);
    // The cast relies on the layout giving the RecyclerView a LinearLayoutManager; addItem and
    // collapseProgressHeader read the first visible position from it.
    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Tracked so a pull-down is intercepted only while the app bar is fully shown.
        appBarOffset = verticalOffset;
      }
    });
  }

  public void addItem(ConnectedDeviceAdapterItem device, int position) {
    // When an item is inserted at 0 while the first item is in view, scrolling to 0 keeps the new
    // top item visible.
    if (position == 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
      layoutManager.scrollToPosition(0);
    }
    deviceAdapter.addItem(device, position);
    // Posted rather than run now, so canScrollVertically is asked after the insertion has had a
    // chance to lay out.
    post(new Runnable() {
      @Override public void run() {
        updateScrollFlags();
      }
    });
  }

  private View getViewForState(ViewState state) {
    switch (state) {
      case LIST:
        return recyclerView;
      case INSTRUCTIONS:
        return instructionView;
      case TIMEOUT:
        return timeoutView;
      case EMPTY:
        return emptyView;
      default:
        // Not reached by the four current constants.
        throw new IllegalStateException("All ViewState items must return a unique view");
    }
  }

  /**
   * Returns the first visible one of recycler, instructions, timeout and empty; falls back to the
   * recycler when none is visible.
   */
  private View getVisiblePrimaryView() {
    for (View child : primaryViews) {
      if (child.getVisibility() == VISIBLE) {
        return child;
      }
    }
    return recyclerView;
  }

  public void collapseProgressHeader() {
    // Does nothing when already collapsed.
    if (!progressHeaderCollapsed) {
      progressHeaderCollapsed = true;
      // When the list is scrolled past its first item, the header is switched to collapsed at once
      // with no animation.
      if (layoutManager.findFirstVisibleItemPosition() > 0) {
        runWithoutTransition(new Runnable() {
          @Override public void run() {
            progressBar.setVisibility(View.GONE);
            progressMessage.setText(progressCollapsedMessage);
          }
        });
      } else {
        // Otherwise the message slides up by the header height, using the duration and
        // interpolator of the CHANGING layout transition.
        long translationDuration = layoutTransition.getDuration(LayoutTransition.CHANGING);
        TimeInterpolator translationInterpolator = layoutTransition.getInterpolator(LayoutTransition.CHANGING);
        Animator translationAnimator = ObjectAnimator.ofFloat(progressMessage,
                                                              View.TRANSLATION_Y,
                                                              -progressHeaderHeight);
        translationAnimator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationStart(Animator animation) {
            // INVISIBLE keeps the bar's space while the message slides over it; GONE at the end
            // removes that space and the message translation is reset to match.
            progressBar.setVisibility(View.INVISIBLE);
          }

          @Override public void onAnimationEnd(Animator animation) {
            progressMessage.setTranslationY(0);
            progressBar.setVisibility(View.GONE);
          }
        });
        translationAnimator.setInterpolator(translationInterpolator);
        translationAnimator.setDuration(translationDuration);
        translationAnimator.start();
      }
    }
  }

  /**
   * Runs the change with no LayoutTransition so it shows immediately, then reattaches the
   * transition on a posted callback instead of right away.
   */
  private void runWithoutTransition(Runnable runnable) {
    setLayoutTransition(null);
    runnable.run();
    post(new Runnable() {
      @Override public void run() {
        ConnectedDevicesView.this.setLayoutTransition(layoutTransition);
      }
    });
  }

  private void setChildrenTranslationY(float value) {
    animateChildrenTranslationY(value, false);
  }

  /**
   * Builds one animator per direct child, all ending at value. With animate false the set has
   * duration 0, so children jump straight there when it starts.
   */
  private void animateChildrenTranslationY(float value, boolean animate) {
    List<Animator> transitions = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      ObjectAnimator animator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, value);
      transitions.add(animator);
    }
    AnimatorSet set = new AnimatorSet();
    set.playTogether(transitions);
    set.setDuration(animate ? 200 : 0);
    set.start();
  }

  /**
   * Replaces all items, then rechecks scroll flags on a posted callback, as addItem does.
   */
  public void setItems(List<ConnectedDeviceAdapterItem> items) {
    deviceAdapter.setItems(items);
    post(new Runnable() {
      @Override public void run() {
        updateScrollFlags();
      }
    });
  }

  public void setMissingExtendListener(MissingExtendCardView.MissingExtendListener listener) {
    missingExtendCardView.setMissingExtendListener(listener);
  }

  public void setOnDeviceClickListener(ConnectedDeviceAdapter.OnDeviceClickListener listener) {
    deviceAdapter.setOnDeviceClickListener(listener);
  }

  public void setOnLearnMoreClickListener(ConnectedDevicesTimeoutView.OnLearnMoreClickListener listener) {
    timeoutView.setOnLearnMoreClickListener(listener);
  }

  public void setOnProgressHeaderExpandedListener(OnProgressHeaderExpandedListener listener) {
    progressHeaderListener = listener;
  }

  /**
   * Shown at once only while collapsed; otherwise kept until the next collapse.
   */
  public void setProgressHeaderCollapsedMessage(String message) {
    progressCollapsedMessage = message;
    if (progressHeaderCollapsed) {
      progressMessage.setText(message);
    }
  }

  /**
   * Shown at once only while expanded; otherwise kept until the header expands.
   */
  public void setProgressHeaderExpandedMessage(String message) {
    progressExpandedMessage = message;
    if (!progressHeaderCollapsed) {
      progressMessage.setText(message);
    }
  }

  public void setViewState(final ViewState state) {
    // A request for the state already fading in is ignored.
    if (viewState != state) {
      View outgoingView;
      // With no fade running, the outgoing panel is whichever primary view is visible.
      if (viewState == null) {
        outgoingView = getVisiblePrimaryView();
      } else {
        outgoingView = getViewForState(viewState);
      }
      View incomingView = getViewForState(state);

      // They match when the requested panel is already showing, for example LIST requested while
      // the recycler is visible and no fade runs.
      if (outgoingView != incomingView) {
        if (viewStateAnimator != null) {
          // Cancelling makes the previous fade jump to its end and clear viewState before the new
          // animator replaces it, so the new fade starts from a settled layout.
          viewStateAnimator.cancel();
        }

        viewStateAnimator = createCrossfadeAnimator(incomingView, outgoingView).setDuration(200);
        viewStateAnimator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationStart(Animator animation) {
            // Set when the fade starts, so a repeated request for the same state during the fade
            // is ignored.
            viewState = state;
          }

          @Override public void onAnimationCancel(Animator animation) {
            viewState = null;
            viewStateAnimator = null;
          }

          @Override public void onAnimationEnd(Animator animation) {
            viewState = null;
            viewStateAnimator = null;
          }
        });
        viewStateAnimator.start();
      }
    }
  }

  private void initLayoutTransition() {
    layoutTransition = new LayoutTransition();
    // CHANGING is not enabled by default on a LayoutTransition; its end callback is where the
    // collapsed message is applied.
    layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
    layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
      @Override
      public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

      }

      @Override
      public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        // Sets the collapsed text once a CHANGING animation finishes while the header is
        // collapsed.
        if (transitionType == LayoutTransition.CHANGING && progressHeaderCollapsed) {
          progressMessage.setText(progressCollapsedMessage);
        }
      }
    });
    setLayoutTransition(layoutTransition);
  }

  public void setMissingExtendVisible(boolean visible) {
    // The card and the progress header take turns in the app bar: showing one hides the other.
    missingExtendCardView.setVisibility(visible ? VISIBLE : GONE);
    progressContainer.setVisibility(visible ? GONE : VISIBLE);
  }

  /**
   * Only chooses the timeout message; showing the timeout panel is done with
   * setViewState(TIMEOUT).
   */
  public void setTimeoutVisible(final boolean showExtendedDetail) {
    timeoutView.showMessage(showExtendedDetail);
  }

  private void updateScrollFlags() {
    // The header scrolls away with the list only if the list can scroll in either direction; when
    // all items fit, the flags become 0 and the header stays put.
    boolean scrollable = recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1);
    int scrollFlags = scrollable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL : 0;

    final AppBarLayout.LayoutParams progressHeaderParams = (AppBarLayout.LayoutParams) progressContainer.getLayoutParams();
    // Layout params are reassigned only when the flags actually change, which avoids needless
    // relayouts.
    if (progressHeaderParams.getScrollFlags() != scrollFlags) {
      progressHeaderParams.setScrollFlags(scrollFlags);
      progressContainer.setLayoutParams(progressHeaderParams);
    }

    final AppBarLayout.LayoutParams missingExtendHeaderParams = (AppBarLayout.LayoutParams) missingExtendCardView.getLayoutParams();
    if (missingExtendHeaderParams.getScrollFlags() != scrollFlags) {
      missingExtendHeaderParams.setScrollFlags(scrollFlags);
      missingExtendCardView.setLayoutParams(missingExtendHeaderParams);
    }
  }

  public void updateItem(final ConnectedDeviceAdapterItem device, final int position) {
    // Unlike addItem and setItems, this does not recheck the scroll flags.
    deviceAdapter.updateItem(device, position);
  }
}
