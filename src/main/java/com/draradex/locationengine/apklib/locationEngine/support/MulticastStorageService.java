/*
 * Supplies GeomStorage with its directory handling and online check on Android. The paused flag of
 * EngineConfig picks where files go: when false they stay in the app's private storage, and when
 * true they go to external storage, which needs the write permission. getDirectory guards the
 * external case and reports denials to the ChannelStore. createDirectory turns the relative path
 * into a File for the chosen location, and isOnline reflects the active network.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Process;

import com.draradex.geom.GeomStorage;
import com.draradex.locationengine.lib.data.ChannelStore;
import com.draradex.locationengine.lib.locationEngine.support.EngineConfig;
import com.draradex.logging.Log2;

import java.io.File;

public final class MulticastStorageService extends GeomStorage {

    Context context;
    EngineConfig engineProperties;
    ChannelStore logger;
    ConnectivityManager connectivityManager;

    public MulticastStorageService(final Context context) {
        super("/draradex/proto", "http://geom.tiles.example/proto");

        this.context = context;
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both are fetched once here; if EngineConfig.instance is not yet set, getDirectory and
        // createDirectory return null for the life of this object.
        engineProperties = EngineConfig.instance;
        logger = ChannelStore.getInstance();
    }

    @Override
    protected final File getDirectory() {

        final EngineConfig theProperties = engineProperties;
        final Context theContext = context;
        final ChannelStore theLogger = logger;

        // Any missing dependency makes the method return null.
        if (theProperties != null && theContext != null && theLogger != null) {

            if (!theProperties.getPaused()) { //internal storage
                return super.getDirectory();
            }

            //check external storage write permission
            final int perm = theContext.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());

            // Both a granted permission and a writable external root are required; if either
            // fails, it is reported as a missing permission and null is returned.
            if (perm != PackageManager.PERMISSION_GRANTED || !Environment.getExternalStorageDirectory().canWrite()) {

                theLogger.reportError("Permission not granted: android.permission.WRITE_EXTERNAL_STORAGE");

                return null;
            }

            //external storage permitted
            try {
                return super.getDirectory();
            } catch (final Exception e) {
                Log2.error("DefaultMulticastStorageService", e);
                theLogger.reportError(e);
            }
        }

        return null;
    }

    @Override
    protected final File createDirectory(final String path) {

        final EngineConfig theProperties = engineProperties;
        final Context theContext = context;

        File dir = null;

        if (theProperties != null && theContext != null) {

            if (theProperties.getPaused()) {
                // The external path is the storage root followed by path, for example root +
                // "/draradex/proto".
                dir = super.createDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + path);

            } else {
                // "/draradex/proto" splits into "", "draradex" and "proto". The first part goes
                // to getDir, which prefixes the name with app_. Each later part becomes a
                // subdirectory.
                final String[] parts = path.split("/");
                final int size = parts != null ? parts.length : 0;

                for (int i = 0; i < size; i++) {
                    final String part = parts[i];

                    if (dir == null) {
                        dir = theContext.getDir(part, Context.MODE_PRIVATE);
                    } else {
                        dir = new File(dir, part);
                        // An existing subdirectory is reused, since mkdir just returns false for
                        // it.
                        dir.mkdir();
                    }
                }
            }
        }

        return dir;
    }

    @Override
    protected final boolean isOnline() {

        boolean isOnline = false;
        final ConnectivityManager theConnectivityManager = connectivityManager;

        if (theConnectivityManager != null) {
            final NetworkInfo networkInfo = theConnectivityManager.getActiveNetworkInfo();
            // A connection still being set up counts as online; with no active network the result
            // is false.
            isOnline = networkInfo != null && networkInfo.isConnectedOrConnecting();
        }

        return isOnline;
    }
}
