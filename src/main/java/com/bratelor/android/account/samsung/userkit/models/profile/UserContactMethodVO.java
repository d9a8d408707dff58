/*
 * Maps an optional contact-method section of a profile. All six elements may be absent, and none
 * has an accessor.
 */
package com.bratelor.android.account.samsung.userkit.models.profile;

import org.simpleframework.xml.Element;

public class UserContactMethodVO {
    @Element(name = "contactMethodTypeText", required = false)
    private String contactMethodTypeText;
    @Element(name = "contactMethodTypeDetailText", required = false)
    private String contactMethodTypeDetailText;
    @Element(name = "contactMethodLocationTypeText", required = false)
    private String contactMethodLocationTypeText;
    @Element(name = "preferenceContactMethodYNFlag", required = false)
    private String preferenceContactMethodYNFlag;
    @Element(name = "contactMethodTypeSequence", required = false)
    private String contactMethodTypeSequence;
    /**
     * The contact value itself is kept as a plain string, whatever its method type.
     */
    @Element(name = "contactMethodValueText", required = false)
    private String contactMethodValueText;
}
