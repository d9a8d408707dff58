/*
 * Screen for adding a device by install code, either scanned from a QR code or typed into a masked
 * manual-entry field. The injected AdtAddDevicesScannerPresenter drives the screen through the
 * AdtAddDeviceScannerPresentation methods, and the fragment forwards touches, clicks, editor
 * actions and text changes back to it. Switching between camera scanning and manual entry swaps
 * the visibility of the scanner and the permission button under a fade, and pauses or resumes
 * decoding. A chosen code leaves through setInstallNumber as an OK activity result, while
 * navigateBack cancels.
 */
package com.bratelor.android.adt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.adt.fragment.di.module.AdtAddDeviceModule;
import com.bratelor.android.adt.fragment.presentation.AdtAddDeviceScannerPresentation;
import com.bratelor.android.adt.fragment.presenter.AdtAddDevicesScannerPresenter;
import com.bratelor.android.adt.fragment.view.QrScannerView;
import com.bratelor.android.adt.fragment.view.ViewFinderWindow;
import com.bratelor.android.adt.fragment.view.WindowOverlay;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.KeyboardUtil;

import javax.inject.Inject;

import fenrero.models.hub.Hub;

public class AdtAddDeviceFragment extends BasePresenterFragment implements AdtAddDeviceScannerPresentation {

    /**
     * Stores the hub under the same key that inject reads back; a fragment created without these
     * arguments fails in inject on the null Bundle.
     */
    public static Bundle newArguments(Hub hub) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_arguments", hub);
        return bundle;
    }

    @BindView(R.id.activity_root) ViewGroup root;
    @BindView(R.id.scanner_content) ViewGroup scannerContent;
    @BindView(R.id.scanner_outer_content) ViewGroup scannerOuterContent;
    @BindView(R.id.manual_entry_label) TextView manuelEnterLabel;
    @BindView(R.id.manual_entry_input) EditText manuelEnterInput;
    @BindView(R.id.enter_camera_permissions) Button useCameraButton;
    @BindView(R.id.qrScannerView) QrScannerView scannerView;
    @BindView(R.id.view_finder) ViewFinderWindow viewFinder;
    @BindView(R.id.window_overlay) WindowOverlay windowOverlay;
    @Inject AdtAddDevicesScannerPresenter presenter;
    @Inject IntentManager intentManager;
    @Inject FeatureToggle featureToggle;

    /**
     * Any touch on the manual input opens manual entry through the presenter and is consumed, so
     * the field does not handle the touch itself. showScanner installs it and clearInput removes
     * it.
     */
    private final View.OnTouchListener manualInputTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            presenter.showManualEntry();
            return true;
        }
    };

    /**
     * Remember the requested done-button state, because the presenter may set it before
     * onCreateOptionsMenu creates doneButton; the menu then replays both values.
     */
    private boolean menuItemVisible;
    private boolean menuItemEnabled;
    private TextView doneButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens, so the
        // scanner layout and overlay window stay where they were measured.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903167, container, false);
        // Views must be bound before setupListeners, which dereferences all of them.
        bindViews(view);
        setupListeners();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(2131951617, menu);

        MenuItem doneMenu = menu.findItem(R.id.action_screen_done);

        getActionBarCompat().setHomeAsUpIndicator(2130837832);
        ActionBarTitleStyler.applyStyledTitleRes(getActivity(), getActionBarCompat(), 2131296654);

        // The done action is a custom action view, so its click is handled on the inner button
        // rather than through onOptionsItemSelected.
        doneButton = (TextView) doneMenu.getActionView().findViewById(R.id.btn_done);
        doneButton.setText(2131296536);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read, trimmed, from the input at click time rather than cached.
                presenter.submitCode(getInstallNumber());
            }
        });

        // Replays the state that setInputEnabled and setNextEnabled stored before the menu
        // existed.
        setInputEnabled(menuItemVisible);
        setNextEnabled(menuItemEnabled);
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        // The hub comes back from the arguments written by newArguments and goes, with this
        // fragment as the presentation, into the module for this screen's subcomponent.
        Hub arguments = (Hub) getArguments().getSerializable("key_arguments");
        component.createAdtAddDeviceComponent(new AdtAddDeviceModule(this, arguments))
                 .inject(this);
    }

    @Override
    public void close() {
        // Clearing the text also fires the presenter's text watcher added in setupListeners.
        manuelEnterInput.setText(null);
    }

    @Override
    public void showCodeInput() {
        // Scanning is paused and decoding stopped before the scanner is hidden, so no frame is
        // decoded while manual input is showing.
        scannerView.pause();
        scannerView.stopDecoding();

        scannerContent.setVisibility(View.GONE);
        useCameraButton.setVisibility(View.VISIBLE);
        // The fade begins after the scannerContent and useCameraButton changes, so only the later
        // visibility changes on scannerView and windowOverlay animate.
        TransitionManager.beginDelayedTransition(root, new Fade());
        scannerView.setVisibility(View.INVISIBLE);
        windowOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearInput() {
        manuelEnterInput.setOnTouchListener(null);
    }

    @Override

    public void setNextEnabled(boolean enabled) {
        this.menuItemEnabled = enabled;
        if (doneButton != null) {
            // A disabled button shows at half opacity; both the alpha and the enabled flag apply
            // only once the menu has created doneButton.
            doneButton.setAlpha(enabled ? 1.0f : 0.5f);
            doneButton.setEnabled(enabled);
        }
    }

    @Override
    public void showProgress() {
        // The keyboard is hidden because the screen is switching back to camera input.
        KeyboardUtil.hideKeyboard(manuelEnterInput);
        scannerContent.setVisibility(View.VISIBLE);
        useCameraButton.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(root, new Fade());
        scannerView.setVisibility(View.VISIBLE);
        windowOverlay.setVisibility(View.VISIBLE);
        // Measures the view finder again on the next layout, so the overlay and decode area match
        // its position after the visibility changes above.
        setupViewFinderLayoutListener();

        // The presenter receives each decode result, and decoding is set up before resume is
        // called.
        scannerView.decodeContinuous(presenter);
        scannerView.resume();
    }

    @Override
    public void showScanner() {
        manuelEnterInput.setOnTouchListener(manualInputTouchListener);
    }

    @Override
    public void navigateBack() {
        Activity activity = getActivity();

        // CANCELED with no data tells the caller that no code was chosen; setInstallNumber is the
        // OK path.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public int getColor(int resource) {
        return ActivityCompat.getColor(getActivity(), resource);
    }

    @Override
    public String getInstallNumber() {
        // Trimmed so surrounding spaces never reach the presenter; the mask's dashes stay in the
        // text.
        return manuelEnterInput.getText().toString().trim();
    }

    @Override
    public void showMessage(int resource) {
        // Both strings are resolved here and handed to intentManager, which opens them as an
        // embedded page with a slide-in transition.
        intentManager.openEmbeddedWebPage(getActivity(), getString(resource), getString(2131297162), AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void clearErrors() {
        scannerView.pause();
    }

    @Override
    public void showSuccess() {
        scannerView.resume();
    }

    @Override
    public void setInstallNumber(String code) {
        Intent intent = new Intent();
        // The code goes back to the calling activity under extra_device_code, alongside RESULT_OK.
        intent.putExtra("extra_device_code", code);

        Activity activity = getActivity();

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void showDeviceName(String deviceName) {
        manuelEnterInput.setText(deviceName);
    }

    @Override
    public void setDescription(CharSequence format) {
        manuelEnterLabel.setText(format);
    }

    @Override
    public void setZigbeeVisible(boolean zigbeeVisible) {
        // Only the label's enabled state changes; it stays visible either way.
        manuelEnterLabel.setEnabled(zigbeeVisible);
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        this.menuItemVisible = enabled;
        if (doneButton != null) {
            // GONE lets the done action take no space; the value is stored first so a later
            // onCreateOptionsMenu reapplies it.
            doneButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        setProgressDialogVisible(false);
    }

    @Override
    public void showStatus(String status) {
        showProgressDialog(status);
    }

    @Override
    public void showNetworkError() {
        // Non-cancelable, so the user must choose retry or the negative button, and both answers
        // go to the presenter.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296652)
                .setMessageRes(2131296615)
                .setPositiveButtonRes(2131297598)
                .setNegativeButtonRes(2131296821)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.onRetryClicked();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        presenter.onNextClicked();
                    }
                })
                .setCancelable(false)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showInvalidCode() {
        // With only a positive button and no cancel, onDoneClicked is the only way out; the empty
        // negative callback just fills the listener interface.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131296651)
                .setMessageRes(2131296614)
                .setPositiveButtonRes(2131297500)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.onDoneClicked();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                    }
                })
                .setCancelable(false)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    /**
     * The answer comes entirely from presenter.resumeScanning; the fragment keeps no scanning
     * state of its own.
     */
    public boolean canResumeScanning() {
        return presenter.resumeScanning();
    }

    /**
     * Forces the window overlay to include the whole view finder view
     */
    private void setupViewFinderLayoutListener() {
        viewFinder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself only once getView() is non-null. Until then it runs again
                // on every layout pass.
                if (getView() != null) {
                    // Removed before measuring, so the work runs once per registration even though
                    // setupListeners and showProgress each register a listener.
                    viewFinder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The drawing rect is in the view finder's own coordinates; offsetting it into
                    // root's coordinate space gives the overlay and the scanner one rectangle in
                    // that space.
                    Rect window = new Rect();
                    viewFinder.getDrawingRect(window);
                    root.offsetDescendantRectToMyCoords(viewFinder, window);
                    windowOverlay.setWindow(window);
                    scannerView.setDecodeArea(window);
                }
            }
        });
    }

    private void setupListeners() {
        manuelEnterLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label goes to presenter.showDuplicateMessage, not to manual entry.
                presenter.showDuplicateMessage();
            }
        });
        // The mask accepts digits in four groups of four separated by dashes, for example
        // 1234-5678-9012-3456; it is added before the presenter's watcher, so the mask sees each
        // edit first.
        manuelEnterInput.addTextChangedListener(new MaskedTextChangedListener("[0000]{-}[0000]{-}[0000]{-}[0000]", false, manuelEnterInput, null, null));
        // The presenter handles both editor actions and every text change of the input.
        manuelEnterInput.setOnEditorActionListener(presenter);
        manuelEnterInput.addTextChangedListener(presenter);

        useCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onRetryPermission();
            }
        });

        viewFinder.setCameraPreview(scannerView);

        // Registers the first measurement of the view finder; showProgress registers another each
        // time the scanner is shown again.
        setupViewFinderLayoutListener();
    }
}
