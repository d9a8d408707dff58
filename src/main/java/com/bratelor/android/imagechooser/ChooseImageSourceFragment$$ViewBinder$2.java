/*
 * Click listener for the take-photo view. It calls takePhoto, which creates a time-stamped file
 * and launches the camera, or shows an alert when storage cannot be reached.
 */
package com.bratelor.android.imagechooser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseImageSourceFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final ChooseImageSourceFragment$$ViewBinder binder;

  final ChooseImageSourceFragment fragment;

  ChooseImageSourceFragment$$ViewBinder$2(final ChooseImageSourceFragment$$ViewBinder binder,
      final ChooseImageSourceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    fragment.takePhoto();
  }
}
