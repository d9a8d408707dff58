/*
 * Shows how a migration went for three areas (routines, smart home monitor and smart locks) in a
 * vertical layout inflated into itself. Every constructor runs initView, which inflates the layout
 * and binds the annotated fields through ButterKnife. updateStatus then reads the three statistics
 * from the status and writes the routines success and total count. It picks an icon for each area
 * through AppMigrationStatusIconHelper and hides any area with no items. updateStatus relies on
 * initView having bound the fields first.
 */
package com.bratelor.android.appmigration.view;

import com.bratelor.android.R;
import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import javax.annotation.Nonnull;

import fenrero.models.appmigration.AppMigrationStatistic;
import fenrero.models.appmigration.AppMigrationStatus;

public class AppMigrationStatusLayout extends LinearLayoutCompat {
    @BindView(R.id.routines_status_icon)
    ImageView routineStateImageView;

    @BindView(R.id.shm_status_icon)
    ImageView shmStateImageView;

    @BindView(R.id.smartlocks_status_icon)
    ImageView smartlocksStateImageView;

    @BindView(R.id.routines_section)
    View routinesSection;

    @BindView(R.id.smart_home_monitor_section)
    View smartHomeMonitorSection;

    @BindView(R.id.smart_locks_section)
    View smartLocksSection;

    @BindView(R.id.title_routines)
    TextView routinesTextView;

    public AppMigrationStatusLayout(Context context) {
        super(context);
        initView();
    }

    public AppMigrationStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AppMigrationStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void updateStatus(AppMigrationStatus status) {
        // status and its results are used without null checks, so both must be present.
        AppMigrationStatistic routinesStatistic = status.getAppMigrationResults().getRoutineMigrationStatistic();
        AppMigrationStatistic shmStatistic = status.getAppMigrationResults().getShmMigrationStatistic();
        AppMigrationStatistic smartlocksStatistic = status.getAppMigrationResults().getLcmMigrationStastistic();

        // Only routines get a count: with 3 of 5 routines migrated, the title view is set to "
        // (3", then the separator string, then "5)".
        String text = formatCountText(routinesStatistic.getSuccessCount(), routinesStatistic.getTotalCount());
        routinesTextView.setText(text);

        routineStateImageView.setImageResource(AppMigrationStatusIconHelper.iconFor(routinesStatistic));
        shmStateImageView.setImageResource(AppMigrationStatusIconHelper.iconFor(shmStatistic));
        smartlocksStateImageView.setImageResource(AppMigrationStatusIconHelper.iconFor(smartlocksStatistic));

        updateSectionVisibility(routinesSection, routinesStatistic);
        updateSectionVisibility(smartHomeMonitorSection, shmStatistic);
        updateSectionVisibility(smartLocksSection, smartlocksStatistic);
    }

    // Formats " (success<separator>total)", the separator coming from a string resource
    private String formatCountText(int successCount, int totalCount) {
        // Locale.getDefault() makes the digits follow the device locale, and the indexed arguments
        // fix the order as success, separator, total.
        return String.format(Locale.getDefault(),
                " (%1$d%2$s%3$d)",
                successCount,
                getContext().getString(2131296710),
                totalCount);
    }

    private void initView() {
        // Children inflated into this layout stack top to bottom.
        setOrientation(VERTICAL);

        // Inflates the layout resource and attaches it to this view, so its ids can be found from
        // here; ButterKnife.bind has to come after, because the views exist only once inflated.
        LayoutInflater.from(getContext()).inflate(2130903093, this);
        ButterKnife.bind(this);
    }

    private void updateSectionVisibility(@Nonnull View sectionViews, @Nonnull AppMigrationStatistic appMigrationStatistic) {
        // A total of 0 (or less) hides the section with GONE, which also frees its space, and any
        // positive total shows it.
        sectionViews.setVisibility(appMigrationStatistic.getTotalCount() > 0 ? VISIBLE : GONE);
    }
}
