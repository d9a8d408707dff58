/*
 * Carries the label, icon and settings that a device page is submitted with. It has no getters; a
 * Builder fills one instance and returns that same object from build.
 */
package fenrero.models.device.pages;

import fenrero.models.smartapp.Setting;
import java.util.List;

/**
 * The settings a device's page is submitted with: its label, icon and inputs.
 */
public final class DevicePageSettings implements java.io.Serializable {
    private String label;
    private String icon;
    private List<Setting> settings;

    DevicePageSettings() {
    }

    public static final class Builder implements fenrero.internal.common.Builder<DevicePageSettings> {
        /**
         * All three setters write into this instance, so setters called after build change the
         * object already returned.
         */
        private final DevicePageSettings built = new DevicePageSettings();

        public Builder setLabel(String label) {
            built.label = label;
            return this;
        }

        public Builder setIcon(String icon) {
            built.icon = icon;
            return this;
        }

        public Builder setSettings(List<Setting> settings) {
            built.settings = settings;
            return this;
        }

        @Override
        public DevicePageSettings build() {
            return built;
        }
    }
}
