package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One parameter of a door: its name and value for the door of that number on the device of that id.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CmdDoorParameters implements Serializable {

    private Short doorNo;
    private String name;
    private String value;
    private Long devId;
}
