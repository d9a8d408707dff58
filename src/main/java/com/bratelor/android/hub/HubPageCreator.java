/*
 * Builds the hub settings page and its action map from a Hub, using the application context only
 * to look up label strings. createPage makes a first section of four paragraph rows (name, status,
 * connection date, firmware) and a second section of link rows. Each link row's page key matches a
 * key in the returned action map, and the PageActionBundle pairs the two so that a tapped row can
 * be resolved to its action. The date formatter and the function that wraps it are static and
 * shared by every instance.
 */
package com.bratelor.android.hub;

import android.app.Application;
import android.content.Context;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.hub.action.HubUpdateAction;
import com.bratelor.android.hub.action.ZigbeeUtilityAction;
import com.bratelor.android.hub.action.ZwaveUtilPageAction;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageActionBundle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.hub.Hub;
import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.Section;

@Singleton
public class HubPageCreator {
    private final Context context;

    /**
     * Online-since values are epoch milliseconds shown as a US month/day/year string in the
     * default time zone; for example 0L formats as 01/01/1970 when that zone is UTC.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private static final Function<Long, String> onlineSinceFormatter = new Function<Long, String>() {
        @Override public String apply(Long aLong) {
            return dateFormat.format(new Date(aLong));
        }
    };

    @Inject
    HubPageCreator(Application context) {
        this.context = context;
    }

    /**
     * Throws NullPointerException with this message when hub is null. isZwavedDevicesListEmpty
     * does not shape this page; it is only handed to the Z-Wave action, which uses it to choose
     * its join or leave row.
     */
    public PageActionBundle createPage(Hub hub, boolean isZwavedDevicesListEmpty) {
        Preconditions.checkNotNull(hub, "Hub may not be null.");
        Section.Builder sectionBuilder = new Section.Builder();

        List<Body> hubBodies = new ArrayList<>(4);
        hubBodies.add(new Body.Builder().setTitle(context.getString(R.string.settings_hub_name_label)).setDescription(hub.getName()).setElement(Body.Element.PARAGRAPH).setState(Body.State.COMPLETE).build());
        hubBodies.add(new Body.Builder().setTitle(context.getString(R.string.settings_hub_status_label)).setDescription(hub.getStatus().toString()).setElement(Body.Element.PARAGRAPH).setState(Body.State.COMPLETE).build());
        // The online-since date is optional: when present it is formatted through
        // onlineSinceFormatter, and when absent the not-available string is shown instead. The
        // firmware row below falls back in the same way.
        hubBodies.add(new Body.Builder().setTitle(context.getString(R.string.settings_hub_conn_time_label)).setDescription(hub.getOnlineSinceDate().transform(onlineSinceFormatter).or(context.getString(R.string.not_available))).setElement(Body.Element.PARAGRAPH).setState(Body.State.COMPLETE).build());
        hubBodies.add(new Body.Builder().setTitle(context.getString(R.string.settings_hub_fw_version_label)).setDescription(hub.getFirmwareVersion().or(context.getString(R.string.not_available))).setElement(Body.Element.PARAGRAPH).setState(Body.State.COMPLETE).build());

        Section hubSection = sectionBuilder.addBody(hubBodies).build();
        sectionBuilder = new Section.Builder();
        List<Body> utilityBodies = new ArrayList<>(2);
        utilityBodies.add(new Body.Builder().setTitle(context.getString(R.string.hub_utility_v2_zigbee)).setElement(Body.Element.HREF).setPage("zigbeepage").build());
        // The Zigbee link row is always added, but the Z-Wave row appears only when the hub
        // reports the Z-Wave utility as enabled, so the section holds one or two rows.
        if(hub.isZwaveUtilEnabled()) {
            utilityBodies.add(new Body.Builder().setTitle(context.getString(R.string.hub_utility_v2_zwave)).setElement(Body.Element.HREF).setPage("zwavepage").build());
        }

        Section utilitySection = sectionBuilder.addBody(utilityBodies).build();

        Page hubPage = new Page.Builder().setName(hub.getName()).addSection(hubSection).addSection(utilitySection).build();

        // Keys here must equal the setPage values used above, or a tapped row finds no action. The
        // zwavepage action is registered whether or not its row is shown.
        Map<String, PageAction> actions = new HashMap<>();
        actions.put("zigbeepage", new ZigbeeUtilityAction(hub));
        actions.put("zwavepage", new ZwaveUtilPageAction(hub, isZwavedDevicesListEmpty));
        actions.put("hubupdate", new HubUpdateAction(hub));

        return new PageActionBundle(hubPage, actions);
    }
}
