/*
 * Describes a device picker grid over the ATT_DEVICE table aliased t, newest rows first by
 * t.CREATE_TIME, where each annotated field binds a column of t, shows as a grid column, or both.
 * Fields such as areaId, inId, notInId and areaIdIn carry a column or a condition but no grid
 * column, so they serve only to narrow the query. authAreaName is the reverse: it shows in the
 * grid without any column binding. Every setter returns this, so a query item can be built in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AttSelectDeviceItem extends BaseItem {

  @Column(name = "t.ID")
  @GridColumn(checkbox = true, width = "40", sortNo = 0)
  private String id;

  @Column(name = "t.DEV_NAME")
  @GridColumn(label = "common_dev_name", width="120", sortNo = 1)
  private String devName;

  @Column(name = "t.DEV_MODEL")
  @GridColumn(label = "common_dev_deviceModel", width="90", sortNo = 2)
  private String devModel;

  /**
   * Binds t.AUTH_AREA_ID with no grid entry; equalTag '=' compares the column to a single area id.
   */
  @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
  private String areaId;
  
  @GridColumn(label = "base_area_name", width="90", sortNo = 4)
  private String authAreaName;

  @Column(name = "t.DEV_SN")
  @GridColumn(label = "att_device_devSn", width="*", sortNo = 3)
  private String devSn;

  /**
   * Rendered by the custom convert function convertToIcon rather than as plain text, and it
   * carries no sortNo, unlike the other visible columns.
   */
  @Column(name = "t.STATUS")
  @GridColumn(label = "att_device_status",  columnType="custom", convert = "convertToIcon")
  private Boolean status;

  /**
   * inId and notInId both bind t.ID, the same column as id, and differ only by equalTag, so one
   * item can both include and exclude ids.
   */
  @Column(name = "t.ID", equalTag = "in")
  private String inId;
  
  @Column(name = "t.ID", equalTag = "not in")
  private String notInId;
  
  /**
   * Unlike areaId, this is a raw condition whose %s slot takes this field's text, so it can hold
   * several area ids instead of one.
   */
  @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
  private String areaIdIn;

  public String getId() {
    return id;
  }

  public String getDevName() {
    return devName;
  }

  public String getDevModel() {
    return devModel;
  }

  public String getAreaId() {
    return areaId;
  }

  public String getAuthAreaName() {
    return authAreaName;
  }

  public String getDevSn() {
    return devSn;
  }

  public Boolean getStatus() {
    return status;
  }

  public String getInId() {
    return inId;
  }
  
  public String getNotInId() {
    return notInId;
  }

  public String getAreaIdIn() {
    return areaIdIn;
  }

  public AttSelectDeviceItem setId(String id) {
    this.id = id;
    return this;
  }

  public AttSelectDeviceItem setDevName(String devName) {
    this.devName = devName;
    return this;
  }

  public AttSelectDeviceItem setDevModel(String devModel) {
    this.devModel = devModel;
    return this;
  }

  public AttSelectDeviceItem setAreaId(String areaId) {
    this.areaId = areaId;
    return this;
  }

  public AttSelectDeviceItem setAuthAreaName(String authAreaName) {
    this.authAreaName = authAreaName;
    return this;
  }
  
  public AttSelectDeviceItem setDevSn(String devSn) {
    this.devSn = devSn;
    return this;
  }

  public AttSelectDeviceItem setStatus(Boolean status) {
    this.status = status;
    return this;
  }

  public AttSelectDeviceItem setInId(String inId) {
    this.inId = inId;
    return this;
  }
  
  public AttSelectDeviceItem setNotInId(String notInId) {
    this.notInId = notInId;
    return this;
  }

  public AttSelectDeviceItem setAreaIdIn(String areaIdIn) {
    this.areaIdIn = areaIdIn;
    return this;
  }
}
