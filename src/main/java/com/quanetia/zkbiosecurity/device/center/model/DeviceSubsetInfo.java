/*
 * JPA entity for DEVICE_SUBSET_INFO that holds one part of a device-center device, linked to its
 * owner through deviceInfoId.
 */
package com.quanetia.zkbiosecurity.device.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 设备子集（门、读头、防区、通道...），RESERVE 为子集在其模块中的id
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "DEVICE_SUBSET_INFO")
public class DeviceSubsetInfo extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "SUBSET_NAME", length = 100)
    private String subsetName;

    @Column(name = "SUBSET_NO", length = 50)
    private String subsetNo;

    @Column(name = "SUBSET_TYPE", length = 50)
    private String subsetType;

    /**
     * Matched together with deviceInfoId to find an existing subset during sync.
     */
    @Column(name = "RESERVE", length = 100)
    private String reserve;

    /**
     * Holds the id of the owning DeviceInfo, and deleting a device first removes every subset with
     * this id.
     */
    @Column(name = "DEVICE_INFO_ID", length = 50)
    private String deviceInfoId;

    @Column(name = "PARENT_SUBSET_ID", length = 100)
    private String parentSubSetId;
}
