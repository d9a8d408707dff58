/*
 * Shows a banner whose two-part colored text reflects the app migration status, and reports taps
 * on its call-to-action. Each constructor inflates the layout into this view and binds the text
 * view and the click handler. Callers then register a listener and push status updates through
 * setStatus, which chooses visibility and text. A tap records one analytics event for the first
 * tap on this instance and then forwards to the listener if one is set.
 */
package com.bratelor.android.appmigration.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.util.TextFormatter;

import fenrero.models.appmigration.AppMigrationStatus;

public class AppMigrationBannerView extends RelativeLayout {

    public interface AppMigrationBannerViewButtonListener {
        void onMigrateClicked();
    }

    @BindView(R.id.appMigrateBannerText)
    TextView bannerText;

    private AppMigrationBannerViewButtonListener buttonListener;

    private boolean firstTapTracked;

    public AppMigrationBannerView(Context context) {
        super(context);

        initView();
    }

    public AppMigrationBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public AppMigrationBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * RelativeLayout's four-argument constructor exists only from API 21, so this constructor may
     * only be called on such devices.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AppMigrationBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    /**
     * Used by the non-transition IN_PROGRESS and DONE cases; it makes the banner visible before it
     * sets the text.
     */
    private void showInProgress() {
        setVisibility(VISIBLE);
        bannerText.setText(formatBannerText(R.string.app_migration_transition_banner_one_moment, R.string.app_migration_transition_banner_going_to_take_a_sec));
    }

    /**
     * Resolves both string ids and passes them to TextFormatter.colorText with the brand color.
     * Both ids must be valid string resources.
     */
    private CharSequence formatBannerText(@StringRes int text, @StringRes int more) {
        int textColor = getResources().getColor(R.color.main_brand_color);
        return TextFormatter.colorText(getContext().getString(text), getContext().getString(more), textColor);
    }


    /**
     * The binder wires this to the call-to-action click. firstTapTracked lives only in this
     * instance, so a newly created banner tracks its first tap again.
     */
    @OnClick(R.id.appMigrateBannerCallToAction)
    void onAppMigrateClicked() {
        // First migration tap - hook for smartlytics
        if (!firstTapTracked) {
            firstTapTracked = true;
            Smartlytics.trackEvent("App Migration", "appmig_premigration_firstcalltoaction_action", "The very first tap on the call to action banner to start the migration");
        }
        // With no listener registered, the tap is still tracked but nothing else happens.
        if (buttonListener != null) {
            buttonListener.onMigrateClicked();
        }
    }

    /**
     * The layout must be inflated before binding, because binding looks the views up inside this
     * view and throws if one is missing.
     */
    private void initView() {
        inflate(getContext(), R.layout.appmigration_banner, this);

        ButterKnife.bind(this);
    }

    public void setAppMigrationBannerViewButtonListener(AppMigrationBannerViewButtonListener appMigrationBannerViewButtonListener) {
        this.buttonListener = appMigrationBannerViewButtonListener;
    }

    /**
     * Switching on a null status throws NullPointerException. READY on a non-transition banner and
     * IN_PROGRESS on a transition banner leave visibility and text unchanged, so whatever the
     * previous call showed stays. Example: setStatus(DONE, false, true) shows the
     * completed-with-errors text followed by the going-to-take-a-sec text.
     */
    public void setStatus(final AppMigrationStatus.Status status, final boolean asr, final boolean isTransitionBanner) {
        switch (status) {
            case NOT_READY:
                setVisibility(GONE);
                break;
            case READY:
                if (isTransitionBanner) {
                    setVisibility(VISIBLE);
                    bannerText.setText(formatBannerText(R.string.app_migration_transition_banner_time_to_migrate, R.string.app_migration_transition_banner_start_now));
                }
                break;
            case IN_PROGRESS:
                if (!isTransitionBanner) {
                    showInProgress();
                }
                break;
            case DONE:
                setVisibility(VISIBLE);
                if (!isTransitionBanner) {
                    showInProgress();
                } else {
                    bannerText.setText(formatBannerText((asr ? R.string.app_migration_transition_banner_migration_complete : R.string.app_migration_transition_banner_migration_completed_with_errors), R.string.app_migration_transition_banner_going_to_take_a_sec));
                }
                break;
            case INCOMPLETE:
                setVisibility(VISIBLE);
                // Both halves of the text depend on isTransitionBanner. A transition banner gets
                // the something-went-wrong and try-again strings; any other banner gets the same
                // pair that showInProgress uses.
                bannerText.setText(formatBannerText((isTransitionBanner ? R.string.app_migration_transition_banner_something_went_wrong : R.string.app_migration_transition_banner_one_moment), (isTransitionBanner ? R.string.app_migration_transition_banner_lets_try_that_again : R.string.app_migration_transition_banner_going_to_take_a_sec)));
                break;
        }
    }
}
