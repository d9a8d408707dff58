/*
 * Maps the optional login-identification section of a profile. Its elements may be absent and have
 * no accessors.
 */
package com.bratelor.android.account.samsung.userkit.models.profile;

import org.simpleframework.xml.Element;

public class UserIdentificationVO {
    @Element(name = "loginIDTypeCode", required = false)
    private String loginIDTypeCode;
    @Element(name = "loginID", required = false)
    private String loginID;
    @Element(name = "userPasswordChangeDate", required = false)
    private String userPasswordChangeDate;
    @Element(name = "userAuthenticationStatusCode", required = false)
    private String userAuthenticationStatusCode;
    /**
     * The calling code is an Integer, so a missing element stays null. Element text that is not a
     * number would make parsing fail.
     */
    @Element(name = "countryCallingCode", required = false)
    private Integer countryCallingCode;
}
