package com.bratelor.android.account.samsung.userkit.models.profile;

import com.google.common.base.Optional;

import org.simpleframework.xml.Element;

/**
 * Holds the personal-name part of a profile and exposes the family and given names as Optionals.
 */
public class UserBaseIndividualVO {

    /**
     * The annotated constructor parameters let the XML library build this object from the
     * familyName and givenName elements. The same constructor builds the names sent in a profile
     * update.
     */
    public UserBaseIndividualVO(
            @Element(name = "familyName") String familyName,
            @Element(name = "givenName") String givenName
    ) {
        this.familyName = familyName;
        this.givenName = givenName;
    }

    /**
     * Prefix, gender and birth date are optional and have no getters. An object built for an
     * update leaves them null.
     */
    @Element(name = "prefixName", required = false)
    private String prefixName;
    @Element(name = "familyName")
    private String familyName;
    @Element(name = "givenName")
    private String givenName;
    @Element(name = "genderTypeCode", required = false)
    private String genderTypeCode;
    @Element(name = "birthDate", required = false)
    private String birthDate;

    public Optional<String> getFamilyName() {
        return Optional.fromNullable(familyName);
    }

    public Optional<String> getGivenName() {
        return Optional.fromNullable(givenName);
    }

}
