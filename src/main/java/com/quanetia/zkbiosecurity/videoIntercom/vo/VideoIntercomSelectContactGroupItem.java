/*
 * Describes a contact-group picker query over VIDEO_INTERCOM_CONTACT_GROUP aliased t, oldest
 * CREATE_TIME first. It feeds a grid of a checkbox id column, the group number and the group name.
 * The @Condition fields narrow the rows by id list and by authorised area, while type and selectId
 * carry no annotation.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The contact groups of the pickers, within the user's areas (areaIdIn), those chosen left out (notInId).
 */
@From(after = "VIDEO_INTERCOM_CONTACT_GROUP t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class VideoIntercomSelectContactGroupItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.GROUP_NO")
    @GridColumn(label = "videoIntercom_contactGroup_number", sortNo = 1, width = "120")
    private String groupNo;

    /**
     * sortNo orders the grid columns: checkbox 0, number 1, name 2.
     */
    @Column(name = "t.GROUP_NAME")
    @GridColumn(label = "videoIntercom_contactGroup_name", sortNo = 2, width = "120")
    private String groupName;

    private String type;

    private String selectId;

    /**
     * Keeps only groups whose t.ID is in this value.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Leaves out groups whose t.ID is in this value, so groups already chosen are not offered
     * again.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * Area ids replace %s with the quote format type, keeping groups whose AUTH_AREA_ID is among
     * them.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }
}
