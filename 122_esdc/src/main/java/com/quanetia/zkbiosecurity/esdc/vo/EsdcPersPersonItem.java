package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A person of the personnel, or a stranger added to it. */
@Getter
@Setter
public class EsdcPersPersonItem implements Serializable {
    private String id;
    private String pin;
    private String name;
    private String lastName;
    private String deptId;
    private String deptName;
    private String gender;
    private String photoPath;
    private String photo;
    private String inId;
    private String notInId;
}
