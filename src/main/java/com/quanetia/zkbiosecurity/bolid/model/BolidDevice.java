/*
 * JPA entity mapped to the BOLID_DEVICE table, one row per device with its identifier, address,
 * type, name, COM port id, PKU id and integration server id, all stored as strings. Each setter
 * stores its value and returns the same instance, so a record can be filled in one chain before it
 * is saved.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 数据库BOLID3000相关的设备
 */
@Entity
@Table(name = "BOLID_DEVICE")
public class BolidDevice extends BaseModel implements Serializable {
    /**
     * Fixed serialization version, so serialized copies stay readable only while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    //设备ID
    @Column(name = "devId", length = 30, nullable = false, updatable = false, unique = true)
    private String devId;
    //地址
    @Column(name = "Address", length = 30)
    private String address;
    //设备类型
    @Column(name = "DevType", length = 100)
    private String devType;
    //设备名称
    @Column(name = "Name", length = 100)
    private String Name;
    /**
     * COM port identifier of up to 30 characters, kept as a plain string column rather than a JPA
     * relation.
     */
    @Column(name = "ComPortId", length = 30)
    private String comPortId;
    /**
     * PKU identifier of up to 30 characters, also a plain string column.
     */
    @Column(name = "PKUId", length = 30)
    private String PKUId;
    /**
     * Integration server identifier of up to 50 characters.
     */
    @Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
    private String ispIntegrationServerId;

    public String getDevId() {
        return devId;
    }

    public String getAddress() {
        return address;
    }

    public String getDevType() {
        return devType;
    }

    public String getName() {
        return Name;
    }

    public String getComPortId() {
        return comPortId;
    }

    public String getPKUId() {
        return PKUId;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    /**
     * devId is mapped as non-null, unique and not updatable, so a value set after the row is first
     * saved is not written back, and no two rows may share one.
     */
    public BolidDevice setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public BolidDevice setAddress(String address) {
        this.address = address;
        return this;
    }

    public BolidDevice setDevType(String devType) {
        this.devType = devType;
        return this;
    }

    /**
     * Writes the capitalised Name field, the same field getName reads and the one mapped to the
     * Name column.
     */
    public BolidDevice setName(String name) {
        Name = name;
        return this;
    }

    public BolidDevice setComPortId(String comPortId) {
        this.comPortId = comPortId;
        return this;
    }

    public BolidDevice setPKUId(String PKUId) {
        this.PKUId = PKUId;
        return this;
    }

    public BolidDevice setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }
}
