/*
 * Records one step of a group's call order: a group reference, a call position and a member id,
 * one row per step in VIDEO_INTERCOM_CONTACT_GROUP_SEQUENCE_CALL. The group reference owns
 * CONTACT_GROUP_ID. The member id is a plain string with no JPA link to
 * VideoIntercomContactGroupMember. VideoIntercomContactGroup holds no collection of these rows, so
 * they are read by querying this entity.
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
 * video intercom contact group sequence call
 * <p>
 * This entity is a {@link Entity} use to manager the information of table VIDEO_INTERCOM_CONTACT_GROUP_SEQUENCE_CALL.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_CONTACT_GROUP_SEQUENCE_CALL")
public class VideoIntercomContactGroupSequenceCall extends BaseModel implements Serializable {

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
     * 呼叫顺序
     * */
    @Column(name = "CALL_SORT")
    private String callSort;
    /**
     * 成员Id
     * */
    @Column(name = "MEMBER_ID")
    private String memberId;


    /**
     * No-argument constructor for JPA. The group must be set before storing, because its join
     * column is not nullable.
     */
    public VideoIntercomContactGroupSequenceCall() {
    }

    /**
     * The arguments are group, callSort, memberId. The last two are both Strings, so swapping them
     * compiles without any warning.
     */
    public VideoIntercomContactGroupSequenceCall(VideoIntercomContactGroup videoIntercomContactGroup, String callSort, String memberId) {
        this.videoIntercomContactGroup = videoIntercomContactGroup;
        this.callSort = callSort;
        this.memberId = memberId;
    }


    public VideoIntercomContactGroup getVideoIntercomContactGroup() {
        return videoIntercomContactGroup;
    }

    /**
     * The position is text, so sorting on this column compares characters. For example, "10" sorts
     * before "2" unless values share a width, such as "02".
     */
    public String getCallSort() {
        return callSort;
    }

    public String getMemberId() {
        return memberId;
    }

    public VideoIntercomContactGroupSequenceCall setVideoIntercomContactGroup(VideoIntercomContactGroup videoIntercomContactGroup) {
        this.videoIntercomContactGroup = videoIntercomContactGroup;
        return this;
    }

    public VideoIntercomContactGroupSequenceCall setCallSort(String callSort) {
        this.callSort = callSort;
        return this;
    }

    public VideoIntercomContactGroupSequenceCall setMemberId(String memberId) {
        this.memberId = memberId;
        return this;
    }
}
