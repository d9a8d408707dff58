package com.bratelor.android.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public final class SdCardUtils {

    /**
     * Requires read-write mounted storage, so a read-only mount throws IOException. Returns the
     * BrateLor folder at the storage root and creates it if absent.
     */
    public static File getExternalStorageDirectory() throws IOException {
        if (isExternalStorageReadable() && isExternalStorageWritable()) {
            final File directory = new File(Environment.getExternalStorageDirectory(), "BrateLor");
            if (!directory.exists()) {
                directory.mkdir();
            }
            return directory;
        } else {
            throw new IOException("SD card is unavailable.");
        }
    }

    /**
     * Passes on the IOException when storage is unavailable. Creates Cameras inside the
     * BrateLor folder if absent.
     */
    public static File getCamerasStorageDirectory() throws IOException {
        final File directory = new File(getExternalStorageDirectory(), "Cameras");
        if (!directory.exists()) {
            directory.mkdir();
        }
        return directory;

    }

    public static boolean isExternalStorageWritable() {
        final String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Read-only mounts count as readable but not as writable.
     */
    public static boolean isExternalStorageReadable() {
        final String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
    }

    private SdCardUtils() {
    }
}
