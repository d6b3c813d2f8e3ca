/*
 * Holds one row of a door picker grid. Only @GridConfig and @GridColumn appear here, with no table
 * or column binding, so every value comes in through the chained setters. The first five fields
 * are the visible columns, numbered by sortNo, and id is the first of them, with column type 'ra'.
 * deviceId, type, selectId and areaId are not shown and only travel with the row.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class AttSelectDoorItem extends BaseItem {
	
  @GridColumn(columnType = "ra", width = "40",sortNo = 0)
  private String id;

  @GridColumn(label = "acc_door_name", width="120", sortNo = 1)
  private String doorName;
  
  /**
   * A Short rather than a String, so the door number is held as a number; it stays null until
   * setDoorNo is called.
   */
  @GridColumn(label = "acc_door_number", width="60", sortNo = 2)
  private Short doorNo;

  @GridColumn(label = "common_ownedDev", width="120", sortNo = 3)
  private String deviceAlias;

  @GridColumn(label = "common_dev_sn", width="*", sortNo = 4)
  private String deviceSn;

  /**
   * None of the next four fields has a grid annotation, so they are not declared as columns and
   * are reached only through their getters and setters.
   */
  private String deviceId;
  
  private String type;
  
  private String selectId;

  private String areaId;
  
  
  public AttSelectDoorItem setId(String id) {
    this.id = id;
    return this;
  }

public AttSelectDoorItem setDoorName(String doorName) {
    this.doorName = doorName;
    return this;
  }

  public AttSelectDoorItem setDoorNo(Short doorNo) {
    this.doorNo = doorNo;
    return this;
  }

  public AttSelectDoorItem setDeviceAlias(String deviceAlias) {
    this.deviceAlias = deviceAlias;
    return this;
  }

  public AttSelectDoorItem setDeviceSn(String deviceSn) {
    this.deviceSn = deviceSn;
    return this;
  }
  
  public AttSelectDoorItem setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }
  
  public AttSelectDoorItem setType(String type) {
    this.type = type;
    return this;
  }
  
  public AttSelectDoorItem setSelectId(String selectId) {
    this.selectId = selectId;
    return this;
  }

  public AttSelectDoorItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

public String getId() {
  return id;
}

  public String getDoorName() {
    return doorName;
  }

  public Short getDoorNo() {
    return doorNo;
  }

  public String getDeviceAlias() {
    return deviceAlias;
  }
  
  public String getDeviceSn() {
    return deviceSn;
  }
  
  public String getDeviceId() {
  	return deviceId;
  }
  
  public String getType() {
    return type;
  }
  
  public String getSelectId() {
    return selectId;
  }

  public String getAreaId() {
		return areaId;
	}

}
