/*
 * Serializable description, with Lombok accessors, of one subset of a device pushed from another
 * module. It is nested in DeviceInfo4OtherItem.subsetList and carries name, number, type, its own
 * module id and a parent subset id.
 */
package com.quanetia.zkbiosecurity.device.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 其他模块设备的子集（门、读头、防区、通道...）
 */
@Getter
@Setter
public class DeviceSubsetInfo4OtherItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String subsetName;

    private String subsetNo;

    /** DeviceCenterConstants.SUBSET_TYPE_* */
    private String subsetType;

    /** 子集在其所属模块中的id */
    private String reserve;

    private String parentSubSetId;
}
