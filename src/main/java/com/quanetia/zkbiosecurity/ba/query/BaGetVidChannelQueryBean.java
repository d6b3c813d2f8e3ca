/*
 * Describes a grid query over video channels joined to their devices, newest channel first by
 * CREATE_TIME. The checkbox, channel name, device alias and device serial fields are grid columns;
 * deviceType, deviceId, host and channelNo are selected with the row without grid settings.
 * Filters come from the in and not-in fields on t.ID, the enabled flag and the quoted area list,
 * while type, filterAreaId, authAreaIdIn and selectId carry no SQL annotation. The LEFT JOIN keeps
 * channels whose DEV_ID matches no device, and every vd column is then null.
 */
package com.quanetia.zkbiosecurity.ba.query;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>
 * BaGetVidChannelQueryBean 数据按钮获取视频通道信息
 */
@From(after = "VMS_CHANNEL t LEFT JOIN VMS_DEVICE vd ON t.DEV_ID = vd.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class BaGetVidChannelQueryBean extends BaseItem {

    /**
     * A fixed serialVersionUID keeps the stream identifier the same when fields are added or
     * removed, instead of letting the JVM derive it from the class shape.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true, sortNo = 0)
    private String id;

    /**
     * name and alias start 120 wide and can shrink to 50, whereas the door query's columns set no
     * minimum.
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "vms_channel_name", width = "120", minWidth = "50")
    private String name;

    @Column(name = "vd.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120", minWidth = "50")
    private String alias;

    @Column(name = "vd.DEVICETYPE")
    private Short deviceType;

    @Column(name = "vd.SN")
    @GridColumn(label = "common_dev_sn", width = "40")
    private String sn;

    @Column(name = "vd.ID")
    private String deviceId;

    @Column(name = "vd.HOST")
    private String host;

    @Column(name = "t.CHANNEL_NO")
    private Short channelNo;

    // 获取匹配的type类型 设备vid vms
    private String type;
    // 顶层区域
    private String filterAreaId;

    //区域模块表的关联区域
    private String authAreaIdIn;

    // 数据按钮聚焦的id，要这个id在前端显示蓝色，该字段有值时，前台查询结果必须只有这一条
    private String selectId;

    // 把id 放到查询语句in (id1,id2,id3)
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // notinid
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;
    @Condition(value = "t.ENABLED", equalTag = "=")
    private Boolean enabled;
    // 老方法的areaidin
    @Condition(formatType = "quote", value = "vd.AUTH_AREA_ID IN (%s)")
    private String areaIdIn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public Short getDeviceType() {
        return deviceType;
    }

    public String getSn() {
        return sn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getHost() {
        return host;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public String getType() {
        return type;
    }

    public String getFilterAreaId() {
        return filterAreaId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    /**
     * Null until setEnabled is called, so a caller that unboxes it needs a null check first.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDeviceType(Short deviceType) {
        this.deviceType = deviceType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFilterAreaId(String filterAreaId) {
        this.filterAreaId = filterAreaId;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Stores the raw area list that the quoted condition on vd.AUTH_AREA_ID formats into IN (%s);
     * a channel with no matching device has a null area and falls out of that IN test.
     */
    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }
}
