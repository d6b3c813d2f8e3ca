/*
 * Maps one row of VMS_DISTRIBUTE_RECORD, which logs one attempt to send one person's data to one
 * device. A row holds the device address and alias, the person's id, pin and names, a group name,
 * a type code, a success flag and an error text. The fields are plain values with no mapped
 * relation to other entities, so a record keeps the details as they were copied in, even if the
 * person or device rows change later. Setters return the instance so a record can be filled in one
 * chain.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="VMS_DISTRIBUTE_RECORD")
public class VmsDistributeRecord extends BaseModel implements Serializable {

    //下发设备IP
    @Column(name = "DEV_IP", length = 50, nullable = true)
    private String deviceIp;

    //设备名称
    @Column(name = "DEV_ALIAS", length = 100)
    private String alias;

    //访客信息关联ID
    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;

    //访客Pin码
    @Column(name = "PERSON_PIN")
    private String personPin;

    //名称
    @Column(name = "PERSON_NAME")
    private String personName;

    //下发序列号
     @Column(name = "SN")
     private String sn;

    //姓氏
    @Column(name = "PERSON_LAST_NAME")
    private String personLastName;

    //下发类型
    @Column(name = "TYPE")
    private Short type;

    //下发状态 成功=true, 失败=false
    @Column(name = "STATUS")
    private Boolean status;

    //错误信息
    @Column(name = "REMARK")
    private String remark;

    //访客组别<=>人员组别
    @Column(name = "GROUP_NAME")
    private String groupName;


    public String getDeviceIp() {
        return deviceIp;
    }

    public String getAlias() {
        return alias;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getSn() {
        return sn;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    /**
     * The type is a boxed Short, so only values from -32768 to 32767 fit. Compare it with equals
     * rather than ==, because two Short objects are only shared for -128 to 127; 200 == 200 on two
     * boxed values can be false.
     */
    public Short getType() {
        return type;
    }

    /**
     * Returns a Boolean rather than a boolean, so a record whose outcome was never set gives null
     * here, and unboxing it with if (getStatus()) throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Setters chain. For example, new
     * VmsDistributeRecord().setDeviceIp(ip).setStatus(false).setRemark(msg) builds a failed record
     * in one expression.
     */
    public VmsDistributeRecord setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public VmsDistributeRecord setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VmsDistributeRecord setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public VmsDistributeRecord setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VmsDistributeRecord setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public VmsDistributeRecord setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsDistributeRecord setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public VmsDistributeRecord setType(Short type) {
        this.type = type;
        return this;
    }

    public VmsDistributeRecord setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public VmsDistributeRecord setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VmsDistributeRecord setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }
}
