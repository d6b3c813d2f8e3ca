/*
 * Maps one internal reader row joined to its elevator (alias e) and to that elevator's group
 * (alias eg). A reader therefore carries the elevator's name and number and the group's number
 * alongside its own settings. Both joins are left joins, so a reader with no elevator still
 * appears, with those columns null. Rows are ordered newest first. The grid sets four operations:
 * edit, delete, set template and clear template. The last two each carry a filter name as well as
 * a permission. Setters return this for chaining, except the trailing manufacturer setter.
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
 *  梯控内部读头配置表实体vo
 *
 */
@From(after="ELE_INTERNAL_READER t left join ELE_ELEVATOR e on e.id=t.ELEVATOR_ID "
		+ "\tleft join ELE_ELEVATOR_GROUP eg on eg.id = e.GROUP_ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
		operate = true,
		idField   = "id",
		winHeight = 350,
		winWidth = 710,
		operates = {
                @GridOperate(type = "edit", permission = "ele:internalReader:edit", url = "/eleInternalReader.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "ele:internalReader:delete", url = "/eleInternalReader.do?delete&id=(id)", label = "common_op_del"),
                @GridOperate(type = "edit", permission = "ele:internalReader:setTemplate", url = "/eleInternalReader.do?setTemplate&id=(id)" , filter = "showInternalReaderTemplate", label = "eleExt_set_template"),
                @GridOperate(type = "del", permission = "ele:internalReader:clearTemplate", url = "/eleInternalReader.do?clearTemplate&id=(id)", filter = "showInternalCleanTemplate", label = "eleExt_clear_template"),
                }
		)
public class EleInternalReaderItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
	private String id; //ID

	// This matches the reader name exactly with "=". The likeReaderName field below reads the same
	// column for partial matches.
	@GridColumn(label ="ele_external_reader_name" , width = "250")
	@Column(name = "t.READER_NAME", equalTag = "=")
	private String readerName; //内部读头名称

	@GridColumn(show = false)
	@Column(name = "t.ELEVATOR_ID")
	private String elevatorId; //所属电梯id

	// This is read from the joined elevator row, not from t. The full constructor therefore never
	// sets it; only a query or setGroupId does.
	@GridColumn(show = false)
	@Column(name = "e.GROUP_ID")
	private String groupId;
	
	// This and elevatorNo have no GridColumn, so they are carried with the row but get no grid
	// column settings.
	@Column(name = "eg.GROUP_NO")
	private String groupNo; //电梯组编号

	@Column(name = "e.ELEVATOR_NO")
	private String elevatorNo; //电梯编号

	@GridColumn(label ="ele_elevator_name" , width = "130")
	@Column(name = "e.ELEVATOR_NAME")
	private String elevatorName; //所属电梯名称

	@GridColumn(show = false)
	@Column(name = "t.DEVICE_ID")
	private String deviceId; //所属接口板id

	@GridColumn(show = false)
	@Column(name = "t.DEVICE_READER_ID")
	private String deviceReaderId; //所属内部读头id

	// The format maps the stored values 0 to 4 to brand label keys. For example, a stored "2" is
	// shown under ele_elevator_brand_hitachi. Any other value has no entry in this format.
	@GridColumn(label ="ele_external_reader_brand_type" , width = "250", format = "0=ele_elevator_brand_kone,1=ele_elevator_brand_mitsubishi,2=ele_elevator_brand_hitachi,3=ele_elevator_brand_schindler,4=ele_elevator_brand_otis")
	@Column(name = "t.BRAND_TYPE")
	private String brandType; //电梯品牌类型

	@GridColumn(show = false)
	@Column(name = "t.OPEN_TIMEOUT")
	private Short openTimeout; //开启楼层超时时间

	@GridColumn(show = false)
	@Column(name = "t.REMARK")
	private String remark;

	// This is hidden in the grid and serves as a "like" filter on t.READER_NAME, kept apart from
	// the exact readerName match.
	@GridColumn(show = false)
	@Column(name = "t.READER_NAME", equalTag = "like")
	private String likeReaderName;


	// Leaves every field null and lets BaseItem use its no-argument setup.
	public EleInternalReaderItem() {
		super();
	}

	public EleInternalReaderItem(Boolean equals) {
		super(equals);
	}

	// Builds a lookup item for one ID, passing true to BaseItem.
	public EleInternalReaderItem(String id) {
		super(true);
		this.id = id;
	}

	// Fills only the reader's own t-columns. The joined fields (groupId, groupNo, elevatorNo,
	// elevatorName), likeReaderName and manufacturer all stay null.
	public EleInternalReaderItem(String id, String readerName, String elevatorId, String deviceId, String deviceReaderId, String brandType, Short openTimeout, String remark) {
		super();
		this.id = id;
		this.readerName = readerName;
		this.elevatorId = elevatorId;
		this.deviceId = deviceId;
		this.deviceReaderId = deviceReaderId;
		this.brandType = brandType;
		this.openTimeout = openTimeout;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public String getReaderName() {
		return readerName;
	}

	public String getElevatorId() {
		return elevatorId;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public String getElevatorNo() {
		return elevatorNo;
	}

	public String getElevatorName() {
		return elevatorName;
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

	public Short getOpenTimeout() {
		return openTimeout;
	}

	public String getRemark() {
		return remark;
	}

	public String getLikeReaderName() {
		return likeReaderName;
	}

	// Each setter assigns its field and returns this, so several filter values can be set in one
	// expression.
	public EleInternalReaderItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleInternalReaderItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}

	public EleInternalReaderItem setElevatorId(String elevatorId) {
		this.elevatorId = elevatorId;
		return this;
	}

	public EleInternalReaderItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public EleInternalReaderItem setGroupNo(String groupNo) {
		this.groupNo = groupNo;
		return this;
	}

	public EleInternalReaderItem setElevatorNo(String elevatorNo) {
		this.elevatorNo = elevatorNo;
		return this;
	}

	public EleInternalReaderItem setElevatorName(String elevatorName) {
		this.elevatorName = elevatorName;
		return this;
	}

	public EleInternalReaderItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EleInternalReaderItem setDeviceReaderId(String deviceReaderId) {
		this.deviceReaderId = deviceReaderId;
		return this;
	}

	public EleInternalReaderItem setBrandType(String brandType) {
		this.brandType = brandType;
		return this;
	}

	public EleInternalReaderItem setOpenTimeout(Short openTimeout) {
		this.openTimeout = openTimeout;
		return this;
	}

	public EleInternalReaderItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public EleInternalReaderItem setLikeReaderName(String likeReaderName) {
		this.likeReaderName = likeReaderName;
		return this;
	}

	// The output covers the mapped fields through their getters, with unset values printed as
	// "null". The manufacturer field is not included.
	@Override
	public String toString() {
		return "EleInternalReaderItem(id=" + this.getId() + ", readerName=" + this.getReaderName() + ", elevatorId="
				+ this.getElevatorId() + ", groupId=" + this.getGroupId() + ", groupNo=" + this.getGroupNo()
				+ ", elevatorNo=" + this.getElevatorNo() + ", elevatorName=" + this.getElevatorName() + ", deviceId="
				+ this.getDeviceId() + ", deviceReaderId=" + this.getDeviceReaderId() + ", brandType="
				+ this.getBrandType() + ", openTimeout=" + this.getOpenTimeout() + ", remark=" + this.getRemark()
				+ ", likeReaderName=" + this.getLikeReaderName() + ")";
	}

	// the lift maker of the reader's brand type (KONE, MITSUBISHI, ...), filled by the service
	private String manufacturer;

	// No @Column maps manufacturer, so it is never read from the query itself. Within this class,
	// only setManufacturer assigns it.
	public String getManufacturer() {
		return manufacturer;
	}

	// This setter returns void, unlike the chained setters above.
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
}
