/*
 * Holds one line-crossing event read from ESDC_CROSSLINE_EVENT, newest first, for a grid of event
 * time, name, area, in-or-out and device alias. Besides display columns it carries query inputs:
 * startTime and endTime bound EVENT_TIME from both sides, and sn is matched with an "in" test.
 * Four more counters (increNumIn, increNumOut, allIn, allOut) are tied to no column and hold only
 * what callers set. Every setter returns this, so items and filters are built by chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "ESDC_CROSSLINE_EVENT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,minWidth = "90")
public class EsdcCrosslineEventItem extends BaseItem implements Serializable {

  private static final long serialVersionUID = 1L;

  /*ID*/
  @Column(name = "t.ID")
  @GridColumn(checkbox = true,width = "40",sort = "na")
  private String id;

  /*开始时间*/
  @Condition(value = "t.EVENT_TIME",equalTag = ">=",toDate = true)
  private String startTime;

  /*结束时间*/
  @Condition(value = "t.EVENT_TIME",equalTag = "<=",toDate = true)
  private String endTime;

  /*事件时间*/
  @Column(name = "t.EVENT_TIME")
  @GridColumn(label = "esdc_event_time",width = "160")
  private Date eventTime;

  /**事件类型编号*/
  private String eventType;

  /**事件名称*/
  @Column(name = "t.EVENT_NAME")
  @GridColumn(label ="esdc_event_name",width = "100",columnType = "custom",convert = "convertCrossLine")
  private String eventName;

  /**区域名称*/
  @Column(name = "t.AREA_NAME")
  @GridColumn(label ="esdc_crossline_area_name",width = "250")
  private String areaName;

  /**出入口*/
  @Column(name = "t.IN_OR_OUT")
  @GridColumn(label ="esdc_inOrOut",width = "120",columnType = "custom",convert = "convertInOrOutStatus")
  private String inOrOut;

  /*设备别名*/
  @Column(name = "t.DEVICE_ALIAS")
  @GridColumn(label ="esdc_device_dev_alias",width = "400")
  private String deviceAlias;

  /*通道编号*/
  private String channelCode;

  /*设备序列号*/
  @Column(name = "t.SN",equalTag = "in")
  private String sn;

  /*清零标记*/
  @Column(name = "t.CLEAR_FLAG")
  private Boolean clearFlag;

  /**
   * Bound to no column, so it holds only what a caller sets; as an Integer it is null until then.
   */
  private Integer increNumIn;

  /**
   * Like increNumIn, unbound and null until set.
   */
  private Integer increNumOut;

  /**
   * A primitive int with no column binding, so it reads 0 until setAllIn is called, and that
   * default cannot be told apart from a real zero.
   */
  private int allIn;

  /**
   * Same rule as allIn: int, unbound, 0 by default.
   */
  private int allOut;

  public EsdcCrosslineEventItem(){}

  public EsdcCrosslineEventItem(String id){
      this.id = id;
  }

  public String getId() {
    return id;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  /**
   * Returns the stored Date itself, so changes made through it change this item.
   */
  public Date getEventTime() {
    return eventTime;
  }

  public String getEventType() {
    return eventType;
  }

  public String getEventName() {
    return eventName;
  }

  public String getAreaName() {
    return areaName;
  }

  public String getInOrOut() {
    return inOrOut;
  }

  public String getDeviceAlias() {
    return deviceAlias;
  }

  public String getChannelCode() {
    return channelCode;
  }

  public String getSn() {
    return sn;
  }

  public Boolean getClearFlag() {
    return clearFlag;
  }

  public Integer getIncreNumIn() {
    return increNumIn;
  }

  public Integer getIncreNumOut() {
    return increNumOut;
  }

  public int getAllIn() {
    return allIn;
  }

  public int getAllOut() {
    return allOut;
  }

  public EsdcCrosslineEventItem setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * startTime is compared with >= against EVENT_TIME after date conversion, and endTime with <=,
   * so the range is inclusive at both ends. For example, 10:00 to 11:00 keeps events stamped
   * exactly 10:00 and 11:00.
   */
  public EsdcCrosslineEventItem setStartTime(String startTime) {
    this.startTime = startTime;
    return this;
  }

  public EsdcCrosslineEventItem setEndTime(String endTime) {
    this.endTime = endTime;
    return this;
  }

  public EsdcCrosslineEventItem setEventTime(Date eventTime) {
    this.eventTime = eventTime;
    return this;
  }

  public EsdcCrosslineEventItem setEventType(String eventType) {
    this.eventType = eventType;
    return this;
  }

  public EsdcCrosslineEventItem setEventName(String eventName) {
    this.eventName = eventName;
    return this;
  }

  public EsdcCrosslineEventItem setAreaName(String areaName) {
    this.areaName = areaName;
    return this;
  }

  public EsdcCrosslineEventItem setInOrOut(String inOrOut) {
    this.inOrOut = inOrOut;
    return this;
  }

  public EsdcCrosslineEventItem setDeviceAlias(String deviceAlias) {
    this.deviceAlias = deviceAlias;
    return this;
  }

  /**
   * channelCode, like eventType, has no column binding, so only callers fill it.
   */
  public EsdcCrosslineEventItem setChannelCode(String channelCode) {
    this.channelCode = channelCode;
    return this;
  }

  /**
   * sn is matched with an "in" test against SN rather than plain equality.
   */
  public EsdcCrosslineEventItem setSn(String sn) {
    this.sn = sn;
    return this;
  }

  /**
   * clearFlag is bound to CLEAR_FLAG but not shown in the grid. As a Boolean it can be null as
   * well as true or false.
   */
  public EsdcCrosslineEventItem setClearFlag(Boolean clearFlag) {
    this.clearFlag = clearFlag;
    return this;
  }

  public EsdcCrosslineEventItem setIncreNumIn(Integer increNumIn) {
    this.increNumIn = increNumIn;
    return this;
  }

  public EsdcCrosslineEventItem setIncreNumOut(Integer increNumOut) {
    this.increNumOut = increNumOut;
    return this;
  }

  public EsdcCrosslineEventItem setAllIn(int allIn) {
    this.allIn = allIn;
    return this;
  }

  public EsdcCrosslineEventItem setAllOut(int allOut) {
    this.allOut = allOut;
    return this;
  }
}
