/*
 * Empty bus event, posted when the pairing screen's info image is tapped.
 */
package com.bratelor.android.join;

public final class GeneralPairingInfoSelectedEvent {}
