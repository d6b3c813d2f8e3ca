package com.quanetia.zkbiosecurity.ad.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The platform login that a directory login stands for (AdLoginService): the user name and
 * password that the platform's own login takes, with its login options. A blank password means
 * the directory did not let the user in.
 */
@Getter
@Setter
public class AdLoginUserItem implements Serializable {

    private String userName;

    private String password;

    private String checkCode;

    private String loginType;

    private String fpLogin;

    private String verifyTemplate;
}
