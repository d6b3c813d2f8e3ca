package com.quanetia.zkbiosecurity.ivs.vo.suspecttask;

import lombok.Getter;
import lombok.Setter;

/** A library that a monitoring task compares with: its id, name and whether it is on. */
@Getter
@Setter
public class GroupInfo {
    private String groupId;
    private String name;
    private String enable;
}
