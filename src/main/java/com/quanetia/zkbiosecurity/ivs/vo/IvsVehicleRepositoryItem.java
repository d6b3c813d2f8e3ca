/*
 * Holds one vehicle record as a plain data item, with grid annotations that describe a vehicle
 * listing with view, edit and delete actions. Each setter assigns its field and returns the same
 * instance, so values can be set in a chain, and each getter returns the stored value unchanged.
 * No field is checked or defaulted, so any value never set reads back as null.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * The edit and delete URLs name fields in parentheses: (id) and (name) for edit, (lpn) for delete.
 * Each name matches a field declared below, so renaming one of these fields leaves its placeholder
 * without a matching field. The view action names a click handler instead of a URL.
 */
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 550, operates = {
		@GridOperate(type = "custom", click = "viewVehicleInfo", label = "ivs_viewInformation"),
		@GridOperate(type = "edit", url = "ivsClientParentDevice.do?editVehicleInfo&id=(id)&name=(name)", label = "common_op_edit"),
		@GridOperate(type = "del", url = "ivsClientParentDevice.do?delVehicleInfo&lpn=(lpn)", label = "common_op_del") })
public class IvsVehicleRepositoryItem extends BaseItem implements Serializable {

	// A checkbox column 40 wide; id is also the field named as idField in the grid configuration
	// above.
	@GridColumn(checkbox = true, width = "40")
	private String id;

	private String groupId;
	private String name;
	private String type;
	// The plate number column takes its encryption mode and its permission from ${...}
	// expressions, not fixed values, so how the plate shows depends on settings resolved outside
	// this class.
	@GridColumn(label = "ivs_vehicle_lpn", width = "100", sort = "na", encryptMode = "${pers.carPlate.encryptMode}", permission = "${ivs:lpn:encryptProp}")
	private String lpn;
	// Holds a numeric code as text. The format maps codes 0 to 10 to color label keys, so "5" maps
	// to ivs_color_green, and a code outside that list has no entry.
	@GridColumn(label = "ivs_vehicle_vehicleColor", width = "100", format = "0=ivs_color_white,1=ivs_color_gray,2=ivs_color_yellow,3=ivs_color_pink,4=ivs_color_red,5=ivs_color_green,6=ivs_color_blue,7=ivs_color_brown,8=ivs_color_black,9=ivs_color_unknown,10=ivs_color_purple", sort = "na")
	private String vehicleColor;
	// Uses its own code table, not the vehicle color one. It has no entries for 1, 3, 4 or 7 and
	// adds 11 to 13, so "12" maps to ivs_color_red here, while in vehicleColor 12 has no entry and
	// red is 4.
	@GridColumn(label = "ivs_vehicle_plateColor", width = "100", format = "0=ivs_color_white,2=ivs_color_yellow,5=ivs_color_green,6=ivs_color_blue,8=ivs_color_black,9=ivs_color_unknown,10=ivs_color_GradientGreen,11=ivs_color_yellowAndGreen,12=ivs_color_red,13=ivs_color_gray", sort = "na")
	private String plateColor;
	private String vehicleBrand;
	private String vehicleYear;
	private String vehicleSub;
	@GridColumn(label = "ivs_vehicle_ownerName", width = "100", sort = "na")
	private String ownerName;
	@GridColumn(label = "ivs_vehicle_ownerId", width = "100", sort = "na")
	private String ownerId;
	private String plateId;
	private String brandType;
	private String description;
	private String plateUse;
	private String carType;
	private String year;
	private String creator;
	private String createTime;
	private String updateTime;
	// Stores the list passed to setGroup as is, without copying, so later changes to that list
	// show through getGroup.
	private List<IvsVehicleGroupItem> group;
	// Boolean wrappers, so status and owner are null until set, and callers that unbox them must
	// allow for that.
	private Boolean status;
	private Boolean owner;
	// The picture bytes are stored and returned by reference, not copied, so writing into the
	// array from getPictures changes this item's data. pictureUrl is a separate field and nothing
	// here derives it from these bytes.
	private byte[] pictures;
	private String pictureUrl;

	public IvsVehicleRepositoryItem setId(String id) {
		this.id = id;
		return this;
	}
	public IvsVehicleRepositoryItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}
	public IvsVehicleRepositoryItem setName(String name) {
		this.name = name;
		return this;
	}
	public IvsVehicleRepositoryItem setType(String type) {
		this.type = type;
		return this;
	}
	public IvsVehicleRepositoryItem setLpn(String lpn) {
		this.lpn = lpn;
		return this;
	}
	public IvsVehicleRepositoryItem setVehicleColor(String vehicleColor) {
		this.vehicleColor = vehicleColor;
		return this;
	}
	public IvsVehicleRepositoryItem setPlateColor(String plateColor) {
		this.plateColor = plateColor;
		return this;
	}
	public IvsVehicleRepositoryItem setVehicleBrand(String vehicleBrand) {
		this.vehicleBrand = vehicleBrand;
		return this;
	}
	public IvsVehicleRepositoryItem setVehicleYear(String vehicleYear) {
		this.vehicleYear = vehicleYear;
		return this;
	}
	public IvsVehicleRepositoryItem setVehicleSub(String vehicleSub) {
		this.vehicleSub = vehicleSub;
		return this;
	}
	public IvsVehicleRepositoryItem setOwnerName(String ownerName) {
		this.ownerName = ownerName;
		return this;
	}
	public IvsVehicleRepositoryItem setOwnerId(String ownerId) {
		this.ownerId = ownerId;
		return this;
	}
	public IvsVehicleRepositoryItem setPlateId(String plateId) {
		this.plateId = plateId;
		return this;
	}
	public IvsVehicleRepositoryItem setBrandType(String brandType) {
		this.brandType = brandType;
		return this;
	}
	public IvsVehicleRepositoryItem setDescription(String description) {
		this.description = description;
		return this;
	}
	public IvsVehicleRepositoryItem setPlateUse(String plateUse) {
		this.plateUse = plateUse;
		return this;
	}
	public IvsVehicleRepositoryItem setCarType(String carType) {
		this.carType = carType;
		return this;
	}
	public IvsVehicleRepositoryItem setYear(String year) {
		this.year = year;
		return this;
	}
	public IvsVehicleRepositoryItem setCreator(String creator) {
		this.creator = creator;
		return this;
	}
	public IvsVehicleRepositoryItem setCreateTime(String createTime) {
		this.createTime = createTime;
		return this;
	}
	public IvsVehicleRepositoryItem setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
		return this;
	}
	public IvsVehicleRepositoryItem setGroup(List<IvsVehicleGroupItem> group) {
		this.group = group;
		return this;
	}
	public IvsVehicleRepositoryItem setStatus(Boolean status) {
		this.status = status;
		return this;
	}
	public IvsVehicleRepositoryItem setOwner(Boolean owner) {
		this.owner = owner;
		return this;
	}
	
	public IvsVehicleRepositoryItem setPictures(byte[] pictures) {
		this.pictures = pictures;
		return this;
	}
	public IvsVehicleRepositoryItem setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
		return this;
	}
	public String getId() {
		return id;
	}

	public String getGroupId() {
		return groupId;
	}
	public String getName() {
		return name;
	}
	public String getType() {
		return type;
	}
	public String getLpn() {
		return lpn;
	}
	public String getVehicleColor() {
		return vehicleColor;
	}
	public String getPlateColor() {
		return plateColor;
	}
	public String getVehicleBrand() {
		return vehicleBrand;
	}
	public String getVehicleYear() {
		return vehicleYear;
	}
	public String getVehicleSub() {
		return vehicleSub;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public String getOwnerId() {
		return ownerId;
	}
	public String getPlateId() {
		return plateId;
	}
	public String getBrandType() {
		return brandType;
	}
	public String getDescription() {
		return description;
	}
	public String getPlateUse() {
		return plateUse;
	}
	public String getCarType() {
		return carType;
	}
	public String getYear() {
		return year;
	}
	public String getCreator() {
		return creator;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public List<IvsVehicleGroupItem> getGroup() {
		return group;
	}
	public Boolean getStatus() {
		return status;
	}
	public Boolean getOwner() {
		return owner;
	}
	public byte[] getPictures() {
		return pictures;
	}
	public String getPictureUrl() {
		return pictureUrl;
	}
	
}
