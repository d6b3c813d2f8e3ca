package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The conditions of the person selection dialogs. */
@Getter
@Setter
public class EsdcPersonSelectItem implements Serializable {
    private String id;
    private String pin;
    private String name;
    private String deptName;
    private String selectId;
    private String type;
    private String inId;
    private String notInId;
    private String devPersonnelListId;
    private String deviceId;
}
