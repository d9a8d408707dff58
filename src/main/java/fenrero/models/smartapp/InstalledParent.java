package fenrero.models.smartapp;

import java.util.Map;

/**
 * A newly installed parent SmartApp and the page its configuration starts with.
 */
public final class InstalledParent implements java.io.Serializable {
    private InstalledSmartApp installedSmartApp;
    private String firstPage;
    private Map<String, Object> params;

    public InstalledSmartApp getInstalledSmartApp() {
        return installedSmartApp;
    }

    public String getFirstPage() {
        return firstPage;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
