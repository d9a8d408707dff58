/*
 * Wraps the platform Environment calls for external storage and hands out app folders under its
 * root. getBrateLorDirectory checks the mount state, then creates the folder if it is absent;
 * getCamerasDirectory nests inside it, so both throw IOException when storage is not mounted.
 */
package com.bratelor.android.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class ExternalStorageManager {
	@Inject
	public ExternalStorageManager() {
	}

	public String getStorageState() {
		return Environment.getExternalStorageState();
	}

	public File getStorageDirectory() {
		return Environment.getExternalStorageDirectory();
	}

	public File getBrateLorDirectory() throws IOException {
		// Read-only media passes this check too; the result of mkdirs is not checked, so the
		// returned File may not exist on disk.
		if (isStorageMounted()) {
			File bratelorDirectory = new File(getStorageDirectory(), "BrateLor");
			if (!bratelorDirectory.exists()) {
				bratelorDirectory.mkdirs();
			}
			return bratelorDirectory;
		} else {
			throw new IOException("SD card is unavailable.");
		}
	}

	public File getCamerasDirectory() throws IOException {
		// Inherits the mount check and IOException from getBrateLorDirectory.
		File camerasDirectory = new File(getBrateLorDirectory(), "Cameras");
		if (!camerasDirectory.exists()) {
			camerasDirectory.mkdirs();
		}
		return camerasDirectory;
	}

	public File getDownloadsDirectory() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	}

	public boolean isStorageMounted() {
		final String state = getStorageState();
	    // These strings are the values of Environment.MEDIA_MOUNTED and MEDIA_MOUNTED_READ_ONLY.
	    return "mounted".equals(state) || "mounted_ro".equals(state);
	}
}
