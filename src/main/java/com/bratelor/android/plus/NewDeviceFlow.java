/*
 * Carries the device ID and a title for the device-pairing flow; the title is null until setTitle
 * is called, and trackPage records the same fixed analytics event whatever page or user it gets.
 */
package com.bratelor.android.plus;

import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.pages.BaseFlow;

import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public class NewDeviceFlow extends BaseFlow {

	private String deviceId;
	private String title;

	public NewDeviceFlow(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	public String getDeviceId() {
		return deviceId;
	}

	@Override
	public void trackPage(Page page, User user) {
		Smartlytics.track("SmartSetup Device Pairing");
	}
}
