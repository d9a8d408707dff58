/*
 * Binds nine child views of an AdtAddDeviceFragment into the fragment's package-visible fields:
 * the scanner containers, the manual-entry label and input, the root, the camera-permission
 * button, the QR scanner, the view finder and the window overlay. It returns an Unbinder that
 * nulls them all. Each lookup uses findRequiredView, which fails with the quoted field description
 * when the id is missing from the inflated layout, then casts the view to the field's declared
 * type. The unbinder holds the fragment until unbind is called and refuses a second call.
 */
package com.bratelor.android.adt.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.adt.fragment.view.QrScannerView;
import com.bratelor.android.adt.fragment.view.ViewFinderWindow;
import com.bratelor.android.adt.fragment.view.WindowOverlay;

public class AdtAddDeviceFragment$$ViewBinder<T extends AdtAddDeviceFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder comes from an overridable hook, so a subclass can return its own
        // InnerUnbinder that clears further fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Lookups run in a fixed order and stop at the first missing id, leaving the later fields
        // unassigned.
        view = finder.findRequiredView(source, R.id.scanner_content, "field 'scannerContent'");

        // castView checks the found view against the field type; a layout view of the wrong class
        // fails here with the same field description.
        target.scannerContent = finder.castView(view, R.id.scanner_content, "field 'scannerContent'");
        view = finder.findRequiredView(source, R.id.scanner_outer_content, "field 'scannerOuterContent'");
        target.scannerOuterContent = finder.castView(view, R.id.scanner_outer_content, "field 'scannerOuterContent'");
        view = finder.findRequiredView(source, R.id.manual_entry_label, "field 'manuelEnterLabel'");
        target.manuelEnterLabel = finder.castView(view, R.id.manual_entry_label, "field 'manuelEnterLabel'");
        view = finder.findRequiredView(source, R.id.manual_entry_input, "field 'manuelEnterInput'");
        target.manuelEnterInput = finder.castView(view, R.id.manual_entry_input, "field 'manuelEnterInput'");
        view = finder.findRequiredView(source, R.id.activity_root, "field 'root'");
        // root is the view the fragment later uses as its fade-transition scene root and as the
        // reference for view-finder coordinates.
        target.root = finder.castView(view, R.id.activity_root, "field 'root'");
        view = finder.findRequiredView(source, R.id.enter_camera_permissions, "field 'useCameraButton'");
        target.useCameraButton = finder.castView(view, R.id.enter_camera_permissions, "field 'useCameraButton'");
        view = finder.findRequiredView(source, R.id.qrScannerView, "field 'scannerView'");
        target.scannerView = finder.castView(view, R.id.qrScannerView, "field 'scannerView'");
        view = finder.findRequiredView(source, R.id.view_finder, "field 'viewFinder'");
        target.viewFinder = finder.castView(view, R.id.view_finder, "field 'viewFinder'");
        view = finder.findRequiredView(source, R.id.window_overlay, "field 'windowOverlay'");
        target.windowOverlay = finder.castView(view, R.id.window_overlay, "field 'windowOverlay'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AdtAddDeviceFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a repeat call throws rather than
            // clearing twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);

            target = null;
        }

        /**
         * Must list every field set in bind so that no view reference outlives unbinding; a new
         * binding needs a matching line here.
         */
        protected void unbindViews(T target) {
            target.scannerContent = null;
            target.scannerOuterContent = null;
            target.manuelEnterLabel = null;
            target.manuelEnterInput = null;
            target.root = null;
            target.useCameraButton = null;
            target.scannerView = null;
            target.viewFinder = null;
            target.windowOverlay = null;
        }
    }
}
