/*
 * Persists one row in ESDC_DEVICE2PERSON that ties a person to a personnel list on a specific
 * device. Each row also carries the person's id on the device, a face token, a device type, and a
 * status and description of the operation carried out. Rows can be created empty, by id alone, or
 * with six of the eight columns through the long constructor, then filled by chained setters that
 * each return the same object. STATUS allows 2 characters and DESCRIPTION 100, so longer values
 * exceed the mapped column lengths.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 设备告警库下人员关联表
 */
@Entity
@Table(name = "ESDC_DEVICE2PERSON")
public class EsdcDevice2Person  extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * aclDevice表主键
     */
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    /**
     * esdcPersonnelList表主键
     */
    @Column(name = "PERSONNEL_LIST_ID", length = 50)
    private String personnelListId;

    /**
     * esdcPerson表主键
     */
    @Column(name = "PERSON_ID", length = 50)
    private String personId;

    /**
     * 执行状态
     */
    @Column(name = "STATUS", length = 2)
    private String status;

    /**
     * 操作类型描述
     */
    @Column(name = "DESCRIPTION", length = 100)
    private String description;

    /**
     * 设备中的PERSONID
     */
    @Column(name = "DEV_PERSON_ID", length = 50)
    private String devPersonId;

    /**
     * 对应人员的人脸特征值
     */
    @Column(name = "FACE_TOKEN", length = 50)
    private String faceToken;

    /**
     * 设备类型
     */
    @Column(name = "DEVICE_TYPE", length = 50)
    private String deviceType;

    public EsdcDevice2Person() {
        super();
    }

    /**
     * Sets only the inherited id so the object can stand for an existing row by key; all mapped
     * columns stay null.
     */
    public EsdcDevice2Person(String id) {
        this.id = id;
    }

    /**
     * Parameter order differs from field order: description comes before status, then personId and
     * devPersonId. Because all six are Strings, swapping two arguments compiles and silently
     * stores values in the wrong columns. faceToken and deviceType are left null.
     */
    public EsdcDevice2Person(String deviceId, String personnelListId, String description, String status, String personId, String devPersonId) {
        super();
        this.deviceId = deviceId;
        this.personnelListId = personnelListId;
        this.description = description;
        this.status = status;
        this.personId = personId;
        this.devPersonId = devPersonId;
    }

    /**
     * Each setter assigns one field and returns this, so a row can be completed in one chained
     * expression.
     */
    public EsdcDevice2Person setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcDevice2Person setPersonnelListId(String personnelListId) {
        this.personnelListId = personnelListId;
        return this;
    }

    public EsdcDevice2Person setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    /**
     * The value must fit the 2-character STATUS column, e.g. "1" or "10" fit but "100" does not.
     */
    public EsdcDevice2Person setStatus(String status) {
        this.status = status;
        return this;
    }

    public EsdcDevice2Person setDescription(String description) {
        this.description = description;
        return this;
    }

    public EsdcDevice2Person setDevPersonId(String devPersonId) {
        this.devPersonId = devPersonId;
        return this;
    }

    public EsdcDevice2Person setFaceToken(String faceToken) {
        this.faceToken = faceToken;
        return this;
    }

    public EsdcDevice2Person setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPersonnelListId() {
        return personnelListId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getDevPersonId() {
        return devPersonId;
    }

    public String getFaceToken() {
        return faceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
