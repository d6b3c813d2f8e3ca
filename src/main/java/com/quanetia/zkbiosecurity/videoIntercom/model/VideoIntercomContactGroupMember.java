/*
 * Links a person and an indoor monitor id to a contact group, one row per member in
 * VIDEO_INTERCOM_CONTACT_GROUP_MEMBER. Its group reference owns CONTACT_GROUP_ID and is what fills
 * the group's member list on load.
 */
package com.quanetia.zkbiosecurity.videoIntercom.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * video intercom contact group member
 * <p>
 * This entity is a {@link Entity} use to manager the information of table VIDEO_INTERCOM_CONTACT_GROUP_MEMBER.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_CONTACT_GROUP_MEMBER")
public class VideoIntercomContactGroupMember extends BaseModel implements Serializable{

    /**
     * Fixed serialization version for this entity.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 关联的群组
     * */
    @ManyToOne
    @JoinColumn(name="CONTACT_GROUP_ID", nullable = false)
    private VideoIntercomContactGroup videoIntercomContactGroup;
    /**
     * 群组成员ID
     * */
    @Column(name = "PERSON_ID")
    private String personId;
    /**
     * 室内机ID
     * */
    @Column(name = "INDOOR_MONITOR_ID")
    private String indoorMonitorId;


    /**
     * No-argument constructor that JPA needs. The group stays null until set, and CONTACT_GROUP_ID
     * rejects null on insert.
     */
    public VideoIntercomContactGroupMember() {
    }

    /**
     * Sets the group and both ids, but does not add this member to the group's in-memory list.
     */
    public VideoIntercomContactGroupMember(VideoIntercomContactGroup videoIntercomContactGroup, String personId,
                                           String indoorMonitorId) {
        this.videoIntercomContactGroup = videoIntercomContactGroup;
        this.personId = personId;
        this.indoorMonitorId = indoorMonitorId;
    }


    public VideoIntercomContactGroup getVideoIntercomContactGroup() {
        return videoIntercomContactGroup;
    }

    public String getPersonId() {
        return personId;
    }

    public String getIndoorMonitorId() {
        return indoorMonitorId;
    }

    /**
     * Changing the group moves the member when the change is flushed. The old and new groups'
     * in-memory lists stay as they are until they are updated or reloaded.
     */
    public VideoIntercomContactGroupMember setVideoIntercomContactGroup(VideoIntercomContactGroup videoIntercomContactGroup) {
        this.videoIntercomContactGroup = videoIntercomContactGroup;
        return this;
    }

    public VideoIntercomContactGroupMember setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VideoIntercomContactGroupMember setIndoorMonitorId(String indoorMonitorId) {
        this.indoorMonitorId = indoorMonitorId;
        return this;
    }
}
