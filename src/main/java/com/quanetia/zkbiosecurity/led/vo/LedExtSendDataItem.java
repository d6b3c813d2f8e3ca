/*
 * Holds one row of LED external-send data for a grid. The class annotations carry SQL fragments
 * naming LED_EXTSEND_DATA as alias t, sorted by CREATE_TIME descending, plus the grid's edit and
 * delete operations. Each @Column field is tied to a column of that alias. Fields with only
 * @GridColumn, such as zoneName, extSendContentStr and ledBlockInfo, have no column here and hold
 * null until other code calls their setters. Every setter returns this, so values can be set in
 * one chained expression, and toString reads every field back through the getters.
 */
package com.quanetia.zkbiosecurity.led.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * <p>Title: LedExtSendDataItem.java</p>
 * <p>Description: LED外部发送信息(扩展属性)-Grid VO</p>
*/
@From(after = "LED_EXTSEND_DATA t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
		operate=true,
		idField="id",
		winHeight=535,
		winWidth=430,
		operates={
			@GridOperate(type="edit", url="ledExtSendData.do?edit",label="common_op_edit"),
			@GridOperate(type="del", url="ledExtSendData.do?del&names=(name)",label="common_op_del")
		}
)
public class LedExtSendDataItem extends BaseItem implements Serializable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	//---- 表数据列 ----//
	@Column(name = "t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;
	
	// The edit column points at the same ledExtSendData.do?edit URL as the grid's edit operation.
	// The delete URL contains (name), the same text as this field's name, so keep the two in step
	// when renaming.
	@Column(name = "t.NAME")
	@GridColumn(label="common_name", width="120", minWidth="70",columnType="edit", editUrl="ledExtSendData.do?edit")
	private String name;
	
	// Stored as a Short, and the format string turns 1 to 4 into label keys for display. For
	// example, a row with DATA_TYPE 2 is labelled docking_gapb_zoneData. Any other value has no
	// entry in that string.
	@Column(name = "t.DATA_TYPE")
	@GridColumn(label="docking_gapb_dataType",width="140",minWidth="70",format="1=docking_gapb_text,2=docking_gapb_zoneData,3=docking_gapb_inOutInfo,4=docking_gapb_parkChangeData")
	private Short dataType;
	
	// Shown under the docking_gapb_text label, the same key that the dataType format uses for
	// value 1.
	@Column(name = "t.TEXT")
	@GridColumn(label="docking_gapb_text",width="150",minWidth="100")
	private String text;
	
	// Has no @Column, so it is not read from LED_EXTSEND_DATA by this class. It holds null unless
	// setZoneName is called, while the zone's key comes from zoneId.
	@GridColumn(label="docking_gapb_zone",width="140",minWidth="70")
	private String zoneName;
	
	// Read from EXTSEND_CONTENT as an Integer but has no @GridColumn, so the grid shows
	// extSendContentStr instead. This class never derives one from the other, so keeping the two
	// consistent is up to the callers of the setters.
	@Column(name = "t.EXTSEND_CONTENT")
	private Integer extSendContent;
	
	// A display-only String with a grid column but no database column. It stays null unless
	// setExtSendContentStr is called.
	@GridColumn(label="docking_gapb_extSendContent",width="180",minWidth="70")
	private String extSendContentStr;
	
	// A grid column with no database column, so it is empty until setLedBlockInfo fills it.
	@GridColumn(label="docking_gapb_devBlock",width="200",minWidth="130")
	private String ledBlockInfo;
	
	// Read from ZONE_ID but not given a grid column. The grid shows zoneName in its place, which
	// this class does not look up from this id.
	@Column(name = "t.ZONE_ID")
	private String zoneId;
	
	// Read from LINK_ID with no grid column. It is kept beside linkIdType below, and both are
	// plain Strings.
	@Column(name = "t.LINK_ID")
	private String linkId;

	// Read from LINK_ID_TYPE as a String. This class never checks that it matches linkId.
	@Column(name = "t.LINK_ID_TYPE")
	private String linkIdType;
	
	/** Extra ****/
	private String ledBlockIds;

	// Like ledBlockIds above, this field and all fields below it have no annotation, so neither
	// the SQL fragments nor the grid refer to them. They stay null until their setters run.
	private String extSendDeptIds;

	private String extSendDataDept;

	private String extSendDataPin;

	private String extSendDataName;

	private String extSendDataLastName;

	private String extSendDataPoint;

	// Has no annotation, unlike ledBlockInfo, which has a grid column. It is filled only through
	// setLedBlockKeyInfo.
	private String ledBlockKeyInfo;

	private String extSendDataCompany;

	private String extSendDataDate;

	private String extSendDataCarPlate;

	private String extSendDataPrompt;

	private String extSendDataRemainPark;

	private String extSendDataCarNumber;

	private String channelId;
	
	// Kept as a String, unlike the Short dataType. Any comparison against it must therefore use
	// string values.
	private String parkDataType;
	private String parkingAreaId;

	// All fields start as null, including the ones mapped to columns.
	public LedExtSendDataItem() {
		super();
	}
	
	// Sets only id, and every other field stays null. For example, new
	// LedExtSendDataItem("a1").getName() returns null.
	public LedExtSendDataItem(String id) {
		super();
		this.id=id;
	}

	public String getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public Short getDataType() {
		return dataType;
	}
	
	public String getText() {
		return text;
	}
	
	public String getZoneName() {
		return zoneName;
	}
	
	public Integer getExtSendContent() {
		return extSendContent;
	}
	
	public String getExtSendContentStr() {
		return extSendContentStr;
	}
	
	public String getLedBlockInfo() {
		return ledBlockInfo;
	}
	
	public String getZoneId() {
		return zoneId;
	}
	
	public String getLinkId() {
		return linkId;
	}
	
	public String getLinkIdType() {
		return linkIdType;
	}
	
	public String getLedBlockIds() {
		return ledBlockIds;
	}
	
	public String getExtSendDeptIds() {
		return extSendDeptIds;
	}
	
	public String getExtSendDataDept() {
		return extSendDataDept;
	}
	
	public String getExtSendDataPin() {
		return extSendDataPin;
	}
	
	public String getExtSendDataName() {
		return extSendDataName;
	}
	
	public String getExtSendDataLastName() {
		return extSendDataLastName;
	}
	
	public String getExtSendDataPoint() {
		return extSendDataPoint;
	}
	
	public String getLedBlockKeyInfo() {
		return ledBlockKeyInfo;
	}

	public String getExtSendDataCompany() {
		return extSendDataCompany;
	}
	
	public String getExtSendDataDate() {
		return extSendDataDate;
	}
	
	public String getExtSendDataCarPlate() {
		return extSendDataCarPlate;
	}
	
	public String getExtSendDataPrompt() {
		return extSendDataPrompt;
	}
	
	public String getExtSendDataRemainPark() {
		return extSendDataRemainPark;
	}
	
	public String getExtSendDataCarNumber() {
		return extSendDataCarNumber;
	}
	
	public String getChannelId() {
		return channelId;
	}

	public String getParkDataType() {
		return parkDataType;
	}

	public String getParkingAreaId() {
		return parkingAreaId;
	}

	// Setters return this, so calls chain. For example, new
	// LedExtSendDataItem().setId(x).setName(y) yields one item with both fields set.
	public LedExtSendDataItem setId(String id) {
		this.id = id;
		return this;
	}

	public LedExtSendDataItem setName(String name) {
		this.name = name;
		return this;
	}

	public LedExtSendDataItem setDataType(Short dataType) {
		this.dataType = dataType;
		return this;
	}

	public LedExtSendDataItem setText(String text) {
		this.text = text;
		return this;
	}

	public LedExtSendDataItem setZoneName(String zoneName) {
		this.zoneName = zoneName;
		return this;
	}

	public LedExtSendDataItem setExtSendContent(Integer extSendContent) {
		this.extSendContent = extSendContent;
		return this;
	}

	public LedExtSendDataItem setExtSendContentStr(String extSendContentStr) {
		this.extSendContentStr = extSendContentStr;
		return this;
	}

	public LedExtSendDataItem setLedBlockInfo(String ledBlockInfo) {
		this.ledBlockInfo = ledBlockInfo;
		return this;
	}

	public LedExtSendDataItem setZoneId(String zoneId) {
		this.zoneId = zoneId;
		return this;
	}

	public LedExtSendDataItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public LedExtSendDataItem setLinkIdType(String linkIdType) {
		this.linkIdType = linkIdType;
		return this;
	}

	public LedExtSendDataItem setLedBlockIds(String ledBlockIds) {
		this.ledBlockIds = ledBlockIds;
		return this;
	}

	public LedExtSendDataItem setExtSendDeptIds(String extSendDeptIds) {
		this.extSendDeptIds = extSendDeptIds;
		return this;
	}

	public LedExtSendDataItem setExtSendDataDept(String extSendDataDept) {
		this.extSendDataDept = extSendDataDept;
		return this;
	}

	public LedExtSendDataItem setExtSendDataPin(String extSendDataPin) {
		this.extSendDataPin = extSendDataPin;
		return this;
	}

	public LedExtSendDataItem setExtSendDataName(String extSendDataName) {
		this.extSendDataName = extSendDataName;
		return this;
	}

	public LedExtSendDataItem setExtSendDataLastName(String extSendDataLastName) {
		this.extSendDataLastName = extSendDataLastName;
		return this;
	}

	public LedExtSendDataItem setExtSendDataPoint(String extSendDataPoint) {
		this.extSendDataPoint = extSendDataPoint;
		return this;
	}

	public LedExtSendDataItem setLedBlockKeyInfo(String ledBlockKeyInfo) {
		this.ledBlockKeyInfo = ledBlockKeyInfo;
		return this;
	}

	public LedExtSendDataItem setExtSendDataCompany(String extSendDataCompany) {
		this.extSendDataCompany = extSendDataCompany;
		return this;
	}

	public LedExtSendDataItem setExtSendDataDate(String extSendDataDate) {
		this.extSendDataDate = extSendDataDate;
		return this;
	}

	public LedExtSendDataItem setExtSendDataCarPlate(String extSendDataCarPlate) {
		this.extSendDataCarPlate = extSendDataCarPlate;
		return this;
	}

	public LedExtSendDataItem setExtSendDataPrompt(String extSendDataPrompt) {
		this.extSendDataPrompt = extSendDataPrompt;
		return this;
	}

	public LedExtSendDataItem setExtSendDataRemainPark(String extSendDataRemainPark) {
		this.extSendDataRemainPark = extSendDataRemainPark;
		return this;
	}

	public LedExtSendDataItem setExtSendDataCarNumber(String extSendDataCarNumber) {
		this.extSendDataCarNumber = extSendDataCarNumber;
		return this;
	}

	public LedExtSendDataItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public LedExtSendDataItem setParkDataType(String parkDataType) {
		this.parkDataType = parkDataType;
		return this;
	}

	public LedExtSendDataItem setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	@Override
	public String toString() {
		// Concatenates each field through its getter in declaration order. Null fields print as
		// the text null, and a subclass that overrides a getter changes this output.
		return "LedExtSendDataItem(id=" + this.getId() + ", name=" + this.getName() + ", dataType=" + this.getDataType() + ", text=" + this.getText() + ", zoneName=" + this.getZoneName() + ", extSendContent=" + this.getExtSendContent() + ", extSendContentStr=" + this.getExtSendContentStr() + ", ledBlockInfo=" + this.getLedBlockInfo() + ", zoneId=" + this.getZoneId() + ", linkId=" + this.getLinkId() + ", linkIdType=" + this.getLinkIdType() + ", ledBlockIds=" + this.getLedBlockIds() + ", extSendDeptIds=" + this.getExtSendDeptIds() + ", extSendDataDept=" + this.getExtSendDataDept() + ", extSendDataPin=" + this.getExtSendDataPin() + ", extSendDataName=" + this.getExtSendDataName() + ", extSendDataLastName=" + this.getExtSendDataLastName() + ", extSendDataPoint=" + this.getExtSendDataPoint() + ", ledBlockKeyInfo=" + this.getLedBlockKeyInfo() + ", extSendDataCompany=" + this.getExtSendDataCompany() + ", extSendDataDate=" + this.getExtSendDataDate() + ", extSendDataCarPlate=" + this.getExtSendDataCarPlate() + ", extSendDataPrompt=" + this.getExtSendDataPrompt() + ", extSendDataRemainPark=" + this.getExtSendDataRemainPark() + ", extSendDataCarNumber=" + this.getExtSendDataCarNumber() + ", channelId=" + this.getChannelId() + ", parkDataType=" + this.getParkDataType() + ", parkingAreaId=" + this.getParkingAreaId() + ")";
	}
}
