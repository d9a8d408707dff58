/*
 * Draws an automation tile whose image, progress spinner, label, badge and status strip reflect an
 * execution state that a subclass passes to updateState. Each constructor runs initView, which
 * inflates the tile layout into this view, binds the children and checks once, before the first
 * draw, whether the label fits in two lines. IDLE and the two completed states set the image and
 * hand on to showStatus, which marks failed or ignored migrations in the label and badge and
 * routes status strip clicks to the migration listener. EXECUTING shows only the spinner and a
 * fixed label. Drawable resources and listeners are settable fields read at update time.
 */
package com.bratelor.android.common.ui.tiles;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.util.TextFormatter;
import com.bratelor.android.widgets.RingView;
import com.bratelor.android.widgets.BrateLorProgressBar;

import fenrero.models.tiles.SmartAppMigrationStatus;

public abstract class AutomationTileView extends RelativeLayout implements TileView {

    @BindView(R.id.image)
    ImageView                            imageView;
    @BindView(R.id.progress)
    BrateLorProgressBar progressBar;
    @BindView(R.id.label)
    TextView                             labelView;
    @BindView(R.id.badge)
    TextView                             badgeView;
    @BindView(R.id.status)
    LinearLayout migStatusView;
    @BindView(R.id.ring)
    RingView                             ringView;
    @BindView(R.id.cog_icon)
    ImageView                            cogIcon;

    private OnGearClickListener          gearClickListener;
    private OnMigrationStatusClickListener migrationStatusClickListener;

    /**
     * Image resources per state, read at each updateState call; idle starts at 0 until
     * setIdleDrawableRes supplies one.
     */
    private int failedDrawableRes  = R.drawable.status_triangle;
    private int idleDrawableRes    = 0;
    private int successDrawableRes = R.drawable.tile_cog;

    public enum ExecutionState {
        IDLE, EXECUTING, EXECUTION_COMPLETE_SUCCESS, EXECUTION_COMPLETE_FAILURE
    }

    @OnClick(R.id.cog_icon)
    void onGearClick() {
        // Without a registered listener a tap on the cog does nothing.
        if (null != gearClickListener) {
            gearClickListener.onGearClicked();
        }
    }

    public AutomationTileView(Context context) {
        super(context);
        initView();
    }

    public AutomationTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AutomationTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AutomationTileView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.dashboard_tile_background);
        // The layout is inflated into this view before binding, since the bound views must exist
        // as its children.
        inflate(getContext(), R.layout.view_automation_tile, this);
        ButterKnife.bind(this);

        // Once the tile is measured, drop the label to one line if two lines don't fit
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the fit check runs only once, on the first draw after the tile
                // has a height.
                getViewTreeObserver().removeOnPreDrawListener(this);

                Resources resources     = getResources();
                float    topCogHeight   = resources.getDimension(R.dimen.cog_size);
                float    topIconHeight  = resources.getDimension(R.dimen.automation_tile_image_size);
                float    label          = resources.getDimension(R.dimen.dash_tile_margin);
                // This is the space a two-line layout needs: cog, image, margin, two label lines
                // and a badge line. For example, a 24px cog, 48px image, 8px margin and 20px line
                // heights give 24+48+8+40+20 = 140px.
                float    labelTextHeight = labelView.getLineHeight() * 2f;
                float    badgeHeight    = badgeView.getLineHeight();
                float    totalHeight    = topCogHeight + topIconHeight + label + labelTextHeight + badgeHeight;

                float labelLines = 2f;
                // With that example a 120px tall tile is too short, so the label drops to one
                // line; a 160px tile keeps two.
                if (totalHeight > getHeight()) {
                    labelView.setLines(1);
                    labelLines = 1f;
                }
                // The status strip is kept tall enough for the label lines plus margin and badge:
                // 1×20+8+20 = 48px in the one-line example, and 68px with two lines.
                migStatusView.setMinimumHeight((int) (labelLines * labelView.getLineHeight() + label + badgeHeight));

                // Returning false cancels this draw pass so the tile is drawn again with the
                // adjusted label and strip.
                return false;
            }
        });
    }

    public void setErrorDrawableRes(int index) {
        failedDrawableRes = index;
    }

    public void setIdleDrawableRes(int index) {
        idleDrawableRes = index;
    }

    public void setProgressColor(int color) {
        progressBar.setIndeterminateColor(color);
    }

    public void setSuccessDrawableRes(int index) {
        successDrawableRes = index;
    }

    protected void setRingViewColor(int color) {
        ringView.setRingColor(color);
    }

    protected void setRingViewInnerColor(int color) {
        ringView.setInnerColor(color);
    }

    public interface OnGearClickListener {
        void onGearClicked();
    }

    protected void setOnGearClickListener(OnGearClickListener listener) {
        gearClickListener = listener;
    }

    public interface OnMigrationStatusClickListener {
        void onFailedClick();
        void onIgnoredClick();
    }

    protected void setOnMigrationStatusClickListener(OnMigrationStatusClickListener listener) {
        migrationStatusClickListener = listener;
    }

    /**
     * Both completed states share showExecutionResult and differ only in the image chosen; label,
     * showStatus and migrationStatus are ignored while executing.
     */
    protected void updateState(ExecutionState state, String label, boolean showStatus, SmartAppMigrationStatus migrationStatus) {
        switch (state) {
            case IDLE:
                showIdleState(label, showStatus, migrationStatus);
                break;
            case EXECUTING:
                showExecuting();
                break;
            case EXECUTION_COMPLETE_SUCCESS:
                showExecutionResult(label, true, showStatus, migrationStatus);
                break;
            case EXECUTION_COMPLETE_FAILURE:
                showExecutionResult(label, false, showStatus, migrationStatus);
                break;
            default:
                break;
        }
    }

    private void showExecutionResult(String label, boolean success, boolean showStatus, SmartAppMigrationStatus migrationStatus) {
        imageView.setImageResource(success ? successDrawableRes : failedDrawableRes);
        progressBar.setVisibility(GONE);
        showStatus(label, showStatus, migrationStatus);
    }

    private void showExecuting() {
        imageView.setImageDrawable(null);
        progressBar.setVisibility(VISIBLE);
        // The badge is hidden and the label text replaced, but the label color and status strip
        // listener from the last status update stay as they were.
        badgeView.setVisibility(GONE);
        labelView.setText(R.string.drawer_cell_current_executing_display);
    }

    private void showIdleState(String label, boolean showStatus, SmartAppMigrationStatus migrationStatus) {
        imageView.setImageResource(idleDrawableRes);
        progressBar.setVisibility(GONE);
        showStatus(label, showStatus, migrationStatus);
    }

    private void showStatus(String label, boolean showStatus, SmartAppMigrationStatus migrationStatus) {
        // Only FAILED and IGNORED migrations are marked, and only when showStatus is true; any
        // other status, including null, takes the plain branch.
        boolean shouldShow = migrationStatus == SmartAppMigrationStatus.FAILED
                || migrationStatus == SmartAppMigrationStatus.IGNORED;
        if (showStatus && shouldShow) {
            labelView.setTextColor(getResources().getColor(R.color.basilsmoothie));
            badgeView.setVisibility(VISIBLE);
            // IGNORED keeps the plain label and shows a badge text. FAILED hides the badge made
            // visible above and puts a small triangle image at the start of the label instead.
            if (migrationStatus == SmartAppMigrationStatus.IGNORED) {
                labelView.setText(label);
                badgeView.setText(R.string.smartapp_failed_migration_seemslegit);
                badgeView.setTextColor(getResources().getColor(R.color.basilsmoothie));
                // Setting a listener also makes the strip clickable, which the plain branch
                // undoes.
                migStatusView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != migrationStatusClickListener) {
                            migrationStatusClickListener.onIgnoredClick();
                        }
                    }
                });
            } else {
                badgeView.setVisibility(GONE);
                labelView.setText(TextFormatter.insertCenteredImage(getContext(), label, 0, R.drawable.status_triangle_sm));
                migStatusView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != migrationStatusClickListener) {
                            migrationStatusClickListener.onFailedClick();
                        }
                    }
                });
            }
        } else {
            labelView.setText(label);
            labelView.setTextColor(getResources().getColor(R.color.cloudy));
            badgeView.setVisibility(View.GONE);
            // The click listener is cleared so a tile no longer in a failed or ignored state stops
            // reacting; the strip then takes no touch, so one on the name or the cog reaches them.
            migStatusView.setOnClickListener(null);
            migStatusView.setClickable(false);
        }
    }
}
