package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The password change that a camera asks for at its first login. */
@Getter
@Setter
public class EsdcChangePasswordItem implements Serializable {
    private String userName;
    private String oldPassword;
    private String newPassword;
}
