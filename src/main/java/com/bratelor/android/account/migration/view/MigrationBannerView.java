/*
 * Shows a migration banner as a RelativeLayout holding a title, a description, a top line and two
 * BannerButtons. Button clicks reach the bound handlers, which forward them to an optional
 * listener. A numeric theme picks one of two colour sets. setTheme records the theme in
 * bannerButtonTheme, which Icepick saves with the instance state and which is reapplied on
 * restore. Theme 1 has its own palette; every other value uses the default one.
 */
package com.bratelor.android.account.migration.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import icepick.Icepick;
import icepick.State;

@SuppressWarnings("NullableProblems")
public class MigrationBannerView extends RelativeLayout {

    public interface MigrationBannerViewButtonListener {
        void onLearnMore();
        void onMigrate();
    }

    @BindView(2131887266)
    TextView titleView;

    @BindView(2131887267)
    TextView descriptionView;

    @BindView(2131887270)
    BannerButton migrationButtonView;

    @BindView(2131887269)
    BannerButton learnMoreButtonView;

    @BindView(2131887265)
    View topLineView;

    /**
     * Saved and restored through Icepick. It is package-visible so the companion state class can
     * read and write it.
     */
    @State int bannerButtonTheme;
    /**
     * Null until a listener is set. While it is null, both click handlers do nothing.
     */
    private MigrationBannerViewButtonListener buttonListener;

    public MigrationBannerView(Context context) {
        super(context);
        initView();
    }

    public MigrationBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MigrationBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public MigrationBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @OnClick(2131887269)
    void onLearnMoreClicked() {
        if (null != buttonListener) {
            buttonListener.onLearnMore();
        }
    }

    @OnClick(2131887270)
    void onMigrateClicked() {
        if (null != buttonListener) {
            buttonListener.onMigrate();
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Icepick first writes bannerButtonTheme and returns the parent state for super. The theme
        // is then reapplied because only the number is restored, not the colours it sets.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        setTheme(bannerButtonTheme);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    private void initView() {
        inflate(getContext(), 2130903303, this);
        ButterKnife.bind(this);
        // Every new banner starts with theme 0, which falls through to the default palette.
        setTheme(0);
    }

    public void setTheme(int theme) {
        // Stored before the switch so the saved state always matches the last requested theme,
        // including unknown values.
        bannerButtonTheme = theme;
        switch (theme) {
            // Theme 1 differs from the default only in the banner background, the learn-more
            // button background and the top line background. All other setters get the same
            // resources in both branches.
            case 1:
                setBannerBackground(2131689827);
                setDescriptionTextColor(2131689660);
                setLearnMoreButtonBackground(2131689827);
                setLearnMoreButtonSelector(2130838146);
                setLearnMoreButtonTextColor(2131689660);
                setMigrationButtonBackground(2131689660);
                setMigrationButtonSelector(2130837618);
                setMigrationButtonTextColor(2131689513);
                setTitleTextColor(2131689660);
                setTopLineBackground(2131689827);
                break;
            default:
                setBannerBackground(2131689513);
                setDescriptionTextColor(2131689660);
                setLearnMoreButtonBackground(2131689513);
                setLearnMoreButtonSelector(2130838146);
                setLearnMoreButtonTextColor(2131689660);
                setMigrationButtonBackground(2131689660);
                setMigrationButtonSelector(2130837618);
                setMigrationButtonTextColor(2131689513);
                setTitleTextColor(2131689660);
                setTopLineBackground(2130838150);
                break;
        }
    }

    public void setBannerBackground(int resId) {
        // Takes a drawable resource id, resolved through AppCompatResources and set as this
        // layout's background.
        this.setBackground(AppCompatResources.getDrawable(getContext(), resId));
    }

    public void setDescriptionTextColor(int resId) {
        // The text colour setters resolve a colour resource id with ResourcesCompat.getColor and
        // no theme.
        descriptionView.setTextColor(ResourcesCompat.getColor(getResources(), resId, null));
    }

    public void setLearnMoreButtonBackground(int resId) {
        // Goes through BannerButton.setBackgroundColor, which recolours that button's inset
        // drawable.
        learnMoreButtonView.setBackgroundColor(ResourcesCompat.getColor(getResources(), resId, null));
    }

    public void setLearnMoreButtonSelector(int resId) {
        // Passes the drawable resource id on to BannerButton, which resolves it and installs it as
        // the content of the inset drawable.
        learnMoreButtonView.setSelector(resId);
    }

    public void setLearnMoreButtonTextColor(int resId) {
        learnMoreButtonView.setTextColor(ResourcesCompat.getColor(getResources(), resId, null));
    }

    public void setMigrationBannerViewButtonListener(MigrationBannerViewButtonListener listener) {
        // Replaces any earlier listener. Passing null stops clicks from being forwarded.
        this.buttonListener = listener;
    }

    public void setMigrationButtonBackground(int resId) {
        migrationButtonView.setBackgroundColor(ResourcesCompat.getColor(getResources(), resId, null));
    }

    public void setMigrationButtonSelector(int resId) {
        migrationButtonView.setSelector(resId);
    }

    public void setMigrationButtonTextColor(int resId) {
        migrationButtonView.setTextColor(ResourcesCompat.getColor(getResources(), resId, null));
    }

    public void setTitleTextColor(int resId) {
        titleView.setTextColor(ResourcesCompat.getColor(getResources(), resId, null));
    }

    public void setTopLineBackground(int resId) {
        // Unlike the colour setters, this takes a drawable resource.
        topLineView.setBackground(AppCompatResources.getDrawable(getContext(), resId));
    }
}
