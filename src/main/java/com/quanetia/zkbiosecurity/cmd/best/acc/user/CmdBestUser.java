package com.quanetia.zkbiosecurity.cmd.best.acc.user;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBaseUser;
import lombok.Getter;
import lombok.Setter;

/**
 * A user of the devices that take commands as JSON.
 */
@Getter
@Setter
public class CmdBestUser extends CmdBaseUser implements Serializable {

    private String firstName;
    private String lastName;
    private String funSwitch;
    private String threatLevel;
}
