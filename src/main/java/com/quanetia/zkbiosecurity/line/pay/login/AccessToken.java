package com.quanetia.zkbiosecurity.line.pay.login;

import java.io.Serializable;

/**
 * The access token that the LINE login hands back for an authorization code; the program only passes it on
 * (LinePayService.profile).
 */
public class AccessToken implements Serializable {

    private static final long serialVersionUID = 1L;
}
