package fenrero.models.smartapp;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The settings a page is submitted with, and the page to go to next.
 */
public final class PageSettings implements java.io.Serializable {
    private String label;
    private Map<String, Setting> settings;
    private List<String> modes;
    private String nextPage;

    PageSettings() {
    }

    public String getLabel() {
        return label;
    }

    public Map<String, Setting> getSettings() {
        return settings;
    }

    public List<String> getModes() {
        return modes == null ? Collections.<String>emptyList() : Collections.unmodifiableList(modes);
    }

    public String getNextPage() {
        return nextPage;
    }

    public static final class Builder implements fenrero.internal.common.Builder<PageSettings> {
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

        @Override
        public PageSettings build() {
            return built;
        }
    }
}
