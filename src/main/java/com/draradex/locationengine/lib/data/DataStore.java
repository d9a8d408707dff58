package com.draradex.locationengine.lib.data;

public class DataStore {
}
