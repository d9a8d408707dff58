package com.draradex.locationengine.apklib.data;

public class DefaultWifiScanDataService {
}
