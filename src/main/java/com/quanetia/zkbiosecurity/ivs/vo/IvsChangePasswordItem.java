package com.quanetia.zkbiosecurity.ivs.vo;

import lombok.Getter;
import lombok.Setter;

/** The password change that a video server asks for at its first login. */
@Getter
@Setter
public class IvsChangePasswordItem {
    private String userName;
    private String oldPassword;
    private String newPassword;
}
