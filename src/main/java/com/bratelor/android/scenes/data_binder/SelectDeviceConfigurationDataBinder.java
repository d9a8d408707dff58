/*
 * Keeps the checked state of one device-configuration row and reports changes to it. isChecked is
 * the source of truth, persisted by Icepick under the configuration id. Both the check control and
 * a tap on the whole row update it.
 */
package com.bratelor.android.scenes.data_binder;

import android.view.View;
import android.widget.CompoundButton;

import com.google.common.base.Optional;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

public class SelectDeviceConfigurationDataBinder extends DataBinder<SelectDeviceConfigurationView> {

    public interface OnSelectDeviceConfigurationListener {
        void onConfigurationSelected(String configurationId);
    }

    @State boolean isChecked = false;

    private final String configurationId;
    private OnSelectDeviceConfigurationListener listener;

    public SelectDeviceConfigurationDataBinder(String configurationId) {
        this.configurationId = configurationId;
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // Keying the saved state by configuration id keeps each row's checked flag separate.
        return Optional.of(configurationId);
    }

    @Override
    protected void onBind(final SelectDeviceConfigurationView view) {
        // The listener is detached first, so pushing the stored state onto a reused view does not
        // call an earlier listener or report a change the user did not make.
        view.setOnCheckChangeListener(null);
        view.setChecked(isChecked);
        view.setOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                SelectDeviceConfigurationDataBinder.this.isChecked = isChecked;
                if (listener != null) {
                    // Only the id is reported, for both checking and unchecking; the caller reads
                    // isChecked to learn the new state.
                    listener.onConfigurationSelected(configurationId);
                }
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and pushes it to the view, so a tap anywhere on the row
                // acts like the check control.
                isChecked = !isChecked;
                view.setChecked(isChecked);
            }
        });
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setListener(OnSelectDeviceConfigurationListener listener) {
        this.listener = listener;
    }
}
