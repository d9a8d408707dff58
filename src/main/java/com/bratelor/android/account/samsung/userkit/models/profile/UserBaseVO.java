/*
 * Maps the base section of a profile. Of its many fields, only the required individual-name part
 * has an accessor, and that is the path SamsungUser takes to read names. The other elements are
 * optional and have no accessors, so they are filled during parsing but not read elsewhere.
 */
package com.bratelor.android.account.samsung.userkit.models.profile;

import java.util.TimeZone;

import org.simpleframework.xml.Element;

public class UserBaseVO {

    /**
     * This constructor serves both XML parsing and update building. In both cases only the
     * individual-name part is set here, and every optional field starts out null.
     */
    public UserBaseVO(@Element(name = "userBaseIndividualVO") UserBaseIndividualVO userBaseIndividualVO) {
        this.userBaseIndividualVO = userBaseIndividualVO;
    }

    /**
     * Every optional element can be absent from the XML, and a missing one leaves its field null
     * instead of failing the parse.
     */
    @Element(name = "userName", required = false)
    private String userName;
    @Element(name = "userStatusCode", required = false)
    private String userStatusCode;
    @Element(name = "userDisplayName", required = false)
    private String userDisplayName;
    @Element(name = "userTypeCode", required = false)
    private String userTypeCode;
    /**
     * The join time arrives in two separate elements, joinDatetime and joinDateTimeSec, and both
     * are kept as raw strings with no parsing into dates.
     */
    @Element(name = "joinDatetime", required = false)
    private String joinDateTime;
    @Element(name = "joinDateTimeSec", required = false)
    private String joinDateTimeSec;
    @Element(name = "joinChannelCode", required = false)
    private String joinChannelCode;
    @Element(name = "joinChannelDetailCode", required = false)
    private String joinChannelDetailCode;
    @Element(name = "countryCode", required = false)
    private String countryCode;
    @Element(name = "languageCode", required = false)
    private String languageCode;
    /**
     * This field is typed as TimeZone rather than String, so its text must be something the XML
     * library can convert to a TimeZone, unlike the raw-string fields around it.
     */
    @Element(name = "userLocalTimezoneCode", required = false)
    private TimeZone userLocalTimezoneCode;
    @Element(name = "searchIncludeYNFlag", required = false)
    private String searchIncludeYNFlag;
    @Element(name = "receiveEmailText", required = false)
    private String receiveEmailText;
    @Element(name = "receiveSMSPhoneNumberText", required = false)
    private String receiveSMSPhoneNumberText;
    @Element(name = "emailValidationDatetime", required = false)
    private String emailValidationDatetime;
    /**
     * The YNFlag and Accepted fields keep the server's flag text as plain strings and are not
     * converted to booleans.
     */
    @Element(name = "emailValidationYNFlag", required = false)
    private String emailValidationYNFlag;
    @Element(name = "foreignerYNFlag", required = false)
    private String foreignerYNFlag;
    @Element(name = "emailReceiveYNFlag", required = false)
    private String emailReceiveYNFlag;
    @Element(name = "smsReceiveYNFlag", required = false)
    private String smsReceiveYNFlag;
    @Element(name = "dataCollectionAccepted", required = false)
    private String dataCollectionAccepted;
    @Element(name = "advertisementAcceptYNFlag", required = false)
    private String advertisementAcceptYNFlag;
    @Element(name = "customizedServiceCollectionUsageAccepted", required = false)
    private String customizedServiceCollectionUsageAccepted;
    @Element(name = "onwardTransferAccepted", required = false)
    private String onwardTransferAccepted;
    @Element(name = "personalInformationPublishYNFlag", required = false)
    private String personalInformationPublishYNFlag;
    @Element(name = "checkEmailValidation", required = false)
    private String checkEmailValidation;

    /**
     * This element is required, so a response without it fails to parse. That failure is what
     * keeps SamsungUser's name getters from meeting a null here.
     */
    @Element(name = "userBaseIndividualVO")
    private UserBaseIndividualVO userBaseIndividualVO;

    /**
     * The getter returns the stored object itself, so changes made through it affect this
     * UserBaseVO.
     */
    public UserBaseIndividualVO getUserBaseIndividualVO() {
        return userBaseIndividualVO;
    }
}
