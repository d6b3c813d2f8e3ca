/*
 * Flat record in VIDEO_INTERCOM_CONTACT_BOOK_MEMBER that ties a device id to a person id, an
 * indoor monitor id, a group id and an admin flag. Unlike the other link entities, it holds plain
 * string ids with no JPA relations. JPA therefore neither loads the referenced rows nor lists this
 * record in any collection, and callers must keep the ids consistent themselves.
 */
package com.quanetia.zkbiosecurity.videoIntercom.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * video intercom contact book member
 * <p>
 *  This entity is a {@link Entity} use to manager the information of table VIDEO_INTERCOM_CONTACT_BOOK_MEMBER.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_CONTACT_BOOK_MEMBER")
public class VideoIntercomContactBookMember extends BaseModel implements Serializable{

    /**
     * 设备ID
     * */
    @Column(name = "DEVICE_ID")
    private String deviceId;
    /**
     * 人员ID
     * */
    @Column(name = "PERSON_ID")
    private String personId;
    /**
     * 室内机ID
     * */
    @Column(name = "INDOOR_MONITOR_ID")
    private String indoorMonitorId;
    /**
     * 群组ID
     * */
    @Column(name = "GROUP_ID")
    private String groupId;
    /**
     * 是否是管理员
     * */
    @Column(name = "IS_ADMIN")
    private Boolean isAdmin;

    /**
     * No-argument constructor that JPA needs; every field starts null.
     */
    public VideoIntercomContactBookMember() {
    }

    /**
     * The arguments are deviceId, personId, indoorMonitorId, groupId, isAdmin. The four ids are
     * all Strings, so passing them in the wrong order still compiles and is stored silently.
     */
    public VideoIntercomContactBookMember(String deviceId, String personId, String indoorMonitorId, String groupId, Boolean isAdmin) {
        this.deviceId = deviceId;
        this.personId = personId;
        this.indoorMonitorId = indoorMonitorId;
        this.groupId = groupId;
        this.isAdmin = isAdmin;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getIndoorMonitorId() {
        return indoorMonitorId;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Boxed Boolean: IS_ADMIN is nullable, so this can return null, and unboxing it directly would
     * throw. Boolean.TRUE.equals(getIsAdmin()) treats null as false.
     */
    public Boolean getIsAdmin() {
        return isAdmin;
    }

    public VideoIntercomContactBookMember setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VideoIntercomContactBookMember setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VideoIntercomContactBookMember setIndoorMonitorId(String indoorMonitorId) {
        this.indoorMonitorId = indoorMonitorId;
        return this;
    }

    public VideoIntercomContactBookMember setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Assigns the isAdmin field even though the parameter name differs; null is accepted.
     */
    public VideoIntercomContactBookMember setIsAdmin(Boolean admin) {
        isAdmin = admin;
        return this;
    }
}
