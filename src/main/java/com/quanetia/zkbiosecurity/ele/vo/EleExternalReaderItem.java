/*
 * Describes one external lift reader as a grid row. The row is read from ELE_EXTERNAL_READER
 * joined to its floor and that floor's building, newest first by CREATE_TIME. Fields mapped to t
 * columns come from the reader row itself, fields on f and b come from the joins, and notInId and
 * likeReaderName carry filters rather than data. The grid offers edit, delete, set-template and
 * clear-template operations, each behind its own permission and URL. Setters return the same
 * instance for chaining, except the void setManufacturer.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Both joins are left joins, so a reader with no floor, or a floor with no building, still yields
 * a row. In that row floorNo, floorName, buildingId and buildingName are null.
 */
@From(after = "ELE_EXTERNAL_READER t left join ELE_FLOOR f on f.id=t.FLOOR_ID left join ELE_BUILDING b on b.ID = f.BUILDING_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 720, operates = {
        @GridOperate(type = "edit", permission = "ele:externalReader:edit", url = "/eleExternalReader.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ele:externalReader:delete", url = "/eleExternalReader.do?delete&id=(id)", label = "common_op_del"),
        @GridOperate(type = "custom", permission = "ele:externalReader:setTemplate", url = "/eleExternalReader.do?setTemplate&id=(id)", filter = "showReaderTemplate", click = "setTemplate", label = "eleExt_set_template"),
        @GridOperate(type = "custom", permission = "ele:externalReader:clearTemplate", url = "/eleExternalReader.do?clearTemplate&id=(id)", filter = "clearReaderTemplate", click = "clearTemplate", label = "eleExt_clear_template"),
})
public class EleExternalReaderItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    // id is the checkbox column and, through idField, the value that fills "(id)" in the operate
    // urls.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // readerName is matched with "=", while likeReaderName maps the same t.READER_NAME column with
    // "like". Exact and partial name searches therefore go through different fields.
    @GridColumn(label = "ele_external_reader_name", width = "150")
    @Column(name = "t.READER_NAME", equalTag = "=")
    private String readerName;

    // format is a comma list of value=label-key pairs: a callType of "1" pairs with
    // ele_callType_auto_call and "0" with ele_callType_manual_call. callType is a String, so its
    // text must equal the part before "=" to match a pair.
    @GridColumn(label = "ele_external_reader_call_type", width = "150", i18n = true, format = "-32766=ele_calltype_normal_call,-32768=ele_calltype_rcgif_call,0=ele_callType_manual_call,1=ele_callType_auto_call")
    @Column(name = "t.CALL_TYPE")
    private String callType;

    @GridColumn(show = false)
    @Column(name = "t.DOP_SIDE")
    private Short dopSide;

    @GridColumn(show = false)
    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    @GridColumn(show = false)
    @Column(name = "t.DEVICE_READER_ID")
    private String deviceReaderId;

    // brandType pairs the values 0 to 4 with brand label keys. It defaults to "0", which pairs
    // with ele_elevator_brand_kone.
    @GridColumn(label = "ele_external_reader_brand_type", width = "150", format = "0=ele_elevator_brand_kone,1=ele_elevator_brand_mitsubishi,2=ele_elevator_brand_hitachi,3=ele_elevator_brand_schindler,4=ele_elevator_brand_otis", defaultValue = "0")
    @Column(name = "t.BRAND_TYPE")
    private String brandType;

    @GridColumn(label = "ele_external_reader_terminal_id", width = "150")
    @Column(name = "t.TERMINAL_ID", equalTag = "=")
    private String terminalId;

    @GridColumn(show = false)
    @Column(name = "t.FLOOR_ID")
    private String floorId;

    // floorNo and buildingId have a column but no grid column, so they are read through the floor
    // join without being displayed.
    @Column(name = "f.FLOOR_NO")
    private Short floorNo;

    @Column(name = "f.NAME")
    @GridColumn(label = "ele_floor_name", width = "150")
    private String floorName;

    @Column(name = "f.building_ID")
    private String buildingId;

    @GridColumn(label = "eleExt_building_name", width = "150")
    @Column(name = "b.NAME")
    private String buildingName;

    @GridColumn(show = false)
    @Column(name = "t.OPEN_TIMEOUT")
    private Short openTimeout;

    @GridColumn(show = false)
    @Column(name = "t.REMARK")
    private String remark;

    // notInId also maps t.ID, but with "not in", so it names ids to leave out while id stays the
    // row key.
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    @GridColumn(show = false)
    @Column(name = "t.READER_NAME", equalTag = "like")
    private String likeReaderName;

    public EleExternalReaderItem() {

    }

    // The Boolean is passed straight to BaseItem. The id constructor below passes true and then
    // sets only id.
    public EleExternalReaderItem(Boolean equals) {
        super(equals);
    }

    public EleExternalReaderItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets only the reader's own columns. dopSide, floorNo, floorName, buildingId, buildingName,
    // notInId and likeReaderName stay null, because they come from joins or serve as filters.
    public EleExternalReaderItem(String id, String readerName, String callType, String deviceId, String deviceReaderId,
            String brandType, String terminalId, String floorId, Short openTimeout, String remark) {
        super();
        this.id = id;
        this.readerName = readerName;
        this.callType = callType;
        this.deviceId = deviceId;
        this.deviceReaderId = deviceReaderId;
        this.brandType = brandType;
        this.terminalId = terminalId;
        this.floorId = floorId;
        this.openTimeout = openTimeout;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getCallType() {
        return callType;
    }

    public Short getDopSide() {
        return dopSide;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceReaderId() {
        return deviceReaderId;
    }

    public String getBrandType() {
        return brandType;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getFloorId() {
        return floorId;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Short getOpenTimeout() {
        return openTimeout;
    }

    public String getRemark() {
        return remark;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getLikeReaderName() {
        return likeReaderName;
    }

    // Returns this so calls chain; every setter in this class does the same except
    // setManufacturer.
    public EleExternalReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleExternalReaderItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public EleExternalReaderItem setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public EleExternalReaderItem setDopSide(Short dopSide) {
        this.dopSide = dopSide;
        return this;
    }

    public EleExternalReaderItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EleExternalReaderItem setDeviceReaderId(String deviceReaderId) {
        this.deviceReaderId = deviceReaderId;
        return this;
    }

    public EleExternalReaderItem setBrandType(String brandType) {
        this.brandType = brandType;
        return this;
    }

    public EleExternalReaderItem setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }

    public EleExternalReaderItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public EleExternalReaderItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleExternalReaderItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public EleExternalReaderItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public EleExternalReaderItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public EleExternalReaderItem setOpenTimeout(Short openTimeout) {
        this.openTimeout = openTimeout;
        return this;
    }

    public EleExternalReaderItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public EleExternalReaderItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EleExternalReaderItem setLikeReaderName(String likeReaderName) {
        this.likeReaderName = likeReaderName;
        return this;
    }

    @Override
    public String toString() {
        return "EleExternalReaderItem(id=" + this.getId() + ", readerName=" + this.getReaderName() + ", callType=" + this.getCallType() + ", dopSide=" + this.getDopSide() + ", deviceId=" + this.getDeviceId() + ", deviceReaderId=" + this.getDeviceReaderId() + ", brandType=" + this.getBrandType() + ", terminalId=" + this.getTerminalId() + ", floorId=" + this.getFloorId() + ", floorNo=" + this.getFloorNo() + ", floorName=" + this.getFloorName() + ", buildingId=" + this.getBuildingId() + ", buildingName=" + this.getBuildingName() + ", openTimeout=" + this.getOpenTimeout() + ", remark=" + this.getRemark() + ", notInId=" + this.getNotInId() + ", likeReaderName=" + this.getLikeReaderName() + ")";
    }

	// the lift maker of the reader's brand type (KONE, MITSUBISHI, ...), filled by the service
	private String manufacturer;

	public String getManufacturer() {
		return manufacturer;
	}

	// Unlike the other setters this returns void, so it cannot sit inside a chain of setter calls.
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
}
