/*
 * Issues a per-install id and keeps it in a file named INSTALLATION in the app's internal files
 * directory, with a copy in a BrateLor folder on external storage. id() computes the value once
 * and caches it in a static field. On first use it tries to recover the external copy, writes
 * whatever it finds (or a fresh random UUID) to the internal file, then reads that file back.
 * Whenever the external copy is missing, a background thread writes the cached id there.
 */
package com.bratelor.android;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

import timber.log.Timber;

/**
 * Keeps one installation id per app install in internal storage and mirrors it to a BrateLor
 * folder on external storage, so a reinstall can recover the same id.
 */
public final class Installation {

    private static final String INSTALLATION = "INSTALLATION";
    /**
     * Cached id shared by all callers; once set it is returned without touching the internal file
     * again.
     */
    private static String sID = null;
    /**
     * Sticky setting: each call to id(Context, boolean) overwrites it, and later id(Context) calls
     * keep the last value.
     */
    private static boolean requireExternalStorage = true;

    private Installation() {
        // no instances
    }

    public synchronized static String id(Context context, boolean dontRequire) {
        requireExternalStorage = !dontRequire;
        return id(context);
    }

    /**
     * Returns null only when no internal file exists, external storage is not readable and it is
     * required. Any IO failure reading or writing the internal file is rethrown as a
     * RuntimeException.
     */
    public synchronized static String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    Timber.v("previous installation does not exist");
                    if (!externalStorageReadable() && requireExternalStorage) {
                        return null;
                    }
                    // A missing or unreadable external copy yields null here, and
                    // writeInstallationFile then makes a new UUID.
                    sID = readFromExternal();
                    Timber.v("readFromExternal: " + sID + ", now writing installation file");
                    writeInstallationFile(installation);
                }
                // Reading back from disk makes the internal file the single source of the cached
                // value, even right after writing it.
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Checked on every call, not just the first, so a deleted external copy is restored the
        // next time an id is requested.
        if (!externalBackupExists()) {
            new Thread() {
                @Override
                public void run() {
                    backupToExternal(sID);
                }
            }.start();
        }

        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        // The whole file becomes one string decoded with the platform default charset; the buffer
        // is sized from the file length.
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes;
        try {
            bytes = new byte[(int) f.length()];
            f.readFully(bytes);
        } finally {
            f.close();
        }
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        try {
            Timber.d("Writing installation to " + installation.getAbsolutePath());
            // Both null and an empty string count as having no recovered id, so either gets a
            // fresh random UUID.
            if (TextUtils.isEmpty(sID)) {
                sID = UUID.randomUUID().toString();
            }
            out.write(sID.getBytes());
        } finally {
            out.close();
        }
    }

    private static void backupToExternal(final String id) {
        final File brateLorDir = new File(Environment.getExternalStorageDirectory(), "BrateLor");
        final File brateLorInstallation = new File(brateLorDir, INSTALLATION);

        if (!brateLorDir.exists()) {
            // The mkdirs result is ignored; if the folder cannot be made, the write below fails
            // and is only logged.
            brateLorDir.mkdirs();
        }

        try {
            FileOutputStream out = new FileOutputStream(brateLorInstallation);
            try {
                out.write(id.getBytes());
            } finally {
                out.close();
            }
            Timber.v("Successfully wrote installation backup to " + brateLorInstallation.getAbsolutePath());
        } catch (IOException ex) {
            Timber.e(ex, "Error writing installation backups");
        }
    }

    private static String readFromExternal() {
        final File brateLorDir = new File(Environment.getExternalStorageDirectory(), "BrateLor");
        final File brateLorInstallation = new File(brateLorDir, INSTALLATION);
        String s = null;
        try {
            // A missing backup file raises FileNotFoundException, which is an IOException, so this
            // returns null instead of throwing.
            s = readInstallationFile(brateLorInstallation);
        } catch (IOException ex) {
            Timber.e(ex, "Error reading external installation backup");
        }
        return s;
    }

    private static boolean externalBackupExists() {
        final File brateLorDir = new File(Environment.getExternalStorageDirectory(), "BrateLor");
        final File brateLorInstallation = new File(brateLorDir, INSTALLATION);
        return brateLorInstallation.exists();
    }

    /**
     * Read-only media count as readable too, so this returns true even when the backup cannot be
     * written.
     */
    public static boolean externalStorageReadable() {
        boolean mExternalStorageAvailable;
        final String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            Timber.d("Can read and write external media");
            mExternalStorageAvailable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            Timber.d("Can only read external media");
            mExternalStorageAvailable = true;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            Timber.d("Cannot read from external storage!");
            mExternalStorageAvailable = false;
        }
        return mExternalStorageAvailable;
    }
}
