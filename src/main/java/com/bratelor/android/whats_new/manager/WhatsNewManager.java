package com.bratelor.android.whats_new.manager;

import android.content.Context;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.whats_new.model.WhatsNewPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides whether the What's New carousel is due and supplies its pages. It is due once after an
 * update, for a release that has pages and that the user hasn't seen yet.
 */
@Singleton
public class WhatsNewManager {

    /**
     * The release whose pages this build shows; the carousel shows it as "new since".
     */
    static final String WHATS_NEW_VERSION = "2.18.0";

    private final Context context;
    private final BooleanPreference appUpdatedPreference;
    private final StringPreference lastWhatsNewSeenPreference;
    private final IntentManager intentManager;
    private final FeatureToggle featureToggle;

    /**
     * The pages of this release. The first commit holds no page content, so the list is empty and
     * the carousel is not due.
     */
    private final List<WhatsNewPage> pages = new ArrayList<>();

    @Inject
    public WhatsNewManager(Context context, BooleanPreference appUpdatedPreference,
            StringPreference lastWhatsNewSeenPreference, IntentManager intentManager,
            FeatureToggle featureToggle) {
        this.context = context;
        this.appUpdatedPreference = appUpdatedPreference;
        this.lastWhatsNewSeenPreference = lastWhatsNewSeenPreference;
        this.intentManager = intentManager;
        this.featureToggle = featureToggle;
    }

    public List<WhatsNewPage> getPages() {
        return Collections.unmodifiableList(pages);
    }

    public boolean hasExtraPages() {
        return !pages.isEmpty();
    }

    public boolean shouldShowWhatsNew() {
        return appUpdatedPreference.get()
                && hasExtraPages()
                && !WHATS_NEW_VERSION.equals(lastWhatsNewSeenPreference.get());
    }

    /**
     * Records that this release's pages were seen, so that they don't show again.
     */
    public void markSeen() {
        lastWhatsNewSeenPreference.set(WHATS_NEW_VERSION);
        appUpdatedPreference.set(false);
    }
}
