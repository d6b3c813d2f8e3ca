/*
 * JPA entity mapped to IAS_DEVICE that describes one device. Name and IP are required columns, the
 * other columns are optional, and the area id and name are stored as copied text. It holds three
 * inverse one-to-many collections: partitions, outputs and device users. Each is mapped by an
 * iasDevice field on the child, so the foreign key lives in the child tables and these lists only
 * reflect it.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * All three collections declare CascadeType.REMOVE, so removing a device through the EntityManager
 * also removes its related partitions, outputs and device users. No persist or merge cascade is
 * declared, so new children have to be saved on their own.
 */
@Entity
@Table(name = "IAS_DEVICE")
public class IasDevice extends BaseModel {
    /**
     * 设备名称
     */
    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /**
     * SN
     */
    @Column(name = "SN", length = 30)
    private String sn;

    /**
     * ip地址
     */
    @Column(name = "IP", length = 30, nullable = false)
    private String ip;

    /**
     * 端口
     */
    @Column(name = "PORT", length = 30)
    private Integer port;

    /**
     * 设备密码
     */
    @Column(name = "PASSWORD", length = 200)
    private String password;

    /**
     * 设备厂商
     */
    @Column(name = "MANUFACTURER", length = 100)
    private String manufacturer;

    /**
     * 设备型号
     */
    @Column(name = "MODEL", length = 100)
    private String model;

    /**
     * 备注
     */
    @Column(name = "REMARK", length = 200)
    private String remark;

    /**
     * 关联分区
     */
    @OneToMany(mappedBy = "iasDevice", cascade = CascadeType.REMOVE)
    private List<IasPartition> iasPartitions = new ArrayList<IasPartition>();

    /**
     * 关联输出口
     */
    @OneToMany(mappedBy = "iasDevice", cascade = CascadeType.REMOVE)
    private List<IasOutput> iasOutputs = new ArrayList<IasOutput>();

    /**
     * 关联设备人员表
     */
    @OneToMany(mappedBy = "iasDevice", cascade = CascadeType.REMOVE)
    private List<IasDeviceUser> iasDeviceUsers = new ArrayList<IasDeviceUser>();

    /**
     * 区域ID
     */
    @Column(name = "AREA_ID", length = 100)
    private String areaId;
    /**
     * 区域我名称
     */
    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getIp() {
        return ip;
    }

    /**
     * port is an Integer, so it reads as null until it is set.
     */
    public Integer getPort() {
        return port;
    }

    /**
     * Returns the password value exactly as it was set; this class does no encoding or decoding.
     */
    public String getPassword() {
        return password;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the live mapped list. Because mappedBy makes the child the owning side, adding an
     * IasPartition here without setting its iasDevice field writes no link to the database.
     */
    public List<IasPartition> getIasPartitions() {
        return iasPartitions;
    }

    /**
     * All three collections start as empty lists, so these getters return null only after a setter
     * has been given null.
     */
    public List<IasOutput> getIasOutputs() {
        return iasOutputs;
    }

    public List<IasDeviceUser> getIasDeviceUsers() {
        return iasDeviceUsers;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * NAME and IP are mapped nullable = false, so a generated schema declares them NOT NULL and a
     * null name or ip is rejected when the row is inserted.
     */
    public IasDevice setName(String name) {
        this.name = name;
        return this;
    }

    public IasDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IasDevice setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IasDevice setPort(Integer port) {
        this.port = port;
        return this;
    }

    public IasDevice setPassword(String password) {
        this.password = password;
        return this;
    }

    public IasDevice setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasDevice setModel(String model) {
        this.model = model;
        return this;
    }

    public IasDevice setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Replacing a collection only swaps the list object held here. The database links are still
     * set by each child's own device reference.
     */
    public IasDevice setIasPartitions(List<IasPartition> iasPartitions) {
        this.iasPartitions = iasPartitions;
        return this;
    }

    public IasDevice setIasOutputs(List<IasOutput> iasOutputs) {
        this.iasOutputs = iasOutputs;
        return this;
    }

    public IasDevice setIasDeviceUsers(List<IasDeviceUser> iasDeviceUsers) {
        this.iasDeviceUsers = iasDeviceUsers;
        return this;
    }

    /**
     * areaId and areaName are independent columns; setting one does not update the other, so the
     * two have to be kept in step by whoever sets them.
     */
    public IasDevice setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IasDevice setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }
}
