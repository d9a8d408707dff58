/*
 * Maps an optional contact-address section of a profile. Every element may be absent, and none has
 * an accessor.
 */
package com.bratelor.android.account.samsung.userkit.models.profile;

import org.simpleframework.xml.Element;

public class UserContactAddressVO {
    /**
     * The address type text and its detail element are kept apart as two separate raw strings.
     */
    @Element(name = "addressTypeText", required = false)
    private String addressTypeText;
    @Element(name = "addressTypeDetailText", required = false)
    private String addressTypeDetailText;
    @Element(name = "preferenceAddressTypeYNFlag", required = false)
    private String preferenceAddressTypeYNFlag;
    /**
     * The sequence number is kept as a string, so text that is not a number does not cause a parse
     * error.
     */
    @Element(name = "addressTypeSequence", required = false)
    private String addressTypeSequence;
    @Element(name = "addressLocationTypeText", required = false)
    private String addressLocationTypeText;
    @Element(name = "localityText", required = false)
    private String localityText;
    @Element(name = "regionText", required = false)
    private String regionText;
    @Element(name = "postalCodeText", required = false)
    private String postalCodeText;
    @Element(name = "postOfficeBoxNumberText", required = false)
    private String postOfficeBoxNumberText;
    @Element(name = "streetText", required = false)
    private String streetText;
    @Element(name = "extendedAddress", required = false)
    private String extendedAddress;
    /**
     * The flag is kept as raw text rather than a boolean, like the other YNFlag fields.
     */
    @Element(name = "internationalYNFlag", required = false)
    private String internationalYNFlag;
}
