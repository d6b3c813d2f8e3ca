package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The conditions of a personnel list's persons. */
@Getter
@Setter
public class EsdcPersonnelListItem implements Serializable {
    private String id;
    private String pin;
    private String name;
    private String personnelListId;
    private String deptName;
}
