/*
 * Connects the views inflated for SupportPageFragment to its handlers and view lists. bind looks
 * up eight clickable views by id and gives each a debouncing click listener that calls one
 * fragment method. It then gathers two groups of views into the fragment's views and chatViews
 * lists, which onResume shows or hides. Any missing id makes findRequiredView throw, naming the
 * method or field in its message. unbind clears only the two lists; the click listeners stay on
 * the views.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class SupportPageFragment$$ViewBinder<T extends com.bratelor.android.fragments.SupportPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error message thrown when the id is absent from
    // the layout.
    view = finder.findRequiredView(source, R.id.in_app_chat, "method 'launchInAppChat'");
    // DebouncingOnClickListener ignores clicks that arrive before the message posted by the first
    // click has run, so a quick double tap calls the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.launchInAppChat();
        }
      });
    view = finder.findRequiredView(source, R.id.welcome_to_bratelor, "method 'welcomeToBrateLor'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.welcomeToBrateLor();
        }
      });
    view = finder.findRequiredView(source, R.id.visit_support, "method 'visitSupport'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.visitSupport();
        }
      });
    view = finder.findRequiredView(source, R.id.email_support, "method 'emailSupport'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.emailSupport();
        }
      });
    view = finder.findRequiredView(source, R.id.help_debug, "method 'helpDebug'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.helpDebug();
        }
      });
    view = finder.findRequiredView(source, R.id.about, "method 'about'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.about();
        }
      });
    view = finder.findRequiredView(source, R.id.privacy_policy, "method 'privacyPolicy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.privacyPolicy();
        }
      });
    view = finder.findRequiredView(source, R.id.support_customer_pics, "method 'customerPics'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.customerPics();
        }
      });
    // The three rows that open shard support pages or email share one list, so onResume can hide
    // them together when no shard support info is stored.
    target.views = ButterKnife.Finder.listOf(
        finder.<android.view.View>findRequiredView(source, R.id.welcome_to_bratelor, "field 'views'"), 
        finder.<android.view.View>findRequiredView(source, R.id.visit_support, "field 'views'"), 
        finder.<android.view.View>findRequiredView(source, R.id.email_support, "field 'views'"));
    // The chat row and its divider share one list, so they become visible together only when a
    // chat id is present.
    target.chatViews = ButterKnife.Finder.listOf(
        finder.<android.view.View>findRequiredView(source, R.id.in_app_chat, "field 'chatViews'"), 
        finder.<android.view.View>findRequiredView(source, R.id.chat_lower_divider, "field 'chatViews'"));
  }

  /**
   * Only the two list fields are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.views = null;
    target.chatViews = null;
  }
}
