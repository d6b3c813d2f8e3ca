/*
 * Represents one conference room row read through the room-to-area join, together with filter
 * inputs and grid display settings for listing rooms. Fields marked @Column carry values selected
 * from the room or area table. Fields marked only @Condition carry SQL fragments with a %s slot
 * for the filter value. Fields marked only @GridColumn, or nothing at all, have no column mapping
 * in this class. The three show...Convertor methods read repairsStatus alone to report which of
 * three repair states the row is in, with null counted as the first.
 */
package com.quanetia.zkbiosecurity.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Every column and condition below refers to alias c, and the area name to alias area. Rows come
 * back sorted by room name in descending order.
 */
@From(after = "OFFICE_CONFEREN_ROOM c LEFT JOIN auth_area area on c.AREA_ID=area.id ")
@OrderBy(after = "c.name DESC")
public class ConferenRoomToOtherItem extends BaseItem
{
	private static final long serialVersionUID = 1L;

	@Column(name = "c.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * Carries the same fragment as roomIdIn, so either field restricts the result to the listed
	 * room ids.
	 */
	@Condition(value = "c.ID IN (%s)", formatType = "quote")
	private String idIn;

	@Column(name = "c.NAME")
	@GridColumn(label = "office_conferen_general_name", width = "250", sortNo = 1)
	private String name;

	@Column(name = "c.CAPACITY")
	@GridColumn(label = "office_conferen_capacity", width = "120", sortNo = 2)
	private Integer capacity;

	/**
	 * The raw EQUIPMENT value is shown through the conferenRoom.equipmentShow custom converter
	 * rather than printed as stored.
	 */
	@GridColumn(label = "office_conferen_equipment", width = "250", convert = "conferenRoom.equipmentShow", columnType = "custom", sortNo = 3)
	@Column(name = "c.EQUIPMENT")
	private String equipment;

	@Column(name = "c.ACC_DEVICE_ID")
	private String accDeviceId;

	/**
	 * Has no column mapping, so the alias stays null unless setAccDeviceAlias is called, and its
	 * grid column is hidden by default.
	 */
	@GridColumn(label = "common_dev_name", width = "120", sortNo = 4, show = false)
	private String accDeviceAlias;

	@Column(name = "c.REMARK")
	private String remark;

	@Condition(value = "c.ID IN (%s)", formatType = "quote")
	private String roomIdIn;

	/**
	 * Uses NOT IN on the same c.ID column that roomIdIn and idIn use with IN.
	 */
	@Condition(value = "c.ID NOT IN (%s)", formatType = "quote")
	private String roomIdNotIn;

	/**
	 * Listed in the grid but not mapped to any column, so it only holds what
	 * setAuthAreaManagerNames stores.
	 */
	@GridColumn(label = "auth_area_manager", width = "160", sortNo = 5)
	private String authAreaManagerNames;

	@Column(name = "c.AREA_ID")
	private String areaId;

	@Condition(value = "c.AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	/**
	 * Comes through the LEFT JOIN, so a room whose AREA_ID matches no area row yields null here;
	 * it shares sortNo 1 with name.
	 */
	@Column(name = "area.NAME")
	@GridColumn(label = "base_area_entity", width = "160", sortNo = 1)
	private String areaName;

	/**
	 * Null and 1 make showRepairConvertor true, 2 makes showReviewConvertor true, and 3 makes
	 * showRepairCompletedConvertor true; any other value makes all three false.
	 */
	@Column(name = "c.REPAIRS_STATUS")
	@GridColumn(label = "office_repairs_status", width = "80", sortNo = 6, columnType = "custom", convert = "convertToStatus")
	private Integer repairsStatus;

	/**
	 * Displayed through the format list, so 1 and 0 show as the yes and no labels; other values
	 * have no entry there.
	 */
	@GridColumn(label = "office_shared_mark", format = "1=common_yes,0=common_no", width = "120", sortNo = 7)
	@Column(name = "c.SHARE_MARK")
	private Integer shareMark;

	@Column(name = "c.INS_DEVICE_ID")
	private String insDeviceId;

	@Condition(value = "c.INS_DEVICE_ID IN (%s)", formatType = "quote")
	private String insDeviceIdIn;

	@Condition(value = "c.ACC_DEVICE_ID IN (%s)", formatType = "quote")
	private String accDeviceIdIn;

	/**
	 * Primitive boolean without annotations, so it starts false and is not read from a column.
	 */
	private boolean currentAreaManager;
	
	/**
	 * Package-private and starts as an empty map; the getter hands out this same instance, so
	 * callers can add entries to it directly.
	 */
	Map<Double, Integer> conferenRoomApplicTimeMap = new HashMap<>();

	/**
	 * Null is treated like status 1. Because shortValue keeps only the low 16 bits, 65537 also
	 * reads as 1 and returns true, while 2 or 3 return false.
	 */
	public Boolean showRepairConvertor()
	{
		if (null == this.repairsStatus)
		{
			return true;
		}
		else if (this.repairsStatus.shortValue() == 1)
		{
			return true;
		}
		return false;
	}

	/**
	 * Unlike showRepairConvertor, this returns false for null; only a short value of 2 returns
	 * true.
	 */
	public Boolean showReviewConvertor()
	{
		if (null == this.repairsStatus)
		{
			return false;
		}
		else if (this.repairsStatus.shortValue() == 2)
		{
			return true;
		}
		return false;
	}

	/**
	 * True only for a short value of 3; null and every other value return false.
	 */
	public Boolean showRepairCompletedConvertor()
	{
		if (null == this.repairsStatus)
		{
			return false;
		}
		else if (this.repairsStatus.shortValue() == 3)
		{
			return true;
		}
		return false;
	}

	public String getId()
	{
		return id;
	}

	public String getIdIn()
	{
		return idIn;
	}

	public String getName()
	{
		return name;
	}

	public Integer getCapacity()
	{
		return capacity;
	}

	public String getEquipment()
	{
		return equipment;
	}

	public String getAccDeviceId()
	{
		return accDeviceId;
	}

	public String getAccDeviceAlias()
	{
		return accDeviceAlias;
	}

	public String getRemark()
	{
		return remark;
	}

	public String getRoomIdIn()
	{
		return roomIdIn;
	}

	public String getRoomIdNotIn()
	{
		return roomIdNotIn;
	}

	public String getAuthAreaManagerNames()
	{
		return authAreaManagerNames;
	}

	public String getAreaId()
	{
		return areaId;
	}

	public String getAreaIdIn()
	{
		return areaIdIn;
	}

	public String getAreaName()
	{
		return areaName;
	}

	public Integer getRepairsStatus()
	{
		return repairsStatus;
	}

	public Integer getShareMark()
	{
		return shareMark;
	}

	public String getInsDeviceId()
	{
		return insDeviceId;
	}

	public String getInsDeviceIdIn()
	{
		return insDeviceIdIn;
	}

	public String getAccDeviceIdIn()
	{
		return accDeviceIdIn;
	}

	public boolean isCurrentAreaManager()
	{
		return currentAreaManager;
	}

	/**
	 * Returns the stored map itself rather than a copy, so changes made by the caller show up in
	 * this item.
	 */
	public Map<Double, Integer> getConferenRoomApplicTimeMap()
	{
		return conferenRoomApplicTimeMap;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setIdIn(String idIn)
	{
		this.idIn = idIn;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setCapacity(Integer capacity)
	{
		this.capacity = capacity;
	}

	public void setEquipment(String equipment)
	{
		this.equipment = equipment;
	}

	public void setAccDeviceId(String accDeviceId)
	{
		this.accDeviceId = accDeviceId;
	}

	public void setAccDeviceAlias(String accDeviceAlias)
	{
		this.accDeviceAlias = accDeviceAlias;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public void setRoomIdIn(String roomIdIn)
	{
		this.roomIdIn = roomIdIn;
	}

	public void setRoomIdNotIn(String roomIdNotIn)
	{
		this.roomIdNotIn = roomIdNotIn;
	}

	public void setAuthAreaManagerNames(String authAreaManagerNames)
	{
		this.authAreaManagerNames = authAreaManagerNames;
	}

	public void setAreaId(String areaId)
	{
		this.areaId = areaId;
	}

	public void setAreaIdIn(String areaIdIn)
	{
		this.areaIdIn = areaIdIn;
	}

	public void setAreaName(String areaName)
	{
		this.areaName = areaName;
	}

	public void setRepairsStatus(Integer repairsStatus)
	{
		this.repairsStatus = repairsStatus;
	}

	public void setShareMark(Integer shareMark)
	{
		this.shareMark = shareMark;
	}

	public void setInsDeviceId(String insDeviceId)
	{
		this.insDeviceId = insDeviceId;
	}

	public void setInsDeviceIdIn(String insDeviceIdIn)
	{
		this.insDeviceIdIn = insDeviceIdIn;
	}

	public void setAccDeviceIdIn(String accDeviceIdIn)
	{
		this.accDeviceIdIn = accDeviceIdIn;
	}

	public void setCurrentAreaManager(boolean currentAreaManager)
	{
		this.currentAreaManager = currentAreaManager;
	}

	/**
	 * Stores the given reference as is; passing null makes the getter return null from then on.
	 */
	public void setConferenRoomApplicTimeMap(Map<Double, Integer> conferenRoomApplicTimeMap)
	{
		this.conferenRoomApplicTimeMap = conferenRoomApplicTimeMap;
	}
}
