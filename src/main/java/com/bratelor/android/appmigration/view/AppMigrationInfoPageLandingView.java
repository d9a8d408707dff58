/*
 * Builds a fixed landing panel of three informational tiles. Each tile gets its own background
 * color, icon and description, and all three share one icon size and one text size. Every
 * constructor inflates the layout, binds the tile fields and then styles the tiles, so the panel
 * is complete as soon as it is constructed.
 */
package com.bratelor.android.appmigration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class AppMigrationInfoPageLandingView extends LinearLayout {

    @BindView(R.id.tileOne)
    AppMigrationInfoPageTileView tileRoutines;

    @BindView(R.id.tileTwo)
    AppMigrationInfoPageTileView tileShm;

    @BindView(R.id.tileThree)
    AppMigrationInfoPageTileView tileSmartLocks;


    public AppMigrationInfoPageLandingView(Context context) {
        super(context);

        initView();
    }

    public AppMigrationInfoPageLandingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public AppMigrationInfoPageLandingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21. The lint check is
     * suppressed here, so callers must be on API 21 or later.
     */
    @SuppressLint("NewApi")
    public AppMigrationInfoPageLandingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    /**
     * Binding must run after inflation and before the setters below, since the tile fields stay
     * null until ButterKnife.bind assigns them.
     */
    private void initView() {
        inflate(getContext(), R.layout.appmigration_info_page_landing_layout, this);
        ButterKnife.bind(this);
        tileRoutines.setTileBackground(R.color.routines_blue);
        tileRoutines.setTileImage(R.drawable.routine_icn_informatics);
        tileRoutines.setTileDescription(R.string.structured_routines);
        // Height is passed before width. The tile converts both dimension resources to whole
        // pixels.
        tileRoutines.setTileImageDimensions(R.dimen.info_page_icon_height, R.dimen.info_page_icon_width);
        tileRoutines.setTextSize(R.dimen.info_page_text_size);
        tileShm.setTileBackground(R.color.shm_green);
        tileShm.setTileImage(R.drawable.shm_icn_informatics);
        tileShm.setTileDescription(R.string.real_custom_monitoring);
        tileShm.setTileImageDimensions(R.dimen.info_page_icon_height, R.dimen.info_page_icon_width);
        tileShm.setTextSize(R.dimen.info_page_text_size);
        tileSmartLocks.setTileBackground(R.color.smartlocks_brown);
        tileSmartLocks.setTileImage(R.drawable.smartlock_icn_informatics);
        tileSmartLocks.setTileDescription(R.string.smartlock_support);
        tileSmartLocks.setTileImageDimensions(R.dimen.info_page_icon_height, R.dimen.info_page_icon_width);
        tileSmartLocks.setTextSize(R.dimen.info_page_text_size);
    }
}
