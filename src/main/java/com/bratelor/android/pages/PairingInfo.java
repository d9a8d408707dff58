/*
 * Carries serializable pairing details: a type name, a list of capability names and smart app
 * identifiers. The class has no setters, so the fields are filled by other means. getType turns
 * the stored name into the enum, and toString formats every field.
 */
package com.bratelor.android.pages;

import com.bratelor.android.util.Strings;

import java.io.Serializable;

public class PairingInfo implements Serializable {
	
	public enum Type {
		PJOIN,
		SMARTAPP,
		MOBILE_PRESENCE
	}
	
	private String type;
	
	private String[] capabilities;
	
	private String smartAppId;
	private String smartAppVersionId;

	public PairingInfo() { }
	
	public String getSmartAppVersionId() {
		return smartAppVersionId;
	}
	
	public String getSmartAppId() {
		return smartAppId;
	}
	
	public String[] getCapabilities() {
		return capabilities;
	}

	public Type getType() {		
		// Enum.valueOf throws IllegalArgumentException when the stored name matches no constant,
		// and NullPointerException when it is null.
		return Type.valueOf(type);
	}

	@Override
	public String toString() {			
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("PairingInfo[");
		stringBuilder.append("type=");
		stringBuilder.append(type);
		
		stringBuilder.append(",capabilities=");
		if (capabilities == null) {
			stringBuilder.append("null");
		} else {
			stringBuilder.append("{");
			
			// Each capability is followed by a comma, and the last comma is then removed.
			// {"a","b"} prints as {a,b}, and an empty array prints as {}.
			for (String capability : capabilities) {
				stringBuilder.append(capability).append(",");
			}
			if (capabilities.length > 0) {
				stringBuilder.deleteCharAt(stringBuilder.length() - 1);
			}
			
			stringBuilder.append("}");
		}
		
		stringBuilder.append(",smartAppId=");		
		// Strings.valueOrDefault is given "null" as its fallback.
		stringBuilder.append(Strings.valueOrDefault(smartAppId, "null"));
		
		stringBuilder.append(",smartAppVersionId=");		
		stringBuilder.append(Strings.valueOrDefault(smartAppVersionId, "null"));		
		
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
