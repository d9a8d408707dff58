/*
 * Maps the optional third-party login and consent section of a profile. It has no accessors, so
 * its values are only filled during parsing.
 */
package com.bratelor.android.account.samsung.userkit.models.profile;

import org.simpleframework.xml.Element;

public class User3rdPartyInformationVO {
    @Element(name = "loginIDFor3rdParty", required = false)
    private String loginIDFor3rdParty;
    @Element(name = "informationProvideAcceptTo3rdParty", required = false)
    private String informationProvideAcceptTo3rdParty;
    @Element(name = "informationProvideAcceptToSSP", required = false)
    private String informationProvideAcceptToSSP;
}
