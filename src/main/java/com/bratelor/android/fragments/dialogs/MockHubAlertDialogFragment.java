/*
 * Dialog for creating a mock hub. The user ticks a checkbox to reveal options, picks a hardware
 * type from a spinner that lists every HardwareType constant, and the spinner choice shows either
 * the extend section (TV_HUB) or the kit section. The positive button reads the selection and
 * reports it to a listener, and the negative button reports cancellation. onCreate resolves the
 * listener from callbackMode before onCreateDialog builds the views. onStart then runs after the
 * dialog is shown, so the positive button exists there.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bratelor.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fenrero.models.hub.Hub;

import timber.log.Timber;

public class MockHubAlertDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {
    public static final String TAG = MockHubAlertDialogFragment.class.getSimpleName();

    /**
     * Chooses how ensureListener finds the listener: 1 uses the hosting activity, 2 the target
     * fragment, 3 a listener already set. Any other value, such as the default 0, leaves listener
     * untouched and passes.
     */
    int callbackMode;
    String title;
    String description;
    /**
     * Filled in by collectSelection when the positive button is pressed.
     */
    Hub.HardwareType hubModel;
    boolean hasKit;
    boolean hasDongle;

    CheckBox createHubCheckbox;
    LinearLayout createHubOptions;
    AppCompatSpinner hubOptionsSpinner;
    RelativeLayout extendContainer;
    CheckBox extendPluggedInCheckbox;
    RelativeLayout kitContainer;
    CheckBox kitCheckbox;

    public interface OnMockHubActions {
        void onHubConfirmed(Hub.HardwareType hubModel, Boolean hasKit, Boolean hasDongle);
        void onCancelled();
    }

    private AlertDialog alertDialog;
    private OnMockHubActions listener;

    private static MockHubAlertDialogFragment createFragment(String title, String description) {
        MockHubAlertDialogFragment fragment = new MockHubAlertDialogFragment();
        fragment.title = title;
        fragment.description = description;
        return fragment;
    }

    public static <L extends Fragment & OnMockHubActions> MockHubAlertDialogFragment newInstance(String title, String description,
        L target) {
        MockHubAlertDialogFragment fragment = createFragment(title, description);
        // Mode 2 makes onCreate resolve the listener through getTargetFragment.
        fragment.callbackMode = 2;
        fragment.setTargetFragment(target, 0);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(description);

        // Both buttons call this fragment's onClick, which tells them apart by its which argument.
        builder.setPositiveButton(2131165667, this);
        builder.setNegativeButton(2131166081, this);

        View view = View.inflate(getActivity(), R.layout.dialog_fragment_create_mock_hub, null);
        builder.setView(view);
        // binds the view fields
        bindViews(view);

        // Both this adapter and the selection listener build their lists from getHubModels in enum
        // order, so a spinner position indexes the same constant in each.
        ArrayAdapter<Hub.HardwareType> spinnerAdapter =
            new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, getHubModels());
        hubOptionsSpinner.setAdapter(spinnerAdapter);
        hubOptionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Hub.HardwareType hubModel = getHubModels().get(position);

                // For example, selecting TV_HUB shows the extend section and hides the kit
                // section; every other type does the reverse.
                switch (hubModel) {
                    case TV_HUB:
                        extendContainer.setVisibility(View.VISIBLE);
                        kitContainer.setVisibility(View.GONE);
                        break;

                    default:
                        extendContainer.setVisibility(View.GONE);
                        kitContainer.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {
                // Leave blank
            }
        });

        // Kept so onStart and updateCreateHubViews can reach the positive button.
        alertDialog = builder.create();

        return alertDialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failed listener lookup dismisses the dialog instead of leaving it without a listener
        // to report to.
        if (!ensureListener()) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The positive button starts disabled until the checkbox is ticked; when the checkbox is
        // already checked, the button keeps its default enabled state.
        boolean checked = createHubCheckbox.isChecked();

        if (!checked) {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(checked);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The selection is read before the callback so the three fields hold the current
                // choice.
                collectSelection();

                listener.onHubConfirmed(hubModel, hasKit, hasDongle);
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                listener.onCancelled();
                break;
        }
    }

    private boolean ensureListener() {
        switch (callbackMode) {
            // listener is the hosting activity
            case 1:
                // A different listener already set is an error; the cast below throws
                // ClassCastException if the activity does not implement OnMockHubActions.
                if (listener != null && listener != getActivity()) {
                    throw new IllegalArgumentException(getActivity().toString() + " must be the Activity that contains this " +
                        "fragment.");
                }

                listener = (OnMockHubActions) getActivity();
                break;

            // listener is the target fragment
            case 2:
                // A null target, for instance after the fragment is removed, makes onCreate
                // dismiss the dialog.
                if (getTargetFragment() == null) {
                    Timber.e("Error retrieving target fragment. Check that the same fragment manager was used to add this " +
                        "dialog and that the Fragment is never manually removed.");
                    return false;
                }

                listener = (OnMockHubActions) getTargetFragment();
                break;

            // listener was set directly and is not restored
            case 3:
                // Mode 3 has no way to recover the listener after recreation, so a missing
                // listener fails the lookup.
                if (listener == null) {
                    Timber.e("Transient listener reference lost due to process death.");
                    return false;
                }
                break;
        }

        return true;
    }

    /**
     * Returns a fresh list of every HardwareType constant in declaration order on each call.
     */
    final List<Hub.HardwareType> getHubModels() {
        List<Hub.HardwareType> choices = new ArrayList<>();
        Hub.HardwareType[] hubModels = Hub.HardwareType.class.getEnumConstants();
        choices.addAll(Arrays.asList(hubModels));

        return choices;
    }

    public void updateCreateHubViews() {
        boolean checked = createHubCheckbox.isChecked();

        // The positive button is enabled only while the checkbox is checked, and the options panel
        // is visible only then.
        if (checked) {
            createHubOptions.setVisibility(View.VISIBLE);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(checked);
        } else {
            createHubOptions.setVisibility(View.GONE);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(checked);
        }
    }

    private void collectSelection() {
        hubModel = (Hub.HardwareType) hubOptionsSpinner.getSelectedItem();
        // hasKit can be true only for a type other than TV_HUB, and hasDongle only for TV_HUB, so
        // at most one is true. For example, TV_HUB with a ticked kit checkbox still gives hasKit
        // false.
        hasKit = hubModel != Hub.HardwareType.TV_HUB && kitCheckbox.isChecked();
        hasDongle = hubModel == Hub.HardwareType.TV_HUB && extendPluggedInCheckbox.isChecked();
    }
}
