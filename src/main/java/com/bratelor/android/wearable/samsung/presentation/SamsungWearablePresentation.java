/*
 * Receives the encoded reply bytes the presenter sends to the wearable.
 */
package com.bratelor.android.wearable.samsung.presentation;

public interface SamsungWearablePresentation {
    void sendToWearable(byte[] data);
}
