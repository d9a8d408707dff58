/*
 * Carries what a page submission sends: a label, settings keyed by name, modes, the next page,
 * params and the configuration state, all set through Builder and with no getters here.
 */
package fenrero.models.smartapp;

import java.util.List;
import java.util.Map;

/**
 * The settings a page is submitted with, the page to go to next, and the state it leaves the configuration in.
 */
public final class PageSettings implements java.io.Serializable {
    private String label;
    private Map<String, Setting> settings;
    private List<String> modes;
    private String nextPage;
    private Map<String, Object> params;
    private AppConfigState state;

    /**
     * Package-private, so code outside this package gets one only through Builder.
     */
    PageSettings() {
    }

    public static final class Builder implements fenrero.internal.common.Builder<PageSettings> {
        /**
         * The builder fills this one instance and build() returns it rather than a copy, so later
         * setter calls alter a PageSettings already handed out; maps and lists are stored as
         * given, so later changes to them show through.
         */
        private final PageSettings built = new PageSettings();

        public Builder setLabel(String label) {
            built.label = label;
            return this;
        }

        public Builder setSettings(Map<String, Setting> settings) {
            built.settings = settings;
            return this;
        }

        public Builder setModes(List<String> modes) {
            built.modes = modes;
            return this;
        }

        public Builder setNextPage(String nextPage) {
            built.nextPage = nextPage;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            built.params = params;
            return this;
        }

        public Builder setState(AppConfigState state) {
            built.state = state;
            return this;
        }

        @Override
        public PageSettings build() {
            return built;
        }
    }
}
