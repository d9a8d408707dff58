/*
 * Forms the UserUpdateVO XML body for a profile update. It pairs the user id with a base section
 * that carries only the new names.
 */
package com.bratelor.android.account.samsung.userkit.models.profile;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UserUpdateVO")
public class UserUpdateVO {
    @Element(name = "userID")
    private String userId;

    @Element(name = "userBaseVO")
    private UserBaseVO userBaseVO;

    /**
     * Both values are required elements, so neither may be null when the body is written.
     */
    public UserUpdateVO(String userId, UserBaseVO userBaseVO) {
        this.userId = userId;
        this.userBaseVO = userBaseVO;
    }
}
