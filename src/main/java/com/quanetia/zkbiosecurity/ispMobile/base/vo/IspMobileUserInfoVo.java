package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;

/** The logged-in user as the app shows him (copied from AuthUserItem). */
@Data
public class IspMobileUserInfoVo {
    private String id;
    private String username;
    private String name;
    private String lastName;
    private String email;
    private String phone;
    private String photoPath;
    private Boolean isSuperuser;
}
