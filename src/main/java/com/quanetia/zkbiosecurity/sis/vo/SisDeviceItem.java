/*
 * Carries one device row for a listing. The declared query reads SIS_DEVICE as t, left-joined to
 * AUTH_AREA as a on t.AUTH_AREA_ID = a.ID, and sorts the newest t.UPDATE_TIME first. The grid
 * settings add edit and delete operations, and the delete url takes the row's sn through its (sn)
 * placeholder. Fields with @Column name a selected column, and those that also have @GridColumn
 * describe a grid column. The @Condition fields hold filter values with no grid column. Setters
 * return this so calls chain, and equals and hashCode compare most, but not all, of the fields.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * 设备
 */
@From(after = "SIS_DEVICE t left join AUTH_AREA a on t.AUTH_AREA_ID = a.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 530,
        winWidth = 450,
        minWidth = "140",
        operates = {
                @GridOperate(type = "edit", permission = "sisTipPic:device:edit", url = "/sisDevice.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "sisTipPic:device:del", url = "/sisDevice.do?del&sn=(sn)", label = "common_op_del")
        })
public class SisDeviceItem extends BaseItem implements Serializable {

    // Leaves every field null, to be filled through the chaining setters.
    public SisDeviceItem() {
    }

    // Hands the flag straight to the BaseItem constructor; this class never reads it itself.
    public SisDeviceItem(Boolean equals) {
        super(equals);
    }

    // Builds an item keyed by id, passing true to the same BaseItem constructor the Boolean
    // overload uses, so new SisDeviceItem(x) ends up like new SisDeviceItem(true).setId(x).
    public SisDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    // Bound to t.ID with equalTag "=" and shown as the 40-wide checkbox column at sortNo 0; inId
    // and notInId below offer set matches on the same column.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    // Shown at sortNo 1 as an editable cell that reuses the edit permission and url of the row's
    // edit operation; the delete url's (sn) placeholder also refers to this field.
    @Column(name = "t.SN")
    @GridColumn(columnType = "edit", label = "common_dev_sn", width = "180", sortNo = 1,
            editPermission = "sisTipPic:device:edit", editUrl = "/sisDevice.do?edit")
    private String sn;

    // Qualified as t.NAME because the joined AUTH_AREA table also has a NAME, which authAreaName
    // reads as a.NAME.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_name", width = "150")
    private String name;

    @Column(name = "t.MODEL")
    @GridColumn(label = "sis_device_model", width = "150")
    private String model;

    @Column(name = "t.IP")
    @GridColumn(label = "common_ipAddress", width = "110")
    private String ip;

    // Displayed through the convertToIcon converter; as a Boolean it is null until set, so
    // unboxing it unchecked throws NullPointerException.
    @Column(name = "STATE")
    @GridColumn(label = "sis_device_state", width = "90", columnType = "custom", convert = "convertToIcon")
    private Boolean state;

    // Has no @Column, so it is not tied to a query column here; it holds what setOnlineStatus puts
    // there and is drawn by convertConnectState.
    @GridColumn(label = "sis_device_onlineStatus", width = "90", columnType = "custom", convert = "convertConnectState", sort = "na")
    private Boolean onlineStatus;

    // Hidden in the grid by default (show = false), as are mask and gate below, yet still selected
    // from t.NVR_SN.
    @Column(name = "t.NVR_SN")
    @GridColumn(label = "sis_device_nvrSn", width = "90", show = false)
    private String nvrSn;

    @Column(name = "t.MASK")
    @GridColumn(label = "sis_device_mask", width = "90", show = false)
    private String mask;

    @Column(name = "t.GATE")
    @GridColumn(label = "sis_device_gate", width = "90", show = false)
    private String gate;

    @Column(name = "t.VERSION_SOFT")
    @GridColumn(label = "sis_device_versionSoft", width = "90")
    private String versionSoft;

    @Column(name = "t.VERSION_PUSH")
    @GridColumn(label = "sis_device_versionPush", width = "90")
    private String versionPush;

    // Read from t.PORT but given no grid column; an unset port is null, so unboxing it to int
    // throws NullPointerException.
    @Column(name = "t.PORT")
    private Integer port;

    // Kept apart from the Boolean state field, with its own column and setter; neither is derived
    // from the other in this class.
    @Column(name = "t.DEVICE_STATE")
    private Integer deviceState; // 设备实际的状态

    // Declared with equalTag in, so a match on this field is set membership rather than equality.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;

    // Area name from the left-joined AUTH_AREA row, so the column is NULL when t.AUTH_AREA_ID
    // matches no area.
    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "90")
    private String authAreaName;

    // This and the next four fields carry no annotations, so they are not tied to the query and
    // are also left out of equals and hashCode.
    private String channelId; // 通道ID

    private String rtsp; // rtsp流

    private String channelCode; // 通道编码

    private String vidParentDeviceId; // 父级设备ID

    private String mainType; // 设备的父类型

    // Filter only: the string is put into the %s of the IN template with formatType quote, so it
    // supplies the list of area ids tested against t.AUTH_AREA_ID.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // Restricts t.MODEL to a set of models; inType below does the same for t.TYPE.
    @Condition(value = "t.MODEL", equalTag = "in")
    private String inModel;

    @Condition(value = "t.TYPE", equalTag = "in")
    private String inType;

    // Excludes the listed ids from results; the counterpart of inId.
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    // Unlike notInId, this set match on t.ID is declared with @Column rather than @Condition.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // Keeps rows whose t.UPDATE_TIME is later than this date, per the ">" tag.
    @Condition(value = "t.UPDATE_TIME", equalTag = ">")
    private Date lastUpdateDate;

    // Condition on t.CREATE_TIME that gives no equalTag, unlike lastUpdateDate.
    @Condition(value = "t.CREATE_TIME")
    private Date createTime;

    @Column(name = "t.TYPE")
    private String type;

    // Mapped to t.PARAMS, yet unlike type it is not compared in equals or hashCode.
    @Column(name = "t.PARAMS")
    private String params; // 参数

    // Compares with Objects.equals, so two nulls count as equal; it skips channelId, rtsp,
    // channelCode, vidParentDeviceId, mainType and params.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test rather than instanceof means an instance of a subclass never equals a
        // plain SisDeviceItem, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SisDeviceItem that = (SisDeviceItem) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(sn, that.sn) &&
                Objects.equals(name, that.name) &&
                Objects.equals(model, that.model) &&
                Objects.equals(ip, that.ip) &&
                Objects.equals(state, that.state) &&
                Objects.equals(onlineStatus, that.onlineStatus) &&
                Objects.equals(nvrSn, that.nvrSn) &&
                Objects.equals(mask, that.mask) &&
                Objects.equals(gate, that.gate) &&
                Objects.equals(versionSoft, that.versionSoft) &&
                Objects.equals(versionPush, that.versionPush) &&
                Objects.equals(port, that.port) &&
                Objects.equals(deviceState, that.deviceState) &&
                Objects.equals(authAreaId, that.authAreaId) &&
                Objects.equals(authAreaName, that.authAreaName) &&
                Objects.equals(areaIdIn, that.areaIdIn) &&
                Objects.equals(inModel, that.inModel) &&
                Objects.equals(inType, that.inType) &&
                Objects.equals(notInId, that.notInId) &&
                Objects.equals(inId, that.inId) &&
                Objects.equals(lastUpdateDate, that.lastUpdateDate) &&
                Objects.equals(createTime, that.createTime) &&
                Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the 24 fields equals compares, so equal items hash alike; add or drop a
        // field in both places together. Setters change these fields, so an item mutated while it
        // is a HashSet member or HashMap key can no longer be found.
        return Objects.hash(id, sn, name, model, ip, state, onlineStatus, nvrSn, mask, gate, versionSoft, versionPush, port, deviceState, authAreaId, authAreaName, areaIdIn, inModel, inType, notInId, inId, lastUpdateDate, createTime, type);
    }

    // Getters return the stored value with no defaulting; Boolean and Integer ones give null when
    // never set.
    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getIp() {
        return ip;
    }

    // Null when unset, so Boolean.TRUE.equals(getState()) avoids the NullPointerException of
    // unboxing.
    public Boolean getState() {
        return state;
    }

    public Boolean getOnlineStatus() {
        return onlineStatus;
    }

    public String getNvrSn() {
        return nvrSn;
    }

    public String getMask() {
        return mask;
    }

    public String getGate() {
        return gate;
    }

    public String getVersionSoft() {
        return versionSoft;
    }

    public String getVersionPush() {
        return versionPush;
    }

    public Integer getPort() {
        return port;
    }

    public Integer getDeviceState() {
        return deviceState;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getRtsp() {
        return rtsp;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getMainType() {
        return mainType;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getInModel() {
        return inModel;
    }

    public String getInType() {
        return inType;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getInId() {
        return inId;
    }

    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getParams() {
        return params;
    }

    // Each setter assigns and returns this, so calls chain, e.g. new
    // SisDeviceItem().setSn(s).setIp(ip).
    public SisDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisDeviceItem setModel(String model) {
        this.model = model;
        return this;
    }

    public SisDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public SisDeviceItem setState(Boolean state) {
        this.state = state;
        return this;
    }

    public SisDeviceItem setOnlineStatus(Boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public SisDeviceItem setNvrSn(String nvrSn) {
        this.nvrSn = nvrSn;
        return this;
    }

    public SisDeviceItem setMask(String mask) {
        this.mask = mask;
        return this;
    }

    public SisDeviceItem setGate(String gate) {
        this.gate = gate;
        return this;
    }

    public SisDeviceItem setVersionSoft(String versionSoft) {
        this.versionSoft = versionSoft;
        return this;
    }

    public SisDeviceItem setVersionPush(String versionPush) {
        this.versionPush = versionPush;
        return this;
    }

    public SisDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public SisDeviceItem setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
        return this;
    }

    public SisDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SisDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public SisDeviceItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public SisDeviceItem setRtsp(String rtsp) {
        this.rtsp = rtsp;
        return this;
    }

    public SisDeviceItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public SisDeviceItem setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
        return this;
    }

    public SisDeviceItem setMainType(String mainType) {
        this.mainType = mainType;
        return this;
    }

    public SisDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public SisDeviceItem setInModel(String inModel) {
        this.inModel = inModel;
        return this;
    }

    public SisDeviceItem setInType(String inType) {
        this.inType = inType;
        return this;
    }

    public SisDeviceItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public SisDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    // Sets the exclusive lower bound for t.UPDATE_TIME used by the ">" condition.
    public SisDeviceItem setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
        return this;
    }

    public SisDeviceItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public SisDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    // Leaves equality unchanged, since params is outside equals and hashCode.
    public SisDeviceItem setParams(String params) {
        this.params = params;
        return this;
    }
}
