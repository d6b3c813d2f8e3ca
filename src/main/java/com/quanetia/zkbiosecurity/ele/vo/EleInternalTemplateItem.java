/*
 * Maps one template row that ties an internal reader to a building and a floor, along with four
 * door settings for departure and destination. The @From string left-joins ELE_INTERNAL_TEMPLATE t
 * to ELE_BUILDING, ELE_FLOOR and ELE_INTERNAL_READER. This brings in the building name, floor
 * name, floor number and reader name. A template whose building, floor or reader row is missing
 * still comes back, with those fields null. Rows are ordered oldest first by t.CREATE_TIME ASC,
 * unlike the other items here. EleInternalTemplateEditVOItem carries lists of these rows for
 * linking and unlinking.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 *  梯控模板内部读头关联表实体信息vo
 *
 */
@From(after="ELE_INTERNAL_TEMPLATE t left join ELE_BUILDING b on b.ID=t.BUILDING_ID left join ELE_FLOOR f on f.id = t.FLOOR_ID  "
		+ "left join ELE_INTERNAL_READER er on er.id = t.INTERNAL_READER_ID ")
@OrderBy(after="t.CREATE_TIME ASC")
public class EleInternalTemplateItem extends BaseItem {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -6116068136265540822L;
	
	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
	private String id; //ID

	/**
	 * This has no GridColumn. The building is shown in the grid through buildingName, taken from
	 * the joined b.NAME.
	 */
	@Column(name = "t.BUILDING_ID")
	private String buildingId; //所属楼宇ID

	@GridColumn(label ="eleExt_building_name" , width = "250")
	@Column(name = "b.NAME")
	private String buildingName; //楼栋名称
	
	@Column(name = "t.FLOOR_ID")
	private String floorId;
	
	@Column(name = "f.NAME")
	@GridColumn(label = "ele_floor_name", width = "150")
	private String floorName; //楼层名称
	
	/**
	 * The floor number comes only from the joined floor row. The full constructor does not take
	 * it, so it stays null unless a query or setFloorNo fills it.
	 */
	@Column(name = "f.FLOOR_NO")
	private Short floorNo; //楼层号
	
	@Column(name = "t.INTERNAL_READER_ID")
	private String internalReaderId; //内部读头ID

	@GridColumn(label ="ele_external_reader_name" , width = "250")
	@Column(name = "er.READER_NAME")
	private String readerName; //内部读头名称
	
	/**
	 * The four door fields use Integer, so a row with no door value stays null instead of being
	 * read as 0.
	 */
	@Column(name = "t.DEPARTURE_FRONT_DOOR")
	private Integer departureFrontDoor; //出发前门类型

	@Column(name = "t.DEPARTURE_BACK_DOOR")
	private Integer departureBackDoor; //出发后门类型
	
	@Column(name = "t.DESTINATION_FRONT_DOOR")
	private Integer destinationFrontDoor; //到达前门类型

	@Column(name = "t.DESTINATION_BACK_DOOR")
	private Integer destinationBackDoor; //到达后门类型

	/**
	 * This is a String matched exactly with "=", so a filter must give the stored status text
	 * exactly.
	 */
	@Column(name = "t.ONLINE_STATUS", equalTag = "=")
	private String onlineStatus;


	public EleInternalTemplateItem() {
		super();
	}


	/**
	 * Passes the caller's Boolean straight to BaseItem. The id constructor below always passes
	 * true.
	 */
	public EleInternalTemplateItem(Boolean equals) {
		super(equals);
	}


	public EleInternalTemplateItem(String id) {
		super(true);
		this.id = id;
	}


	/**
	 * Besides the IDs, this also takes buildingName, floorName and readerName, so a row built in
	 * code can be shown without the joins. Only floorNo is left null.
	 */
	public EleInternalTemplateItem(String id, String buildingId, String buildingName, String floorId, String floorName,
			String internalReaderId, String readerName, Integer departureFrontDoor, Integer departureBackDoor,
			Integer destinationFrontDoor, Integer destinationBackDoor, String onlineStatus) {
		super();
		this.id = id;
		this.buildingId = buildingId;
		this.buildingName = buildingName;
		this.floorId = floorId;
		this.floorName = floorName;
		this.internalReaderId = internalReaderId;
		this.readerName = readerName;
		this.departureFrontDoor = departureFrontDoor;
		this.departureBackDoor = departureBackDoor;
		this.destinationFrontDoor = destinationFrontDoor;
		this.destinationBackDoor = destinationBackDoor;
		this.onlineStatus = onlineStatus;
	}


	public String getId() {
		return id;
	}


	public String getBuildingId() {
		return buildingId;
	}


	public String getBuildingName() {
		return buildingName;
	}


	public String getFloorId() {
		return floorId;
	}


	public String getFloorName() {
		return floorName;
	}


	public Short getFloorNo() {
		return floorNo;
	}


	public String getInternalReaderId() {
		return internalReaderId;
	}


	public String getReaderName() {
		return readerName;
	}


	public Integer getDepartureFrontDoor() {
		return departureFrontDoor;
	}


	public Integer getDepartureBackDoor() {
		return departureBackDoor;
	}


	public Integer getDestinationFrontDoor() {
		return destinationFrontDoor;
	}


	public Integer getDestinationBackDoor() {
		return destinationBackDoor;
	}


	public String getOnlineStatus() {
		return onlineStatus;
	}


	/**
	 * Setters return this, so a template row can be filled in one chain, e.g. new
	 * EleInternalTemplateItem().setFloorId(f).setInternalReaderId(r).
	 */
	public EleInternalTemplateItem setId(String id) {
		this.id = id;
		return this;
	}


	public EleInternalTemplateItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}


	public EleInternalTemplateItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}


	public EleInternalTemplateItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}


	public EleInternalTemplateItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}


	public EleInternalTemplateItem setFloorNo(Short floorNo) {
		this.floorNo = floorNo;
		return this;
	}


	public EleInternalTemplateItem setInternalReaderId(String internalReaderId) {
		this.internalReaderId = internalReaderId;
		return this;
	}


	public EleInternalTemplateItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}


	public EleInternalTemplateItem setDepartureFrontDoor(Integer departureFrontDoor) {
		this.departureFrontDoor = departureFrontDoor;
		return this;
	}


	public EleInternalTemplateItem setDepartureBackDoor(Integer departureBackDoor) {
		this.departureBackDoor = departureBackDoor;
		return this;
	}


	public EleInternalTemplateItem setDestinationFrontDoor(Integer destinationFrontDoor) {
		this.destinationFrontDoor = destinationFrontDoor;
		return this;
	}


	public EleInternalTemplateItem setDestinationBackDoor(Integer destinationBackDoor) {
		this.destinationBackDoor = destinationBackDoor;
		return this;
	}


	public EleInternalTemplateItem setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
		return this;
	}


	/**
	 * Every field, including floorNo, is printed through its getter, and an unset value prints as
	 * "null".
	 */
	@Override
	public String toString() {
		return "EleInternalTemplateItem(id=" + this.getId() + ", buildingId=" + this.getBuildingId() + ", buildingName="
				+ this.getBuildingName() + ", floorId=" + this.getFloorId() + ", floorName=" + this.getFloorName()
				+ ", floorNo=" + this.getFloorNo() + ", internalReaderId=" + this.getInternalReaderId()
				+ ", readerName=" + this.getReaderName() + ", departureFrontDoor=" + this.getDepartureFrontDoor()
				+ ", departureBackDoor=" + this.getDepartureBackDoor() + ", destinationFrontDoor="
				+ this.getDestinationFrontDoor() + ", destinationBackDoor=" + this.getDestinationBackDoor()
				+ ", onlineStatus=" + this.getOnlineStatus() + ")";
	}

}
