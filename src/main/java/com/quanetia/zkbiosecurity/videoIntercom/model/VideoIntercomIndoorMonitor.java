/*
 * Maps an indoor monitor row with a name, an identifying pin, an area key, an account type, a pass
 * code, an address and a group name, all stored as strings. No JPA relation ties it to any other
 * entity shown here. VideoIntercomContactBookMember and VideoIntercomContactGroupMember carry an
 * indoorMonitorId string, but nothing here maps it to this row. Setters chain by returning this.
 */
package com.quanetia.zkbiosecurity.videoIntercom.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * video intercom indoor monitor
 * <p>
 *  This entity is a {@link Entity} use to manager the information of table VIDEO_INTERCOM_INDOOR_MONITOR.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_INDOOR_MONITOR")
public class VideoIntercomIndoorMonitor extends BaseModel implements Serializable{

    /**
     * Fixed serialization version; keep it stable for serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 室内机名称
     * */
    @Column(name = "NAME", length = 50)
    private String name;
    /**
     * 室内机识别码
     * */
    @Column(name = "INDOOR_MONITOR_PIN", length = 50)
    private String indoorMonitorPin;
    /**
     * 区域ID
     * */
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;
    /**
     * 账号类别
     * */
    @Column(name = "ACCOUNT_TYPE")
    private String accountType;
    /**
     * 密码
     * */
    @Column(name = "PASS_CODE")
    private String passCode;
    /**
     * 地址
     * */
    @Column(name = "ADDRESS")
    private String address;
    /**
     * 群组名称
     * */
    @Column(name = "GROUP_NAME")
    private String groupName;

    /**
     * Sized for 50 characters in the NAME column.
     */
    public String getName() {
        return name;
    }

    /**
     * INDOOR_MONITOR_PIN is sized for 50 characters. This class does not enforce uniqueness or
     * format.
     */
    public String getIndoorMonitorPin() {
        return indoorMonitorPin;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    /**
     * ACCOUNT_TYPE has no explicit length, so the JPA default of 255 characters applies when the
     * schema is generated.
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * Returned exactly as stored in PASS_CODE; no transformation happens here.
     */
    public String getPassCode() {
        return passCode;
    }

    public String getAddress() {
        return address;
    }

    public String getGroupName() {
        return groupName;
    }

    public VideoIntercomIndoorMonitor setName(String name) {
        this.name = name;
        return this;
    }

    public VideoIntercomIndoorMonitor setIndoorMonitorPin(String indoorMonitorPin) {
        this.indoorMonitorPin = indoorMonitorPin;
        return this;
    }

    public VideoIntercomIndoorMonitor setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public VideoIntercomIndoorMonitor setAccountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public VideoIntercomIndoorMonitor setPassCode(String passCode) {
        this.passCode = passCode;
        return this;
    }

    public VideoIntercomIndoorMonitor setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * Plain text, not a key. Renaming a VideoIntercomContactGroup does not change this value,
     * because the two are not linked.
     */
    public VideoIntercomIndoorMonitor setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }
}
