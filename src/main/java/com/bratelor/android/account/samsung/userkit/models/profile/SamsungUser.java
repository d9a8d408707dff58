/*
 * Maps the UserVO XML root of a profile response and serves it as a User. Only the first and last
 * name come from the parsed data, reached through userBaseVO and its individual part. The id,
 * uuid, username, email, full name and login status all return fixed values.
 */
package com.bratelor.android.account.samsung.userkit.models.profile;

import com.google.common.base.Optional;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import fenrero.models.user.User;

@Root(name = "UserVO")
public class SamsungUser implements User {
    /**
     * Fixed placeholder values are returned, so callers that need an id or email from a profile
     * fetched this way get 0 or an empty string.
     */
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getUuid() {
        return "";
    }

    @Override
    public String getUsername() {
        return "";
    }

    @Override
    public String getEmail() {
        return "";
    }

    @Override
    public String getFullName() {
        return "";
    }

    @Override
    public Optional<String> getFirstName() {
        // The chain has no null guard. It depends on userBaseVO and its individual part both being
        // present, which the required elements ensure for instances built by XML parsing.
        return userBaseVO.getUserBaseIndividualVO().getGivenName();
    }

    @Override
    public Optional<String> getLastName() {
        return userBaseVO.getUserBaseIndividualVO().getFamilyName();
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    /**
     * userID and userBaseVO are required, so parsing fails if either is absent. The remaining
     * sections may be missing and are then left null.
     */
    @Element(name = "userID")
    private String userId;
    @Element(name = "userBaseVO")
    private UserBaseVO userBaseVO;
    @Element(name = "userIdentificationVO", required = false)
    private UserIdentificationVO userIdentificationVO;
    @Element(name = "user3rdPartyInformationVO", required = false)
    private User3rdPartyInformationVO user3rdPartyInformationVO;
    @Element(name = "userContactAddressVO", required = false)
    private UserContactAddressVO userContactAddressVO;
    @Element(name = "userContactMethodVO", required = false)
    private UserContactMethodVO userContactMethodVO;
}
