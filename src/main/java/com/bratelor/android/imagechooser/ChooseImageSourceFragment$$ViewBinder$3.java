/*
 * Click listener for the gallery view. It calls chooseFromGallery, which opens a content chooser
 * and starts it with request code 9001, handled in onActivityResult.
 */
package com.bratelor.android.imagechooser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseImageSourceFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  final ChooseImageSourceFragment$$ViewBinder binder;

  final ChooseImageSourceFragment fragment;

  ChooseImageSourceFragment$$ViewBinder$3(final ChooseImageSourceFragment$$ViewBinder binder,
      final ChooseImageSourceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    fragment.chooseFromGallery();
  }
}
