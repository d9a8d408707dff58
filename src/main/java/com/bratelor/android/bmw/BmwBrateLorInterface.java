package com.bratelor.android.bmw;

import com.bmwgroup.connected.car.app.ApplicationManager;
import com.bratelor.android.bmw.carscreens.MainScreenListener;
import com.bratelor.android.bmw.model.StatefulDevice;
import com.bratelor.android.bmw.model.shm.SmartHomeMonitorState;

import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;

import fenrero.models.location.HelloHome;
import fenrero.models.location.Location;
import fenrero.models.location.Phrase;
import fenrero.models.location.LocationInfo;

/**
 * What the car screens ask of the car connection service: its loaded data, the requests they
 * start, and which screen is the active one.
 */
public interface BmwBrateLorInterface {

    /**
     * Told once when a request or a data load ends.
     */
    interface LoadDataListener {
        void onDataLoaded();

        void onError(String message, Throwable t);
    }

    String getString(int resId);

    String getString(int resId, Object... formatArgs);

    byte[] getImageBytes(int imageId);

    ApplicationManager getApplicationManager();

    SmartHomeMonitorState getHomeMonitorState();

    boolean isConnected();

    String formatTime(DateTime time);

    Location getLocation();

    List<LocationInfo> getLocationInfos();

    HelloHome getHelloHome();

    /** Whether the given listener is the active screen. */
    boolean addScreenListener(BmwScreenUpdateListener screenListener);

    /** Makes the given listener (or none, for null) the active screen. */
    void removeScreenListener(BmwScreenUpdateListener screenListener);

    MainScreenListener getMainScreenListener();

    Collection<StatefulDevice> getStatefulDevices();

    Collection<StatefulDevice> getActiveDevices();

    BmwServiceState getServiceState();

    void loadData(LoadDataListener callback);

    void loadLocation(LoadDataListener callback, String newLocationId);

    void loadHomeMonitor(LoadDataListener callback, String locationId);

    /** Dismisses the incidents of the monitor app appId of the location. */
    void loadRoomData(LoadDataListener callback, String appId, String locationId);

    /** Sets the current location's monitor to the given state. */
    void loadRooms(LoadDataListener callback, String state);

    void updateDevice(StatefulDevice device);

    void runPhrase(LoadDataListener callback, Phrase phrase);
}
