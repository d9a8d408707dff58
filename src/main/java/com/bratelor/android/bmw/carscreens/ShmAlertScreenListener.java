/*
 * Handles the incidents of one alert App with two rows, details and dismiss. refresh passes the
 * app label to listScreen and builds an alert_warning text from the location name and the first
 * incident's title. In a(int,int,Item), row 0 joins every incident and its messages into one
 * details text, picks an icon by comparing the app with the security, smoke and leak apps of
 * getHomeMonitorState, and passes it all to the DetailsScreen. Row 1 calls brateLor.loadRoomData
 * with the app id and location id and only logs the result.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.list.widget.SingleLineTextItem;
import com.bmwgroup.connected.car.widget.Item;
import com.bmwgroup.connected.car.widget.ItemCreator;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwBrateLorInterface;
import com.bratelor.android.bmw.model.shm.App;
import com.bratelor.android.bmw.model.shm.Incident;
import com.bratelor.android.bmw.model.shm.Message;

import timber.log.Timber;

/**
 * Shows all incidents for the app and handles dismissal
 */
public class ShmAlertScreenListener extends TelephonyFeatureUser implements ListScreenListener {
    private BmwBrateLorInterface brateLor;
    private ListScreen listScreen = null;
    private App app;
    private ShmScreenListener shmListener;
    /**
     * Created once and reused; its content is set again each time row 0 is picked.
     */
    private DetailsScreen detailsScreen;

    public ShmAlertScreenListener(BmwBrateLorInterface brateLor, ShmScreenListener shmListener) {
        this.brateLor = brateLor;
        this.shmListener = shmListener;
        detailsScreen = new DetailsScreen(brateLor);
    }

    @Override
    public void a(Screen screen) {
        listScreen= (ListScreen)screen;
        listScreen.b(1);
    }

    // called when the screen is entered
    @Override
    public void k_() {
        if (listScreen==null) {
            Timber.e("Screen is null in onEnter()");
        } else {
            refresh();
        }
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    // called when the screen is destroyed
    @Override
    public void b(Screen screen) {
        listScreen = null;
    }

    /**
     * Appends one line for the incident and one per message, each as date, " : ", text and a
     * newline; a null message list adds only the incident line, so an incident with two messages
     * adds three lines.
     */
    private String buildIncidentText(Incident incident, String details) {
        details += incident.getDate()+" : "+incident.getMessage()+"\n";
        if (incident.getMessages()!=null) {
            for (Message msg : incident.getMessages()) {
                details += msg.getDate()+" : "+msg.getText()+"\n";
            }
        }
        return details;
    }

    @Override
    public void a(int listIndex, int row, Item item) {
        switch (row) {
            case 0:
                String details = "";
                String title = "";
                // The title comes from the first incident only, while details gather all incidents
                // in list order.
                for (int x=0; x<app.getIncidents().size(); x++) {
                    Incident incident = app.getIncidents().get(x);
                    if (x==0) {
                        title = incident.getTitle();
                    }
                    details = buildIncidentText(incident, details);
                }
                int imgid = R.drawable.ic_action_alert_muted;
                // The app is compared by reference, so only the exact App objects held by the home
                // monitor state select the guard, fire or ocean icon; any other app keeps the
                // alert icon.
                if (app==brateLor.getHomeMonitorState().getSecurityApp()) {
                    imgid = R.drawable.ic_action_guard_muted;
                } else if (app==brateLor.getHomeMonitorState().getSmokeApp()) {
                    imgid = R.drawable.ic_action_fire_muted;
                } else if (app==brateLor.getHomeMonitorState().getLeakApp()) {
                    imgid = R.drawable.ic_action_ocean_muted;
                }
                String locationName = brateLor.getLocation()!=null ? brateLor.getLocation().getName() : brateLor.getString(R.string.location_none);
                detailsScreen.setContentWithIcon(imgid, brateLor.getString(R.string.set_location, locationName), title, null, details);
                break;
            case 1:
                brateLor.loadRoomData(new BmwBrateLorInterface.LoadDataListener() {
                    @Override
                    public void onDataLoaded() {
                        Timber.d("Alert was dismissed successfully");
                    }

                    @Override
                    public void onError(String error, Throwable t) {
                        Timber.e("Failed to dismiss alert", t);
                    }
                }, app.getId(), brateLor.getLocation().getId());
                break;
        }
    }

    public void setApp(App app) {
        this.app = app;
    }

    private void refresh() {
        // Requires setApp with an app that has at least one incident, since get(0) is read for the
        // warning text.
        listScreen.a(app.getLabel());

        String locationName;
        if (brateLor.getLocation()!=null) {
            locationName = brateLor.getLocation().getName();
        } else {
            locationName = brateLor.getString(R.string.location_none);
        }
        listScreen.a(0).a().a(brateLor.getString(R.string.alert_warning,
                locationName, app.getIncidents().get(0).getTitle()));
        listScreen.a(0).a().a(true);

        SingleLineTextItem[] items = ItemCreator.a(listScreen.a(0), SingleLineTextItem.class, 2);
        items[0].b(brateLor.getString(R.string.view_details));
        items[0].a(detailsScreen);
        items[1].b(brateLor.getString(R.string.dismiss));
        items[1].a(brateLor.getMainScreenListener().getShmListener());
        listScreen.a(0).a(items);
    }
}
