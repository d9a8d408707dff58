package com.draradex.android.sdk.location;

public class DraradexDetectedActivity {
}
