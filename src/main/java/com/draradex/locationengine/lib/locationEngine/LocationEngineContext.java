package com.draradex.locationengine.lib.locationEngine;

public class LocationEngineContext {
}
