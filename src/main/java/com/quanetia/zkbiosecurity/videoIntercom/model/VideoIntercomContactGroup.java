/*
 * Maps a contact group row: an area key, a group number and name, and a call strategy string. It
 * also exposes the members that point at it through VideoIntercomContactGroupMember. That list is
 * the inverse side, so membership is stored by each member's group reference.
 * VideoIntercomContactGroupSequenceCall also references this group, but this entity has no list
 * for it, so those rows are not reachable from here.
 */
package com.quanetia.zkbiosecurity.videoIntercom.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * video intercom contact group
 * <p>
 * This entity is a {@link Entity} use to manager the information of table VIDEO_INTERCOM_CONTACT_GROUP.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_CONTACT_GROUP")
public class VideoIntercomContactGroup extends BaseModel implements Serializable {

    /**
     * Fixed serialization version; leave it unchanged while older serialized instances must still
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 区域主键
     * */
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;
    /**
     * 群组号码
     * */
    @Column(name = "GROUP_NO", length = 50)
    private String groupNo;
    /**
     * 群组名称
     * */
    @Column(name = "GROUP_NAME", length = 50)
    private String groupName;
    /**
     * 呼叫策略
     * */
    @Column(name = "CALL_STRATEGY", length = 100)
    private String callStrategy;
    /**
     * 群组关联的成员集合
     * */
    @OneToMany(mappedBy="videoIntercomContactGroup")
    private List<VideoIntercomContactGroupMember> videoIntercomContactGroupMemberList = new ArrayList<VideoIntercomContactGroupMember>();

    /**
     * No-argument constructor for JPA; the member list starts empty rather than null.
     */
    public VideoIntercomContactGroup() {
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returned as stored, up to 100 characters. No allowed values are checked in this class.
     */
    public String getCallStrategy() {
        return callStrategy;
    }

    /**
     * Live list, not a copy. Adding a member here without setting that member's group stores
     * nothing.
     */
    public List<VideoIntercomContactGroupMember> getVideoIntercomContactGroupMemberList() {
        return videoIntercomContactGroupMemberList;
    }

    public VideoIntercomContactGroup setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public VideoIntercomContactGroup setGroupNo(String groupNo) {
        this.groupNo = groupNo;
        return this;
    }

    public VideoIntercomContactGroup setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VideoIntercomContactGroup setCallStrategy(String callStrategy) {
        this.callStrategy = callStrategy;
        return this;
    }

    /**
     * Replaces the list reference as given; a null argument makes later get calls return null.
     */
    public VideoIntercomContactGroup setVideoIntercomContactGroupMemberList(List<VideoIntercomContactGroupMember> videoIntercomContactGroupMemberList) {
        this.videoIntercomContactGroupMemberList = videoIntercomContactGroupMemberList;
        return this;
    }
}
