/*
 * Renders one page of the app migration info flow, switching between a landing page and three
 * content pages on the same inflated layout. setAppMigrationInfoPage stores the listener, hides
 * the views of the other page kind, shows its own views, and fills in text and tile styling. On
 * the landing page, part of the text becomes a link that calls the listener. Each branch sets the
 * visibility of all four bound views, so the result does not depend on which page an earlier call
 * showed.
 */
package com.bratelor.android.appmigration.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.util.TextFormatter;

public class AppMigrationInfoPageView extends LinearLayout {

    public interface AppMigrationInfoPageListener {
        void onLinkClicked();
    }

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.landingContent)
    TextView landingContent;

    @BindView(R.id.tileView)
    AppMigrationInfoPageTileView appMigrationInfoPageTileView;

    @BindView(R.id.landingTileView)
    AppMigrationInfoPageLandingView appMigrationInfoPageLandingView;

    private AppMigrationInfoPageListener pageListener;

    public AppMigrationInfoPageView(Context context) {
        super(context);

        initView();
    }

    public AppMigrationInfoPageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public AppMigrationInfoPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.appmigration_info_page_layout, this);

        ButterKnife.bind(this);
    }

    /**
     * The listener is stored before the switch, so it replaces any earlier one even for content
     * pages. A null page throws NullPointerException at the switch.
     */
    public void setAppMigrationInfoPage(AppMigrationManager.PageType page, AppMigrationInfoPageListener appMigrationInfoPageListener) {
        pageListener = appMigrationInfoPageListener;
        switch (page) {
            case LANDING:
                // LANDING hides the single tile view, so a view reused after a content page shows
                // only the landing views.
                appMigrationInfoPageTileView.setVisibility(GONE);
                content.setVisibility(GONE);
                landingContent.setVisibility(VISIBLE);
                String landingText = getResources().getString(R.string.app_migration_landing_text);
                Spannable spannableString = new SpannableString(landingText);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // This runs only when the highlighted part is tapped. It reads the field
                        // at click time, so it calls whichever listener the most recent
                        // setAppMigrationInfoPage stored.
                        pageListener.onLinkClicked();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The base ClickableSpan styling, such as the link color, is kept; only
                        // the underline is turned off afterwards.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                String highlightString = getResources().getString(R.string.app_migration_landing_text_highlight);
                // indexOf finds only the first occurrence. For example, the text "Tap here for
                // details" with the highlight "here" gives start 4 and end 8, and only those four
                // characters become clickable.
                int start = landingText.indexOf(highlightString);
                if (start != -1) {
                    int end = start + highlightString.length();
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge of the
                    // span out of the link.
                    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    landingContent.setText(spannableString);
                    // Without LinkMovementMethod the TextView does not deliver taps to the
                    // ClickableSpan. The transparent highlight color hides the tint that a tap
                    // would otherwise draw.
                    landingContent.setMovementMethod(LinkMovementMethod.getInstance());
                    landingContent.setHighlightColor(getResources().getColor(R.color.transparent));
                } else {
                    // If the highlight string does not appear in the landing text, the text is
                    // shown plain with no link, and this page never calls the listener.
                    landingContent.setText(landingText);
                }
                appMigrationInfoPageLandingView.setVisibility(VISIBLE);
                break;
            case ROUTINES:
                // Hiding the landing panel and the landing text undoes what a LANDING call showed
                // when the view is reused.
                appMigrationInfoPageLandingView.setVisibility(GONE);
                landingContent.setVisibility(GONE);
                content.setVisibility(VISIBLE);
                CharSequence text = TextFormatter.formatWithSpans(getResources().getString(R.string.first_structured_states),
                        getResources().getString(R.string.second_structured_states), TextFormatter.boldStyle());
                content.setText(text);
                // Only the tile's color, icon and description change per page. Its icon size and
                // text size are not set here, unlike those of the landing panel tiles.
                appMigrationInfoPageTileView.setTileBackground(R.color.routines_blue);
                appMigrationInfoPageTileView.setTileImage(R.drawable.routine_icn_informatics);
                appMigrationInfoPageTileView.setTileDescription(R.string.structured_routines);
                appMigrationInfoPageTileView.setVisibility(VISIBLE);
                break;
            case SHM:
                appMigrationInfoPageLandingView.setVisibility(GONE);
                landingContent.setVisibility(GONE);
                content.setVisibility(VISIBLE);
                // formatWithSpans takes the base text followed by highlight text and style pairs.
                // Here three parts are set in bold, each with its own span.
                CharSequence spannedText = TextFormatter.formatWithSpans(getResources().getString(R.string.first_shm_states),
                        getResources().getString(R.string.second_shm_states), TextFormatter.boldStyle(),
                        getResources().getString(R.string.third_shm_states), TextFormatter.boldStyle(),
                        getResources().getString(R.string.fourth_shm_states), TextFormatter.boldStyle());
                content.setText(spannedText);
                appMigrationInfoPageTileView.setTileBackground(R.color.shm_green);
                appMigrationInfoPageTileView.setTileImage(R.drawable.shm_icn_informatics);
                appMigrationInfoPageTileView.setTileDescription(R.string.real_custom_monitoring);
                appMigrationInfoPageTileView.setVisibility(VISIBLE);
                break;
            case SMARTLOCKS:
                appMigrationInfoPageLandingView.setVisibility(GONE);
                landingContent.setVisibility(GONE);
                content.setVisibility(VISIBLE);
                CharSequence sequence = TextFormatter.formatWithSpans(getResources().getString(R.string.first_smartlocks_states),
                        getResources().getString(R.string.second_smartlocks_states), TextFormatter.boldStyle());
                content.setText(sequence);
                appMigrationInfoPageTileView.setTileBackground(R.color.smartlocks_brown);
                appMigrationInfoPageTileView.setTileImage(R.drawable.smartlock_icn_informatics);
                appMigrationInfoPageTileView.setTileDescription(R.string.smartlock_support);
                appMigrationInfoPageTileView.setVisibility(VISIBLE);
                break;
        }
    }
}
