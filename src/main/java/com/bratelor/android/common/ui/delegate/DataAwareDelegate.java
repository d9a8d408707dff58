/*
 * Switches a container between four registered views (content, error, no-network and spinner) so
 * that one of them is visible, and answers DataAwarePresentation queries from their visibility.
 * setViews must run before any state method, because every one of them reads the stored views or
 * the container; clearViews drops them again. showState hides every child of the container, then
 * shows the view mapped from the requested ViewState. It fades the change when returning to
 * content from the error or no-network view. Subclasses supply the Context for connectivity checks
 * and the error-reporting calls.
 */
package com.bratelor.android.common.ui.delegate;

import android.content.Context;
import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.empty_state.ProgressHandler;
import com.bratelor.android.common.ui.presentation.DataAwarePresentation;

public abstract class DataAwareDelegate implements DataAwarePresentation {

  private ViewGroup container;
  private View contentView;
  private NoNetworkView noNetworkView;
  private View errorView;
  private View spinnerView;

  protected abstract Context getContext();

  /**
   * The generic bound makes callers pass an error view that is also a ProgressHandler, so
   * setErrorVisible can drive its progress display.
   */
  public <T extends View & ProgressHandler> void setViews(ViewGroup container, View content, View spinner, NoNetworkView noNetworkView, T errorView) {
    this.container = container;
    this.contentView = content;
    this.spinnerView = spinner;
    this.noNetworkView = noNetworkView;
    this.errorView = errorView;
  }

  public void clearViews() {
    this.container = null;
    this.contentView = null;
    this.spinnerView = null;
    this.noNetworkView = null;
    this.errorView = null;
  }

  public enum ViewState {
    CONTENT, ERROR, NO_NETWORK, SPINNER
  }

  /**
   * The transition begins before any visibility change so that the fade captures the old layout.
   * hideAllViews then sets GONE on every container child, not only the four registered views.
   */
  public void showState(ViewState state) {
    animateTransition(state);
    hideAllViews();
    getView(state).setVisibility(View.VISIBLE);
  }

  @Override
  public boolean isNetworkConnected() {
    return NetworkConnectivity.isConnected(getContext());
  }

  @Override
  public boolean isErrorShowing() {
    return errorView.getVisibility() == View.VISIBLE;
  }

  @Override
  public boolean isNetworkBusy() {
    // True while the no-network view is the visible one.
    return noNetworkView.getVisibility() == View.VISIBLE;
  }

  /**
   * This does not change the view state; it only toggles the error view's progress display, and
   * does nothing if the error view is not a ProgressHandler.
   */
  @Override
  public void setErrorVisible(boolean visible) {
    if (errorView instanceof ProgressHandler) {
      ((ProgressHandler) errorView).setProgressShown(visible);
    }
  }

  @Override
  public void setEmptyVisible(boolean visible) {
    // The empty state and the error state share the same ERROR view.
    showState(visible ? ViewState.ERROR : ViewState.CONTENT);
  }

  @Override
  public void setNetworkBannerVisible(boolean visible) {
    noNetworkView.setProgressShown(visible);
  }

  @Override
  public void setNetworkErrorVisible(boolean visible) {
    showState(visible ? ViewState.NO_NETWORK : ViewState.CONTENT);
  }

  @Override
  public void setSpinnerVisible(boolean visible) {
    showState(visible ? ViewState.SPINNER : ViewState.CONTENT);
  }

  public boolean isSpinnerVisible() {
    return spinnerView.getVisibility() == View.VISIBLE;
  }

  protected boolean shouldAnimateTransition(ViewState newState) {
    // Only want to animate when coming back to the content from an error state
    return newState == ViewState.CONTENT && (isErrorShowing() || isNetworkBusy());
  }

  private void animateTransition(ViewState newState) {
    // getCurrentState is read before hideAllViews runs, so it reflects the view still showing. For
    // example, ERROR to CONTENT fades, while a request for the state already shown does not.
    if (shouldAnimateTransition(newState) && newState != getCurrentState().orNull()) {
      TransitionManager.beginDelayedTransition(container, new Fade());
    }
  }

  /**
   * Maps the first visible container child back to its ViewState. The result is absent if no child
   * is visible or if the visible child is not one of the four registered views.
   */
  public Optional<ViewState> getCurrentState() {
    final View rootView = getVisibleView().orNull();
    if (rootView != null) {
      for (ViewState viewState : ViewState.values()) {
        if (getView(viewState) == rootView) {
          return Optional.of(viewState);
        }
      }
      return Optional.absent();
    }
    return Optional.absent();
  }

  public View getView(ViewState viewState) {
    switch (viewState) {
      case CONTENT:
        return contentView;
      case ERROR:
        return errorView;
      case NO_NETWORK:
        return noNetworkView;
      case SPINNER:
        return spinnerView;
      default:
        throw new IllegalStateException("No view specified for ViewState " + viewState);
    }
  }

  /**
   * Scans children in container order, so when several are visible the earliest one wins.
   */
  public Optional<View> getVisibleView() {
    for (int i = 0; i < container.getChildCount(); i++) {
      final View v = container.getChildAt(i);
      if (v.getVisibility() == View.VISIBLE) {
        return Optional.of(v);
      }
    }
    return Optional.absent();
  }

  public void hideAllViews() {
    for (int i = 0; i < container.getChildCount(); i++) {
      container.getChildAt(i).setVisibility(View.GONE);
    }
  }

}
