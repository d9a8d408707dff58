/*
 * Shows the settings of one device configuration as a list and forwards user actions to the
 * presenter. The presenter calls back through the presentation methods to refresh the list, open
 * pickers and dialogs, or finish the activity with a result. The configuration arrives serialized
 * in the arguments and is handed to the dependency module during inject. Picker and dialog
 * callbacks don't say which dialog fired them. So each dialog is shown under a tag from
 * dialogTags, and the callbacks find the source by checking which tag's fragment is currently in
 * the fragment manager.
 */
package com.bratelor.android.scenes.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.fragments.dialogs.ColorPickerDialogFragment;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.fragments.dialogs.vertical_slider.VerticalSliderDialogFragment;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.scenes.adapter.EditDeviceConfigurationAdapter;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule;
import com.bratelor.android.scenes.fragment.presentation.EditDeviceConfigurationPresentation;
import com.bratelor.android.scenes.fragment.presenter.EditDeviceConfigurationPresenter;
import com.bratelor.android.scenes.helper.SwipeToDeleteHelper;
import com.bratelor.android.scenes.model.CapabilityBottomSheetArguments;
import com.bratelor.android.scenes.model.EditConfigurationResult;
import com.bratelor.android.scenes.model.setting_item.SettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.DeviceSettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.SwitchValueSettingItem;
import com.bratelor.android.scenes.view.SwitchValueItemView;
import com.bratelor.android.util.ActionBarTitleStyler;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.scenes.Capability;
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.util.Range;

import timber.log.Timber;

public class EditDeviceConfigurationFragment extends BasePresenterFragment implements OnBackPressListener,
        ColorPickerDialogFragment.OnColorUpdateListener,
        MaterialDialogFragment.MaterialDialogClickListener, VerticalSliderDialogFragment.OnSliderUpdateListener,
        SheetCapabilityTypeDialogFragment.OnSheetItemClickListener, EditDeviceConfigurationPresentation {

    /**
     * findVisibleDialogTag searches these tags in this order, and the first one present wins. A
     * tag used to show a listener dialog must be listed here for the callbacks to recognise it.
     * Both switch-on dialogs share one tag, so their clicks are routed the same way.
     */
    private static final String[] dialogTags = {
            "discard_changes_dialog_tag",
            "empty_device_configuration_dialog_tag",
            "switch_off_dialog_tag",
            "brightness_slider_tag_edit_item",
            "brightness_slider_tag_new_item",
            "color_picker_edit_item_tag",
            "color_picker_new_item_tag",
            "color_temperature_slider_existing_item_tag",
            "color_temperature_slider_new_item_tag"
    };

    /**
     * Filled in inject(). The presenter is both the registered presenter and the adapter's click
     * listener.
     */
    @Inject EditDeviceConfigurationPresenter presenter;
    @Inject EditDeviceConfigurationAdapter adapter;

    /**
     * Set by bindViews in onCreateView and cleared again by the view binder's unbinder.
     */
    @BindView(R.id.edit_device_configuration_recycler_view) RecyclerView recyclerView;

    /**
     * Stores the configuration under the same key that inject reads back, so the two keys must
     * stay identical. The bundle must be the fragment's arguments before inject runs.
     */
    public static Bundle newArguments(DeviceConfiguration configuration) {
        Bundle args = new Bundle();
        args.putSerializable("arguments_key", configuration);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the injected presenter field, so inject must already have run for this fragment.
        registerPresenter(presenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_device_configuration, container, false);
        // recyclerView is null until this bind, so all setup of it below must come after.
        bindViews(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DefaultDividerItemDecoration(getContext()));
        // Item clicks in the list go straight to the presenter.
        adapter.setDeviceSettingClickListener(presenter);
        recyclerView.setAdapter(adapter);

        SwipeToDeleteHelper swipeToDeleteHelper = new SwipeToDeleteHelper(getContext(),
                1,
                2,
                3,
                4);
        // A swipe removes the item at the holder's current adapter position. The cast requires the
        // swiped item to be a DeviceSettingItem, otherwise it throws ClassCastException. The
        // presenter decides how the list then changes.
        swipeToDeleteHelper.setOnSwipeListener(new SwipeToDeleteHelper.OnSwipeListener() {
            @Override
            public void onSwiped(RecyclerView.ViewHolder holder) {
                SettingItem settingToRemove = adapter.getItem(holder.getAdapterPosition());
                presenter.removeSettingItem((DeviceSettingItem) settingToRemove);
            }
        });
        swipeToDeleteHelper.attachToRecyclerView(recyclerView);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.actionbar_text_action_menu, menu);
        MenuItem item = menu.findItem(R.id.actionbar_menu_text_action_item);
        // The menu item uses a custom action view, so the click listener goes on its text view
        // rather than on the menu item.
        TextView textView = (TextView) item.getActionView().findViewById(R.id.actionbar_text_action_textview);
        textView.setText(R.string.action_done);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                presenter.onDoneClicked();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // The presenter's answer is returned unchanged, so it alone decides whether the back press
        // is consumed.
        return presenter.onBackPressed();
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // Reads the configuration stored by newArguments. getArguments must be non-null here, and
        // a missing key hands a null configuration to the module.
        DeviceConfiguration deviceConfiguration
                = (DeviceConfiguration) getArguments().getSerializable("arguments_key");
        // Builds the screen's subcomponent with this fragment as the presentation, then fills
        // presenter and adapter.
        fragmentComponent
                .createEditDeviceConfigurationComponent(new EditDeviceConfigurationModule(this, deviceConfiguration))
                .inject(this);
    }

    @Override
    public void closeScreen() {
        // Finishes with RESULT_CANCELED and no data, unlike returnResult.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void returnResult(EditConfigurationResult resultObject) {
        Intent resultIntent = new Intent();
        // The calling activity must read the result extra under this same key.
        String key = "edit_configuration_result";
        resultIntent.putExtra(key, resultObject);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    @Override
    public void setTitle(String title) {
        ActionBarTitleStyler.applyStyledTitle(getActivity(), getActionBarCompat(), title);
    }

    @Override
    public void showSettingItems(List<SettingItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showCapabilityBottomSheet(CapabilityBottomSheetArguments arguments) {
        // The bottom sheet is shown under its own TAG, which is not in dialogTags. Its choice
        // comes back directly through onSheetItemClick.
        SheetCapabilityTypeDialogFragment.newInstance(arguments, this)
                .show(getFragmentManager(), SheetCapabilityTypeDialogFragment.TAG);
    }

    @Override
    public void showLevelPicker(String title, int value, int min, int max) {
        // This edit-item tag makes onSliderMove update the existing level setting. The new-item
        // variant below adds one instead.
        showSlider(VerticalSliderArguments.SliderType.BRIGHTNESS, "brightness_slider_tag_edit_item", title, value, min, max);
    }

    @Override
    public void showColorPicker(String title, int color) {
        // The edit-item tag makes onColorSelected update the existing colour setting.
        showColorPickerDialog("color_picker_edit_item_tag", title, color);
    }

    @Override
    public void showColorTemperatureSlider(String title, int value, int min, int max) {
        // This existing-item tag makes onSliderMove update the colour temperature setting.
        showSlider(VerticalSliderArguments.SliderType.COLOR_TEMPERATURE,
                "color_temperature_slider_existing_item_tag", title, value, min, max);
    }

    @Override
    public void showNoSettingsError() {
        // A positive answer maps to returnConfigurationResult in onPositiveClick.
        MaterialDialogFragment.create(
                R.string.scene_edit_device_dialog_no_settings_title,
                R.string.scene_edit_device_dialog_no_settings_message,
                R.string.action_accept,
                R.string.scene_edit_device_dialog_no_settings_negative,
                this).show(getFragmentManager(), "empty_device_configuration_dialog_tag");
    }

    @Override
    public void showLevelPickerWithTitle(String title, int value, int min, int max) {
        // This new-item tag makes onSliderMove add a level setting instead of updating one.
        showSlider(VerticalSliderArguments.SliderType.BRIGHTNESS, "brightness_slider_tag_new_item", title, value, min, max);
    }

    @Override
    public void showColorPickerWithTitle(String title, int color) {
        // The new-item tag makes onColorSelected add a colour setting.
        showColorPickerDialog("color_picker_new_item_tag", title, color);
    }

    @Override
    public void showColorTemperaturePicker(String title, int value, int min, int max) {
        // This new-item tag makes onSliderMove add a colour temperature setting.
        showSlider(VerticalSliderArguments.SliderType.COLOR_TEMPERATURE,
                "color_temperature_slider_new_item_tag", title, value, min, max);
    }

    @Override
    public void showSwitchOnRequired() {
        // Shares the switch-off tag with showSwitchOnRequiredForClick, so a positive answer to
        // either calls enableSwitchAndContinue.
        MaterialDialogFragment.create(
                R.string.scene_edit_device_device_does_not_support_setting_title,
                R.string.scene_edit_device_device_does_not_support_setting_message,
                R.string.action_ok,
                R.string.action_cancel,
                this).show(getFragmentManager(), "switch_off_dialog_tag");
    }

    @Override public void showSwitchOnRequiredForClick() {
        MaterialDialogFragment.create(
                R.string.scene_edit_device_device_does_not_support_color_setting_title,
                R.string.scene_edit_device_device_does_not_support_color_setting_message,
                R.string.action_ok,
                R.string.action_cancel,
                this).show(getFragmentManager(), "switch_off_dialog_tag");
    }

    @Override public void showMessageWithAction(String message, View.OnClickListener listener) {
        // Needs the fragment's view to exist, since both the snackbar and the announcement use
        // getView(). The undo action runs the listener passed in by the caller.
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG)
                .setAction(R.string.scene_edit_undo_swipe_dismiss, listener)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.snackbar_button_undo))
                .show();
        // Also announces the message so accessibility services report it.
        getView().announceForAccessibility(message);
    }

    @Override
    public void showUnsavedChangesDialog() {
        // Discard is the positive button, so it maps to onCancelClicked in onPositiveClick.
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.scene_edit_device_dialog_unsaved_changes_title)
                .setPositiveButtonRes(R.string.action_discard)
                .setNegativeButtonRes(R.string.action_cancel)
                .setListener(this)
                .build()
                .show(getFragmentManager(), "discard_changes_dialog_tag");
    }

    @Override public void updateSwitchValueItem(SwitchValueSettingItem item) {
        // Updates the row's view directly instead of notifying the adapter. findViewByPosition
        // returns null when that position has no laid-out view, for example when it is scrolled
        // off screen. In that case only a debug log is written. The cast assumes the row at this
        // index is a SwitchValueItemView.
        int index = adapter.indexOfItem(item);
        SwitchValueItemView itemView = (SwitchValueItemView) recyclerView.getLayoutManager().findViewByPosition(index);
        if (itemView == null) {
            Timber.d("View is not visible to update");
        } else {
            itemView.setStateSwitch(item.getEnabled());
        }
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        // The click carries only the DialogInterface, so the dialog is identified by the first
        // present tag in dialogTags. Tags belonging to sliders or colour pickers reach the default
        // branch and are only logged.
        switch (findVisibleDialogTag().get()) {
            case "discard_changes_dialog_tag": {
                presenter.onCancelClicked();
                break;
            }
            case "switch_off_dialog_tag": {
                presenter.enableSwitchAndContinue();
                break;
            }
            case "empty_device_configuration_dialog_tag": {
                presenter.returnConfigurationResult();
                break;
            }
            default:
                Timber.e("Visible dialog fragment not found");
                break;
        }
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        switch (findVisibleDialogTag().get()) {
            case "discard_changes_dialog_tag": {
                presenter.onColorPickerCancelled();
                break;
            }
            case "switch_off_dialog_tag": {
                presenter.onColorTemperatureCancelled();
                break;
            }
            case "empty_device_configuration_dialog_tag": {
                presenter.onSwitchLevelCancelled();
                break;
            }
            default:
                Timber.e("Visible dialog fragment not found");
                break;
        }
    }

    @Override
    public void onSheetItemClick(Capability.Type type) {
        // The capability picked in the bottom sheet becomes a new setting through the presenter.
        presenter.addSettingForCapability(type);
    }

    @Override
    public void onColorChanged(int i) {}

    @Override
    public void onColorSelected(int i) {
        // The edit tag updates the existing colour setting and the new tag adds one. With any
        // other tag present, nothing happens.
        switch (findVisibleDialogTag().get()) {
            case "color_picker_edit_item_tag": {
                presenter.updateColorSetting(i);
                break;
            }
            case "color_picker_new_item_tag": {
                presenter.addColorSetting(i);
                break;
            }
            default: //ignore
        }
    }

    @Override
    public void onSliderStart(float value) {}

    @Override
    public void onSliderMove(float value) {
        // Rounds the slider position to the nearest int, e.g. 42.5 becomes 43 and 42.4 becomes 42.
        int valueInteger = Math.round(value);
        // Runs on every move, not only on stop, so the presenter receives each intermediate value.
        // Edit tags update an existing setting, and new-item tags add one.
        switch (findVisibleDialogTag().get()) {
            case "brightness_slider_tag_edit_item": {
                presenter.updateSwitchLevelSetting(valueInteger);
                break;
            }
            case "brightness_slider_tag_new_item": {
                presenter.addSwitchLevelSetting(valueInteger);
                break;
            }
            case "color_temperature_slider_existing_item_tag": {
                presenter.updateColorTemperatureSetting(valueInteger);
                break;
            }
            case "color_temperature_slider_new_item_tag": {
                presenter.addColorTemperatureSetting(valueInteger);
                break;
            }
            default: //ignore
        }
    }

    @Override
    public void onSliderStop(float value) {}

    @SuppressWarnings("ConstantConditions")
    private void showColorPickerDialog(String tag, String title, int color) {
        // The tag decides later, in onColorSelected, whether the chosen colour updates or adds a
        // setting.
        ColorPickerDialogFragment.newListenerInstance(color, title, this)
                .show(getFragmentManager(), tag);
    }

    @SuppressWarnings("ConstantConditions")
    private void showSlider(VerticalSliderArguments.SliderType sliderType, String tag, String title, float current, int min,
                            int max) {
        // The range is handed over as text, e.g. min 0 and max 100 give "0..100". The int value
        // arrives here widened to a float current.
        String stringRange = String.format("%s..%s", min, max);
        Range range = new Range(stringRange);
        VerticalSliderArguments sliderArguments
                = new VerticalSliderArguments(sliderType, title, range, current);
        VerticalSliderDialogFragment.newInstance(sliderArguments, this)
                .show(getFragmentManager(), tag);
    }

    @NonNull
    private Optional<String> findVisibleDialogTag() {
        // Returns the first tag, in dialogTags order, whose fragment is in the fragment manager,
        // or absent if none is. The order matters when more than one tagged dialog is present at
        // once.
        Optional<String> dialogTag = Optional.absent();
        for (String tag : dialogTags) {
            if (getFragmentManager().findFragmentByTag(tag) != null) {
                dialogTag = Optional.fromNullable(tag);
                break;
            }
        }

        return dialogTag;
    }
}
