package com.quanetia.zkbiosecurity.line.pay.login;

import java.io.Serializable;

/**
 * The profile of the user that the LINE login gives for an access token; the program only shows it
 * (request attribute "profile").
 */
public class Profile implements Serializable {

    private static final long serialVersionUID = 1L;
}
