package com.quanetia.zkbiosecurity.cmd.tiny.acc.user;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A user of the devices that take commands as JSON, with its biometric templates.
 */
@Getter
@Setter
public class CmdTinyUser implements Serializable {

    private String pin;
    private String passwd;
    private String startTime;
    private String endTime;
    private String firstName;
    private String lastName;
    private String type;
    private String disable;
    private String pri;
    private String group;
    private String photo;
    private List<CmdTinyBioData> bioDatas;
}
