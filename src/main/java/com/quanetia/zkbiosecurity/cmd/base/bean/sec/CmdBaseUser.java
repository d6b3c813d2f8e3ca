package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * The fields that every user command of the access devices carries.
 */
@Getter
@Setter
public class CmdBaseUser implements Serializable {

    private String pin;
    private String password;
    private Date startTime;
    private Date endTime;
    private Long group;
    private Boolean disabled;
    private String viceCard;
}
