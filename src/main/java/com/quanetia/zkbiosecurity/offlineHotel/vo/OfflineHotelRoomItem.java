/*
 * Describes one row of the room list, reading each room with its floor, building and room type,
 * and also carrying form and request values that have no column. The @From uses LEFT JOINs, so a
 * room whose floor, building or room type row is missing still appears, with those joined fields
 * null. Rows sort by building code, then floor code, then room code, all ascending. The grid has a
 * checkbox per row, an editable name column and a delete operation tied to a permission. Setters
 * return this for chaining, and a few fields start with non-null defaults that getters return
 * until overwritten.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * The join chain runs room to floor to building, so a room whose floor exists but whose floor's
 * BUILDING_ID matches no building still has floor fields while all building fields are null.
 */
@From(after = "OFFLINE_HOTEL_ROOM t LEFT JOIN OFFLINE_HOTEL_FLOOR f ON f.ID = t.FLOOR_ID LEFT JOIN OFFLINE_HOTEL_BUILDING b ON b.ID = f.BUILDING_ID LEFT JOIN OFFLINE_HOTEL_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID ")
@OrderBy(after = " b.CODE ASC , f.CODE ASC , t.CODE ASC")
@GridConfig(operate = true, winHeight = 360, winWidth = 380, operates = {
		@GridOperate(type = "del", permission = "offlineHotel:room:del", url = "/offlineHotelRoom.do?del", label = "common_op_del"),
})
public class OfflineHotelRoomItem extends BaseItem{

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	// inId restricts t.ID with an in test, separate from id, which is a selected column.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	
	@Column(name = "t.UPDATE_TIME")
	private java.util.Date updateTime;

	// Defaults to true and has no @Column, so every new item reports true from
	// isChangeRoomTypeFlag until setChangeRoomTypeFlag(false) is called.
	private boolean changeRoomTypeFlag = true;

	// Name is the only editable grid column; it names its own edit URL and edit permission,
	// separate from those of the delete operation.
	@Column(name = "t.NAME")
	@GridColumn(label = "offlineHotel_room_roomName", width = "220", columnType="edit",editPermission="offlineHotel:room:edit", editUrl="/offlineHotelRoom.do?edit")
	private String name;

	@Column(name = "b.ID")
	private String buildingId;
	
	// Building and floor codes are selected for each row but have no grid column; they are the
	// keys of the sort order above, while only the names are shown.
	@Column(name = "b.CODE")
	private Integer buildingCode;
	
	@Column(name = "b.NAME")
    @GridColumn(label = "offlineHotel_room_buildName", width = "150")
	private String buildingName;

	@Column(name = "f.ID")
	private String floorId;
	
	@Column(name = "f.CODE")
	private Integer floorCode;
	
	@Column(name = "f.NAME")
    @GridColumn(label = "offlineHotel_room_floorName", width = "150")
	private String floorName;

	@Column(name = "t.CODE")
	private Integer code;
	
	@Column(name = "t.ROOM_NUMBER")
	private Integer roomNumber;

	@Column(name = "t.ROOM_TYPE_ID")
	private String roomTypeId;
	
	// These come from the LEFT JOIN on ROOM_TYPE_ID, so a room whose type id matches no type row
	// keeps roomTypeId but has null roomTypeName, roomTypeType, bedCount and maxGuestCount.
	@Column(name = "roomType.NAME")
    @GridColumn(label = "offlineHotel_room_roomType", width = "150")
	private String roomTypeName;
	
	@Column(name = "roomType.TYPE")
	private Short roomTypeType;
	
	@Column(name = "roomType.BED_COUNT")
	@GridColumn(label = "offlineHotel_room_bedNum", width = "150")
	private Integer bedCount;
	
	@Column(name = "roomType.MAX_GUEST_COUNT")
	private Integer maxGuestCount;

	// Because 0 and 1 share one label, as do 2 and 3, the grid cannot tell those pairs apart; 4
	// has no entry, so a room with status 4 gets no label from this map.
	@Column(name = "t.STATUS")
	@GridColumn(label = "offlineHotel_reception_roomStatus", width = "150", format = ""
			+ "0=hotel_room_alreadyLive,"
			+ "1=hotel_room_alreadyLive," //心知悖结,与入住是同一个值
			+ "2=hotel_room_delayed,"
			+ "3=hotel_room_delayed," //心知逾时,与延期是同一个值
			+ "5=hotel_room_setVacancy,"
			+ "6=hotel_room_setDirty,"
			+ "7=hotel_room_setMaintain,"
			+ "8=hotel_reception_stopUsing"
	)
	private Short status;
	
	@Column(name = "t.STATUS_BACKUP")
	private Short statusBackUp;
	
	// inStatus and notInStatus both point at t.STATUS, with in and not in tests, and hold the set
	// as one String, while status itself holds a single Short.
	@Column(name = "t.STATUS", equalTag = "in")
	private String inStatus;
	
	@Column(name = "t.STATUS", equalTag = "not in")
	private String notInStatus;

	@Column(name = "t.SERVICE_STATUS")
	private Short serviceStatus;
	
	@Column(name = "t.DISTURB_STATUS")
	private Short disturbStatus;

	@Column(name = "t.EDITING_STATUS")
	private Short editingStatus;
	
	@Column(name = "t.ROOM_NUMBER_SETTED")
	private Boolean roomNumberSetted;

	// These fields have no @Column, so no query column is named for them.
	private String manualInputBuilding;
	private String manualInputFloor;
	
	// startIndex has no column while startIndexAddZero maps to t.START_INDEX_ADD_ZEROS, so only
	// the latter names a column of the room row.
	private Integer startIndex;
	
	@Column(name = "t.START_INDEX_ADD_ZEROS")
	private String startIndexAddZero;
	
	// count starts at 0, not null, so getCount returns null only after setCount(null).
	private Integer count = 0;
	
	// Both start as empty strings rather than null, so calling length() or concatenating them
	// works before any setter runs.
	private String guestName = "";
	private String guestPhone = "";

	// bookId and queryBookId are separate unmapped fields; neither has a @Column or @Condition
	// here.
	private String bookId;

	private String queryBookId;

	private String bookType;
	
	@Column(name = "t.REMARK")
	private String remark;
	
	//是否可以有退房记录(或者已入住)
	private String leavingFlag;
	//是否可以入住
	private String stayingFlag;
	
	// subOrderId has no column on the room query; nothing in this class fills it except
	// setSubOrderId.
	private String subOrderId;
	
	//多选门禁等级ID,用","隔开
	private String accLevelIds;
	//多选门禁等级名称,用","隔开
	private String accLevelNames;
	//多选梯控等级ID,用","隔开
	private String eleLevelIds;
	//多选梯控等级名称,用","隔开
	private String eleLevelNames;

	// guestCards has no mapping and starts null, so a caller must check for null before iterating
	// unless a list has been set.
	private List<OfflineHotelGuestCardItem> guestCards;
	
	public OfflineHotelRoomItem() {
		super();
	}
	
	public OfflineHotelRoomItem(Boolean equals) {
		super(equals);
	}
	
	// Equivalent to new OfflineHotelRoomItem(true) followed by setId(id).
	public OfflineHotelRoomItem(String id) {
		super(true);
		this.id = id;
	}
	
	public String getId() {
		return this.id;
	}

    public String getInId() {
        return inId;
    }

	public java.util.Date getUpdateTime() {
		return updateTime;
	}

    public boolean isChangeRoomTypeFlag() {
        return changeRoomTypeFlag;
    }

    public String getName() {
		return name;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public Integer getBuildingCode() {
		return buildingCode;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getFloorId() {
		return floorId;
	}

	public Integer getFloorCode() {
		return floorCode;
	}

	public String getFloorName() {
		return floorName;
	}

	public Integer getCode() {
		return code;
	}

	public Integer getRoomNumber() {
		return roomNumber;
	}

    public String getRoomTypeId() {
        return roomTypeId;
    }

	public String getRoomTypeName() {
		return roomTypeName;
	}

    public Short getRoomTypeType() {
        return roomTypeType;
    }

    public Integer getBedCount() {
		return bedCount;
	}
	
	public Integer getMaxGuestCount() {
        return maxGuestCount;
    }

	public Short getStatus() {
		return status;
	}
	
	public Short getStatusBackUp() {
		return statusBackUp;
	}

    public String getInStatus() {
		return inStatus;
	}

    public String getNotInStatus() {
		return notInStatus;
	}

    public Short getServiceStatus() {
		return serviceStatus;
	}

	public Short getDisturbStatus() {
		return disturbStatus;
	}

    public Short getEditingStatus() {
		return editingStatus;
	}

    public Boolean getRoomNumberSetted() {
        return roomNumberSetted;
    }

    public String getManualInputBuilding() {
		return manualInputBuilding;
	}

    public String getManualInputFloor() {
		return manualInputFloor;
	}

    public Integer getStartIndex() {
        return startIndex;
    }
    
    public String getStartIndexAddZero() {
    	return startIndexAddZero;
    }

	public Integer getCount() {
		return count;
	}

    public String getGuestName() {
        return guestName;
    }

    public String getGuestPhone() {
        return guestPhone;
    }

    public String getBookId() {
        return bookId;
    }

    public String getQueryBookId() {
        return queryBookId;
    }

    public String getBookType() {
        return bookType;
    }

    public String getRemark() {
        return remark;
    }

    public String getLeavingFlag() {
        return leavingFlag;
    }

    public String getStayingFlag() {
        return stayingFlag;
    }

    public String getSubOrderId() {
        return subOrderId;
    }
    
    public String getAccLevelIds() {
    	return accLevelIds;
    }
    
    public String getAccLevelNames() {
    	return accLevelNames;
    }
    
    public String getEleLevelIds() {
    	return eleLevelIds;
    }
    
    public String getEleLevelNames() {
    	return eleLevelNames;
    }

	public List<OfflineHotelGuestCardItem> getGuestCards() {
		return guestCards;
	}

	// Each setter assigns its field and returns this, so a query object can be built as new
	// OfflineHotelRoomItem().setBuildingId(b).setFloorId(f).
	public OfflineHotelRoomItem setId(String id) {
		this.id = id;
		return this;
	}

    public OfflineHotelRoomItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

	public OfflineHotelRoomItem setUpdateTime(java.util.Date updateTime) {
		this.updateTime = updateTime;
		return this;
	}

    public OfflineHotelRoomItem setChangeRoomTypeFlag(boolean changeRoomTypeFlag) {
        this.changeRoomTypeFlag = changeRoomTypeFlag;
        return this;
    }

    public OfflineHotelRoomItem setName(String name) {
		this.name = name;
		return this;
	}

	public OfflineHotelRoomItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public OfflineHotelRoomItem setBuildingCode(Integer buildingCode) {
		this.buildingCode = buildingCode;
		return this;
	}

	public OfflineHotelRoomItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public OfflineHotelRoomItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public OfflineHotelRoomItem setFloorCode(Integer floorCode) {
		this.floorCode = floorCode;
		return this;
	}

	public OfflineHotelRoomItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public OfflineHotelRoomItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	public OfflineHotelRoomItem setRoomNumber(Integer roomNumber) {
		this.roomNumber = roomNumber;
		return this;
	}

    public OfflineHotelRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

	public OfflineHotelRoomItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

    public OfflineHotelRoomItem setRoomTypeType(Short roomTypeType) {
        this.roomTypeType = roomTypeType;
        return this;
    }

	public OfflineHotelRoomItem setBedCount(Integer bedCount) {
		this.bedCount = bedCount;
		return this;
	}

	public OfflineHotelRoomItem setMaxGuestCount(Integer maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

	public OfflineHotelRoomItem setStatus(Short status) {
		this.status = status;
		return this;
	}
	
	public OfflineHotelRoomItem setStatusBackUp(Short statusBackUp) {
		this.statusBackUp = statusBackUp;
		return this;
	}

    public OfflineHotelRoomItem setInStatus(String inStatus) {
		this.inStatus = inStatus;
		return this;
	}

    public OfflineHotelRoomItem setNotInStatus(String notInStatus) {
        this.notInStatus = notInStatus;
        return this;
    }

    public OfflineHotelRoomItem setServiceStatus(Short serviceStatus) {
		this.serviceStatus = serviceStatus;
		return this;
	}

	public OfflineHotelRoomItem setDisturbStatus(Short disturbStatus) {
		this.disturbStatus = disturbStatus;
		return this;
	}

    public OfflineHotelRoomItem setEditingStatus(Short editingStatus) {
		this.editingStatus = editingStatus;
		return this;
	}

    public OfflineHotelRoomItem setRoomNumberSetted(Boolean roomNumberSetted) {
        this.roomNumberSetted = roomNumberSetted;
        return this;
    }

    public OfflineHotelRoomItem setManualInputBuilding(String manualInputBuilding) {
		this.manualInputBuilding = manualInputBuilding;
		return this;
	}

    public OfflineHotelRoomItem setManualInputFloor(String manualInputFloor) {
		this.manualInputFloor = manualInputFloor;
		return this;
	}

    public OfflineHotelRoomItem setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
        return this;
    }
    
    public OfflineHotelRoomItem setStartIndexAddZero(String startIndexAddZero) {
    	this.startIndexAddZero = startIndexAddZero;
    	return this;
    }

	// Accepts null, which replaces the 0 default; getCount then returns null.
	public OfflineHotelRoomItem setCount(Integer count) {
		this.count = count;
		return this;
	}

    public OfflineHotelRoomItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public OfflineHotelRoomItem setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
        return this;
    }

    public OfflineHotelRoomItem setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public OfflineHotelRoomItem setQueryBookId(String queryBookId) {
        this.queryBookId = queryBookId;
        return this;
    }

    public OfflineHotelRoomItem setBookType(String bookType) {
        this.bookType = bookType;
        return this;
    }

    public OfflineHotelRoomItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public OfflineHotelRoomItem setLeavingFlag(String leavingFlag) {
        this.leavingFlag = leavingFlag;
        return this;
    }

    public OfflineHotelRoomItem setStayingFlag(String stayingFlag) {
        this.stayingFlag = stayingFlag;
        return this;
    }

    public OfflineHotelRoomItem setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }
    
    public OfflineHotelRoomItem setAccLevelIds(String accLevelIds) {
    	this.accLevelIds = accLevelIds;
    	return this;
    }

    public OfflineHotelRoomItem setAccLevelNames(String accLevelNames) {
    	this.accLevelNames = accLevelNames;
    	return this;
    }

    public OfflineHotelRoomItem setEleLevelIds(String eleLevelIds) {
    	this.eleLevelIds = eleLevelIds;
    	return this;
    }

    public OfflineHotelRoomItem setEleLevelNames(String eleLevelNames) {
    	this.eleLevelNames = eleLevelNames;
    	return this;
    }

	// The list reference is stored as passed, not copied, so later changes to the caller's list
	// show through getGuestCards.
	public OfflineHotelRoomItem setGuestCards(List<OfflineHotelGuestCardItem> guestCards) {
		this.guestCards = guestCards;
		return this;
	}
}
