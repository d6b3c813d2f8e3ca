/*
 * Entity for one user held on an intrusion device, with a code, name and password; Lombok
 * generates the accessors, and each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 入侵报警设备人员 (table and columns from IasDeviceUserItem)
 */
@Entity
@Table(name = "IAS_DEVICE_USER")
@Getter
@Setter
@Accessors(chain = true)
public class IasDeviceUser extends BaseModel {

    /**
     * Owning side of IasDevice.iasDeviceUsers: only this field writes DEVICE_ID, and removing a
     * device cascades removal to users loaded in its list.
     */
    @ManyToOne
    @JoinColumn(name = "DEVICE_ID")
    private IasDevice iasDevice;

    @Column(name = "CODE")
    private Integer code;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "PASSWORD", length = 100)
    private String password;
}
