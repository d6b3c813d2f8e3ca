/*
 * Carries one number of a SIP contact, with its number type and an integer priority.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.sipcontact;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A number of a SIP contact.
 */
@Getter
@Setter
public class CmdBestSipNumber implements Serializable {

    private String numType;
    private String number;
    private Integer priority;
}
