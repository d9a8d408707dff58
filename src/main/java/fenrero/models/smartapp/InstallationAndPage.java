/*
 * Pairs an installed SmartApp with a page, both set once in the constructor and returned as they
 * are, so either is null if it was constructed with null.
 */
package fenrero.models.smartapp;

/**
 * An installed SmartApp and the page its configuration shows.
 */
public final class InstallationAndPage implements java.io.Serializable {
    private final InstalledSmartApp installedSmartApp;
    private final Page page;

    public InstallationAndPage(InstalledSmartApp installedSmartApp, Page page) {
        this.installedSmartApp = installedSmartApp;
        this.page = page;
    }

    public InstalledSmartApp getInstalledSmartApp() {
        return installedSmartApp;
    }

    public Page getPage() {
        return page;
    }
}
