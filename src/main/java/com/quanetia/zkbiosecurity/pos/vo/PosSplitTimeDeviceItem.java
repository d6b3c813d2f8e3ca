/*
 * Maps rows of POS_SPLITTIME, left-joined to POS_SPLITTIME_DEVICE, onto grid items ordered by
 * code. Because of the left join, a split time with no device link still yields one row with
 * deviceId null. A split time linked to several devices yields one row per link, each repeating
 * the same split-time values. All columns come from t except deviceId, which comes from pt. The
 * operates list is empty, so no grid operations are declared.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="POS_SPLITTIME t left join POS_SPLITTIME_DEVICE pt on t.ID = pt.SPLITTIME_ID")
@OrderBy(after="t.CODE ASC")
@GridConfig(operate=true, idField="id", winHeight=380, winWidth=400, operates={})
public class PosSplitTimeDeviceItem
  extends BaseItem
{
  // id is the grid's idField and a checkbox column, yet it is hidden.
  @Column(name="t.ID")
  @GridColumn(checkbox=true, width="40", sort="na", show=false)
  private String id;
  @Column(name="t.CODE")
  @GridColumn(label="pos_splitTime_code", width="80", sortNo=1)
  private String code;
  @Column(name="t.NAME")
  @GridColumn(label="pos_splitTime_name", width="140", sortNo=2)
  private String name;
  @Column(name="t.START_TIME")
  @GridColumn(label="pos_countTable_beginTime", width="120")
  private String startTime;
  @Column(name="t.END_TIME")
  @GridColumn(label="pos_countTable_endTime", width="120")
  private String endTime;
  @Column(name="t.FIXED_MONEY")
  @GridColumn(label="pos_common_money", width="120", sortNo=5)
  private Double fixedMoney;
  // A Boolean shown as the common_yes or common_no label.
  @Column(name="t.IS_VALID")
  @GridColumn(label="pos_common_isValid", width="80", format="true=common_yes,false=common_no")
  private Boolean isValid;
  // Hidden column from the joined table; it is null when the split time has no device link.
  @Column(name="pt.DEVICE_ID")
  @GridColumn(show=false)
  private String deviceId;
  
  // Leaves every field null.
  public PosSplitTimeDeviceItem() {}
  
  // Passes equals to BaseItem; id stays null.
  public PosSplitTimeDeviceItem(Boolean equals)
  {
    super(equals);
  }
  
  // Passes true to BaseItem and sets only id.
  public PosSplitTimeDeviceItem(String id)
  {
    super(Boolean.valueOf(true));
    this.id = id;
  }
  
  // Sets every field except id, which stays null; BaseItem's no-arg constructor runs implicitly.
  public PosSplitTimeDeviceItem(String code, String name, String startTime, String endTime, Double fixedMoney, Boolean isValid, String deviceId)
  {
    this.code = code;
    this.name = name;
    this.startTime = startTime;
    this.endTime = endTime;
    this.fixedMoney = fixedMoney;
    this.isValid = isValid;
    this.deviceId = deviceId;
  }
  
  public String getId()
  {
    return this.id;
  }
  
  public String getCode()
  {
    return this.code;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public String getStartTime()
  {
    return this.startTime;
  }
  
  public String getEndTime()
  {
    return this.endTime;
  }
  
  public Double getFixedMoney()
  {
    return this.fixedMoney;
  }
  
  public Boolean getIsValid()
  {
    return this.isValid;
  }
  
  public String getDeviceId()
  {
    return this.deviceId;
  }
  

  // Each setter returns this so calls can be chained, e.g. new
  // PosSplitTimeDeviceItem().setCode(c).setDeviceId(d).
  public PosSplitTimeDeviceItem setId(String id)
  {
    this.id = id;return this;
  }
  
  public PosSplitTimeDeviceItem setCode(String code)
  {
    this.code = code;return this;
  }
  
  public PosSplitTimeDeviceItem setName(String name)
  {
    this.name = name;return this;
  }
  
  public PosSplitTimeDeviceItem setStartTime(String startTime)
  {
    this.startTime = startTime;return this;
  }
  
  public PosSplitTimeDeviceItem setEndTime(String endTime)
  {
    this.endTime = endTime;return this;
  }
  
  public PosSplitTimeDeviceItem setFixedMoney(Double fixedMoney)
  {
    this.fixedMoney = fixedMoney;return this;
  }
  
  public PosSplitTimeDeviceItem setIsValid(Boolean isValid)
  {
    this.isValid = isValid;return this;
  }
  
  public PosSplitTimeDeviceItem setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;return this;
  }
  
  // Prints all eight fields in declaration order; null values print as null.
  public String toString()
  {
    return "PosSplitTimeDeviceItem(id=" + getId() + ", code=" + getCode() + ", name=" + getName() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", fixedMoney=" + getFixedMoney() + ", isValid=" + getIsValid() + ", deviceId=" + getDeviceId() + ")";
  }
}
