/*
 * Describes one camera in a camera group's member list. The @From clause reads the link table
 * VID_GROUP_CAMERA as t and left-joins vid_device as vd on the device id, so alias, host and
 * serial number come from the device while group membership comes from t. Rows are ordered oldest
 * first by the link's CREATE_TIME, and the grid declares no row operations.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @desc 视频 - 摄像机组摄像机明细组件 list实体类
 */
@From(after = "VID_GROUP_CAMERA t left join vid_device vd on vd.id=t.device_id")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class VidCameraGroupListItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

    /**
     * Row key is the device id taken from the link table, not an id of the link row itself, so
     * checked rows identify devices.
     */
    @Column(name = "t.device_id")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * Not shown in the grid; it matches t.group_id to limit rows to one group.
     */
    @Column(name = "t.group_id")
    private String groupId;

    @Column(name = "vd.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "140", sort = "na")
    private String alias;

    @Column(name = "vd.HOST")
    @GridColumn(label = "vid_guide_hostAddress", width = "120")
    private String host;

    @Column(name = "vd.SN")
    @GridColumn(label = "common_dev_sn", width = "180", sort = "na")
    private String sn;

    /**
     * Not a displayed column: its value fills the IN (%s) template with formatType quote, limiting
     * devices to the listed area ids.
     */
    @Condition(value = "vd.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    public VidCameraGroupListItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidCameraGroupListItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public VidCameraGroupListItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VidCameraGroupListItem setHost(String host) {
        this.host = host;
        return this;
    }

    public VidCameraGroupListItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VidCameraGroupListItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getAlias() {
        return alias;
    }

    public String getHost() {
        return host;
    }

    public String getSn() {
        return sn;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }
}
