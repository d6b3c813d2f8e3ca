package com.quanetia.zkbiosecurity.ad.service;

import com.quanetia.zkbiosecurity.ad.constants.AdLoginResult;

import javax.naming.directory.Attributes;

/**
 * The result is an enum constant rather than a raw code string.
 */
public interface Ad2AuthLoginService {

    /**
     * Any unrecognised outcome maps to SYSTEM_ERROR when converted through fromCode.
     */
    AdLoginResult executeAdLogin(String name, String pwd);

    /**
     * As executeAdLogin; the attributes of the entry found are put in entry.
     */
    AdLoginResult executeAdLogin(String name, String pwd, Attributes entry);
}
