package com.draradex.locationengine.apklib.util;

public class LocationUtil {
}
