/*
 * Classifies image strings by plain text tests: an "S3." prefix marks a key, and toS3Key adds that
 * prefix. A background folder name anywhere in the URL marks a managed image, and an icon path
 * marks a device icon.
 */
package com.bratelor.android.util;

public class ImageFilterHelper {
	private static final String[] imageFolders = {"custom-location-backgrounds", "location-background-images"};

	public static String toS3Key(String filename) {
		return "S3." + filename;
	}

	public static boolean isManagedImage(String url) {
		return containsBackgroundFolder(url) || isS3Key(url);
	}

	public static boolean isDeviceIcon(String url) {
		return url.contains("api/devices/icons/");
	}

	public static boolean isS3Key(String key) {
		return key.startsWith("S3.");
	}

	private static boolean containsBackgroundFolder(String url) {
		boolean isBrateLorAsset = false;
		for (String backgroundFolder: imageFolders) {
			if (url.contains(backgroundFolder)) {
				isBrateLorAsset = true;
				break;
			}
		}
		return  isBrateLorAsset;
	}
}
