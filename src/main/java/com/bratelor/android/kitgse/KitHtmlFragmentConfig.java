package com.bratelor.android.kitgse;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What GettingStartedKitHTMLFragment needs to show a kit's SmartApp page: the kit's title, the
 * SmartApp and version to install, and the id of an already installed SmartApp, if any. It travels
 * in the fragment's arguments and saved state, so it is Serializable.
 */
public class KitHtmlFragmentConfig implements Serializable {

    private final String title;
    private final String smartAppId;
    private final String smartAppVersionId;
    private final String contentsPath;
    private final ArrayList<String> arguments;
    private final String installedAppId;

    public KitHtmlFragmentConfig(String title, String smartAppId, String smartAppVersionId, String contentsPath,
                                 List<String> arguments, String installedAppId) {
        this.title = title;
        this.smartAppId = smartAppId;
        this.smartAppVersionId = smartAppVersionId;
        this.contentsPath = contentsPath;
        this.arguments = new ArrayList<>(arguments);
        this.installedAppId = installedAppId;
    }

    public String getTitle() {
        return title;
    }

    public String getSmartAppId() {
        return smartAppId;
    }

    public String getSmartAppVersionId() {
        return smartAppVersionId;
    }

    public Optional<String> getInstalledAppId() {
        return Optional.fromNullable(installedAppId);
    }
}
