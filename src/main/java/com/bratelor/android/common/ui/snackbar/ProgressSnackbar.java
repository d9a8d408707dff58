/*
 * A bottom bar whose content is a ProgressSnackbarView, built by static factories that inflate the
 * content and set its duration, message and progress visibility. The setters change the content
 * view in place and return this, so ConnectivitySnackbarManager can chain them before calling
 * show.
 */
package com.bratelor.android.common.ui.snackbar;

import android.support.design.widget.BaseTransientBottomBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class ProgressSnackbar extends BaseTransientBottomBar<ProgressSnackbar> {
  private ProgressSnackbarView contentView;

  public static ProgressSnackbar createSnackbar(ViewGroup container, int messageId, int duration, boolean progressVisible) {
    // Resolves the id through the container's context, then hands off to the String overload.
    return createSnackbar(container,
                          container.getContext().getString(messageId),
                          duration,
                          progressVisible);
  }

  public static ProgressSnackbar createSnackbar(ViewGroup container, String text, int duration, boolean progressVisible) {
    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    // Inflated against the container but not attached to it, so the container provides layout
    // parameters while the bar adds the view itself.
    ProgressSnackbarView content = (ProgressSnackbarView) inflater.inflate(2130903525, container, false);
    ProgressSnackbar snackbar = new ProgressSnackbar(container, content);
    snackbar.setDuration(duration);
    snackbar.setMessage(text);
    snackbar.setProgressVisible(progressVisible);
    return snackbar;
  }

  private ProgressSnackbar(ViewGroup parent, ProgressSnackbarView content) {
    // The content view also serves as the ContentViewCallback, so its fade animations run when the
    // bar appears and when it leaves.
    super(parent, content, content);
    contentView = content;
  }

  public ProgressSnackbar setMessage(int messageId) {
    contentView.setText(messageId);
    return this;
  }

  public ProgressSnackbar setMessage(String text) {
    contentView.setText(text);
    return this;
  }

  public ProgressSnackbar setProgressVisible(boolean visible) {
    contentView.setProgressVisible(visible);
    return this;
  }
}
