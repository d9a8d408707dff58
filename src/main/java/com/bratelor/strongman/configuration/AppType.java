/*
 * App types, each carrying the text buildQuery sends as the appType parameter. Their ordinals are
 * written to parcels.
 */
package com.bratelor.strongman.configuration;

public enum AppType {
	ENDPOINT_APP("ENDPOINTAPP"),
	GROOVY_SMART_APP("SMARTAPP");

	private final String parameterValue;

	AppType(String value) {
		this.parameterValue = value;
	}

	public String getParameterValue() {
		return parameterValue;
	}
}
