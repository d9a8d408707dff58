/*
 * Wraps a PlusNode for page flows, and the title falls back to the node's name when none was set.
 * trackPage sends an event whose name is the node type's log format, with "; logged out" appended
 * for users who are not logged in. The node name and the page title, or "Title Missing", go with
 * it.
 */
package com.bratelor.android.plus;

import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.pages.BaseFlow;

import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public class PlusFlow extends BaseFlow {

	private PlusNode node;
	private String title;

	public PlusFlow(PlusNode node) {
		this.node = node;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return title != null ? title : node.getName();
	}

	@Override
	public void trackPage(Page page, User user) {
		Smartlytics.track(
			getNodeTypeName() + (user.isLoggedIn() ? "" : "; logged out"),
			node.getName(),
			page.getTitle().or("Title Missing")
		);
	}

	private enum PlusNodeType {
		DEFAULT("Plus Node Configuration"),
		DEVICE("Device Plus Node Configuration"),
		SMART_APP("SmartApp Configuration"),
		MARKETPLACE("Marketplace"),
		SETS("Sets"),
		USE_CASE(""),
		UNKNOWN("");

		private final String label;

		PlusNodeType(String label) {
			this.label = label;
		}


		public String getLogFormat() {
			return label + ": %s; Page: %s";
		}
	}

	private String getNodeTypeName() {
		// Maps the node's group type to this enum by constant name, so a group type with no
		// constant of the same name makes valueOf throw IllegalArgumentException. Example: DEVICE
		// gives "Device Plus Node Configuration: %s; Page: %s", while USE_CASE and UNKNOWN give ":
		// %s; Page: %s".
		return PlusNodeType.valueOf(node.getGroupType().name()).getLogFormat();
	}
}
