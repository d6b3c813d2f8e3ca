/*
 * Describes one member of a contact group, read oldest first, mapping a member row to a person id
 * and an indoor monitor id. contactGroupId has no column annotation, unlike the other fields.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Member rows come only from VIDEO_INTERCOM_CONTACT_GROUP_MEMBER, with no join.
 */
@From(after = "VIDEO_INTERCOM_CONTACT_GROUP_MEMBER v")
@OrderBy(after = "v.CREATE_TIME ASC")
@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
public class VideoIntercomContactGroupMemberItem extends BaseItem {

    /**
     * 主键
     */
    @Column(name = "v.ID")
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    private String id;

    /**
     * 分组id
     */
    private String contactGroupId;

    /**
     * 关联人员id
     */
    @Column(name = "v.PERSON_ID")
    private String personId;

    /**
     * 关联室内机
     */
    @Column(name = "v.INDOOR_MONITOR_ID")
    private String indoorMonitorId;


    /**
     * Sets only the id and leaves the group, person and monitor fields null.
     */
    public VideoIntercomContactGroupMemberItem(String id) {
        this.id = id;
    }
}
