package com.draradex.locationengine.lib.data;

public class PassiveLocationDataService {
}
