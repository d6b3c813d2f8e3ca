/*
 * Describes one row of a space listing. Each field with @Column takes its value from the named
 * column of the joined query in @From, and rows come back newest first by creation time. Fields
 * with @GridColumn define the grid's columns, and fields with @Condition are filter inputs rather
 * than displayed values. Fields with neither annotation are carried only through their setters and
 * getters. Every setter returns the same instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOINs keep a space even when it has no area or no person. The department is reached
 * only through the person, so d.ID is null whenever PERSON_ID is null or unmatched.
 */
@From(after="SPACE t LEFT JOIN AUTH_AREA a on t.AUTH_AREA_ID = a.ID LEFT JOIN PERS_PERSON p ON t.PERSON_ID = p.ID LEFT JOIN AUTH_DEPARTMENT d ON p.AUTH_DEPT_ID = d.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
		operate = true,
		idField = "id",
		winHeight = 580,
		winWidth = 500,
		operates = {
				@GridOperate(type = "edit", permission = "space:edit", url = "space.do?edit", label = "common_op_edit"),
				@GridOperate(type = "del", permission = "space:del", url = "space.do?del&names=(name)", label = "common_op_del")
		}
)
public class SpaceItem extends BaseItem {
	// The id is shown as the row checkbox, and its sort is set to "na".
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	// Inline editing of the name uses the same permission and URL as the edit row operation, so
	// changing one without the other makes them disagree.
	@Column(name = "t.NAME")
	@GridColumn(
			columnType = "edit",
			label = "space_name",
			width = "120",
			editPermission = "space:edit",
			editUrl = "space.do?edit"
	)
	private String name;

	// The path is loaded from the table but has no grid column. The displayed picture column is
	// the separate spacePicture field.
	@Column(name = "t.PICTURE_PATH")
	private String picturePath;

	// This has no @Column, so nothing in this class fills it from the query. Its cell is produced
	// through spacePictureConvert.
	@GridColumn(label = "space_picture", columnType = "custom", convert = "spacePictureConvert")
	private String spacePicture;

	// The status is a raw Short code that convertSpaceStatus turns into the displayed cell. The
	// codes themselves are not defined here.
	@Column(name = "t.STATUS")
	@GridColumn(
			label = "common_status",
			width = "60",
			columnType = "custom",
			convert = "convertSpaceStatus"
	)
	private Short status;

	@Column(name = "t.CAPACITY")
	@GridColumn(label = "space_capacity")
	private Integer capacity;


	// None of the facility fields has a @Column. Only the names get a grid column, while the ids
	// and numbers are just carried on the item.
	private String spaceFacilityIds;

	private String spaceFacilityNos;

	@GridColumn(label = "space_facility", width = "140")
	private String spaceFacilityNames;

	// Like the facility fields, the device ids have no column mapping, and only the device names
	// are displayed.
	private String spaceDeviceIds;

	@GridColumn(label = "space_leftMenu_spaceDevice", width = "140")
	private String spaceDeviceNames;

	// The area id comes from the space row. The area name beside it comes from the joined
	// AUTH_AREA alias a, so it is null when no area matches.
	@Column(name = "t.AUTH_AREA_ID")
	private String authAreaId;

	@Column(name = "a.NAME")
	@GridColumn(label = "base_area_name", width = "105")
	private String authAreaName;


	// The address column uses an encryptMode given as a configuration expression, paired with the
	// space:address:encryptProp permission string.
	@Column(name = "t.ADDRESS")
	@GridColumn(label = "auth_license_address", width = "140", encryptMode = "${space.address.encryptMode!S2}",
			permission = "space:address:encryptProp")
	private String address;

	@Column(name = "t.PERSON_ID")
	private String personId;

	// The pin is read from the space row itself (t.PERSON_PIN), not from the joined PERS_PERSON
	// alias p.
	@Column(name = "t.PERSON_PIN")
	@GridColumn(label = "space_managerPin", width = "120")
	private String personPin;

	// The manager name has no @Column even though p is joined, so it has to be set on the item. It
	// shares its encryptMode expression with person names and has its own permission string.
	@GridColumn(label = "space_manager", width = "120", encryptMode = "${pers.name.encryptMode}",
			permission = "space:name:encryptProp")
	private String personName;

	// The contact phone is stored on the space row and displayed with the person mobile-phone
	// encryptMode.
	@Column(name = "t.PERSON_TEL")
	@GridColumn(label = "auth_license_contactInfo", width = "120", encryptMode = "${pers.mobilePhone.encryptMode}",
			permission = "space:mobilePhone:encryptProp")
	private String personTel;

	// This is a Boolean column rendered through convertToIcon, so a null value reaches the
	// converter as null.
	@Column(name = "t.SMART_SPACE")
	@GridColumn(label = "space_smartSpace", convert = "convertToIcon", columnType = "custom")
	private Boolean smartSpace;

	@Column(name = "t.REMARK")
	@GridColumn(label = "space_description", width = "140")
	private String remark;

	@Column(name = "t.RETENTION_TIME")
	@GridColumn(label = "space_retentionTime", width = "120")
	private Integer retentionTime;

	@Column(name = "t.DISABLE_REASON")
	@GridColumn(label = "space_disableReason", width = "110")
	private String disableReason;

	// 扩展字段
	private String spaceImgBase64;

	// This and searchDate carry request data as plain strings with no column or condition mapping.
	private String spaceReservationTimeJson;

	private String searchDate;

	// The ids are matched with an "in" test against t.ID. They are used, for example, to narrow a
	// query to selected rows.
	@Condition(value = "t.ID", equalTag = "in")
	private String ids;

	// This restricts rows to the given area ids with an "in" test on the space's AUTH_AREA_ID.
	@Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
	private String areaIdIn;

	// This keeps only spaces whose area is linked to the given user in AUTH_USER_AREA. The doubled
	// single quotes surround the {0} slot where the value is placed.
	@Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	// This keeps only spaces whose manager's department is linked to the user. A space with no
	// person has a null d.ID, and NULL IN (...) is not true in SQL, so that space drops out when
	// this filter is set.
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String deptIdInByUserId;

	@Condition(value = "t.PERSON_ID", equalTag = "in")
	private String personIdIn;

	// The email and zoomId are mapped from the table but have no grid column.
	@Column(name = "t.EMAIL")
	private String email;

	@Column(name = "t.ZOOM_ID")
	private String zoomId;

	public SpaceItem() {

	}

	// Creates an item holding only an id, leaving every other field null.
	public SpaceItem(String id) {
		this.id = id;
	}

	// Each setter assigns its field and returns this, so a query object can be built in one
	// chained expression.
	public SpaceItem setId(String id) {
		this.id = id;
		return this;
	}

	public SpaceItem setName(String name) {
		this.name = name;
		return this;
	}

	public SpaceItem setPicturePath(String picturePath) {
		this.picturePath = picturePath;
		return this;
	}

	public SpaceItem setSpacePicture(String spacePicture) {
		this.spacePicture = spacePicture;
		return this;
	}

	public SpaceItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public SpaceItem setCapacity(Integer capacity) {
		this.capacity = capacity;
		return this;
	}

	public SpaceItem setSpaceFacilityIds(String spaceFacilityIds) {
		this.spaceFacilityIds = spaceFacilityIds;
		return this;
	}

	public SpaceItem setSpaceFacilityNos(String spaceFacilityNos) {
		this.spaceFacilityNos = spaceFacilityNos;
		return this;
	}

	public SpaceItem setSpaceFacilityNames(String spaceFacilityNames) {
		this.spaceFacilityNames = spaceFacilityNames;
		return this;
	}

	public SpaceItem setSpaceDeviceIds(String spaceDeviceIds) {
		this.spaceDeviceIds = spaceDeviceIds;
		return this;
	}

	public SpaceItem setSpaceDeviceNames(String spaceDeviceNames) {
		this.spaceDeviceNames = spaceDeviceNames;
		return this;
	}

	public SpaceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public SpaceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public SpaceItem setAddress(String address) {
		this.address = address;
		return this;
	}

	public SpaceItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public SpaceItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public SpaceItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public SpaceItem setPersonTel(String personTel) {
		this.personTel = personTel;
		return this;
	}

	public SpaceItem setSmartSpace(Boolean smartSpace) {
		this.smartSpace = smartSpace;
		return this;
	}

	public SpaceItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public SpaceItem setRetentionTime(Integer retentionTime) {
		this.retentionTime = retentionTime;
		return this;
	}

	public SpaceItem setDisableReason(String disableReason) {
		this.disableReason = disableReason;
		return this;
	}

	public SpaceItem setSpaceImgBase64(String spaceImgBase64) {
		this.spaceImgBase64 = spaceImgBase64;
		return this;
	}

	public SpaceItem setSpaceReservationTimeJson(String spaceReservationTimeJson) {
		this.spaceReservationTimeJson = spaceReservationTimeJson;
		return this;
	}

	public SpaceItem setSearchDate(String searchDate) {
		this.searchDate = searchDate;
		return this;
	}

	public SpaceItem setIds(String ids) {
		this.ids = ids;
		return this;
	}

	public SpaceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public SpaceItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public SpaceItem setDeptIdInByUserId(String deptIdInByUserId) {
		this.deptIdInByUserId = deptIdInByUserId;
		return this;
	}

	public SpaceItem setPersonIdIn(String personIdIn) {
		this.personIdIn = personIdIn;
		return this;
	}

	public SpaceItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public SpaceItem setZoomId(String zoomId) {
		this.zoomId = zoomId;
		return this;
	}

	// The getters return the stored values as they are, null included.
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPicturePath() {
		return picturePath;
	}

	public String getSpacePicture() {
		return spacePicture;
	}

	public Short getStatus() {
		return status;
	}

	public Integer getCapacity() {
		return capacity;
	}

	public String getSpaceFacilityIds() {
		return spaceFacilityIds;
	}

	public String getSpaceFacilityNos() {
		return spaceFacilityNos;
	}

	public String getSpaceFacilityNames() {
		return spaceFacilityNames;
	}

	public String getSpaceDeviceIds() {
		return spaceDeviceIds;
	}

	public String getSpaceDeviceNames() {
		return spaceDeviceNames;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getAddress() {
		return address;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonTel() {
		return personTel;
	}

	public Boolean getSmartSpace() {
		return smartSpace;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getRetentionTime() {
		return retentionTime;
	}

	public String getDisableReason() {
		return disableReason;
	}

	public String getSpaceImgBase64() {
		return spaceImgBase64;
	}

	public String getSpaceReservationTimeJson() {
		return spaceReservationTimeJson;
	}

	public String getSearchDate() {
		return searchDate;
	}

	public String getIds() {
		return ids;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getUserId() {
		return userId;
	}

	public String getDeptIdInByUserId() {
		return deptIdInByUserId;
	}

	public String getPersonIdIn() {
		return personIdIn;
	}

	public String getEmail() {
		return email;
	}

	public String getZoomId() {
		return zoomId;
	}
}
