/*
 * Describes one selectable channel row for a patrol grid: its annotations hold SQL text for the
 * source, the sort order and the filters, and its fields carry both displayed columns and filter
 * inputs. Fields with @Column take values from the channel t, device p and edge device pd tables,
 * fields with @Condition carry values for filters on those tables, and the rest have no mapping
 * here and are filled only through setters. Every setter returns this, so a query object can be
 * built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The channel t is inner-joined to its device p, so a channel with no matching IVS_DEVICE row
 * drops out. pd is left-joined on t.PARENT_ID, so a channel without a parent still appears and
 * every pd column reads as null. The order clause lists the newest channels first by
 * t.CREATE_TIME.
 */
@From(after = "IVS_CHANNEL t JOIN IVS_DEVICE p ON p.ID = t.DEVICE_ID LEFT JOIN IVS_EDGE_DEVICE pd ON pd.ID = t.PARENT_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class IvsPatrolChannelSelectItem extends BaseItem implements Serializable {

  /**
   * A fixed version id keeps serialized instances matching across rebuilds as long as the fields
   * stay compatible.
   */
  private static final long serialVersionUID = 1L;

  @Column(name = "t.ID")
  @GridColumn(checkbox = true, width = "40", sort = "na")
  private String id;

  @Column(name = "t.name")
  @GridColumn(label = "common_dev_channelName", width = "135")
  private String name;

  @GridColumn(label = "ivs_patrolPlanIvs_patrolTime",type="ed",columnType = "ed", defaultValue = "30", sort = "na")
  private String patrolTime;

  @Column(name = "t.code")
  @GridColumn(label = "ivs_acc_channel_code", width = "120")
  private String channelCode;

  @Column(name = "p.IP")
  @GridColumn(label = "ivs_ext_device_deviceIP", width = "135")
  private String ip;

  /**
   * status has no annotation, like groupIds, selectId, type, linkId, planId, mapId and sortNo
   * below, so it is filled only by its setter.
   */
  private String status;

  /**
   * sn and deviceSn both read p.SN, so for one loaded row they hold the same value; only sn has a
   * grid column.
   */
  @Column(name = "p.SN")
  @GridColumn(label = "common_dev_sn", width = "180", sort = "na")
  private String sn;

  /**
   * alias reads pd.NAME, so it is null for a channel whose PARENT_ID matches no edge device.
   */
  @Column(name = "pd.NAME")
  @GridColumn(label = "common_ownedDev", width = "120")
  private String alias;

  @Column(name = "t.TYPE")
  private String channelType;

  @Column(name = "t.DEVICE_ID")
  private String devId;

  @Column(name = "p.SN")
  private String deviceSn;

  @Column(name = "pd.TYPE")
  private String deviceType;

  @Column(name = "pd.DOMAIN_CODE")
  private String domainCode;

  /**
   * parentId reads pd.ID rather than t.PARENT_ID. For a matched row they are equal, for example
   * PARENT_ID 'e1' with edge device 'e1' gives 'e1', but an unmatched PARENT_ID 'e9' gives null
   * here.
   */
  @Column(name = "pd.ID")
  private String parentId;

  private String groupIds;

  private String selectId;

  private String type;

  private String linkId;

  /**
   * inId and selectIdsIn carry the same t.ID in test, and notInId and selectIdsNotIn carry the
   * same t.ID not in test, so either field of a pair restricts the same column in the same way.
   */
  @Condition(value = "t.ID", equalTag = "in")
  private String inId;

  @Condition(value = "t.ID", equalTag = "not in")
  private String notInId;

  @Condition(value = "t.DEVICE_ID", equalTag = "in")
  private String devIdIn;

  /**
   * The condition is a whole expression with the value placed at {0}. The IS NULL branch keeps
   * channels whose IS_FROM is null, which a NOT IN test alone would drop, because comparing null
   * yields unknown.
   */
  @Condition(value = "(t.IS_FROM NOT IN (''{0}'') OR t.IS_FROM IS NULL)")
  private String isFromNotIn;

  /**
   * areaIdIn filters on the device's AUTH_AREA_ID, so it selects channels by the area of their
   * device p, not of the channel.
   */
  @Condition(value = "p.AUTH_AREA_ID",equalTag = "in")
  private String areaIdIn;

  @Condition(value = "t.ID",equalTag = "in")
  private String selectIdsIn;

  @Condition(value = "t.ID",equalTag = "not in")
  private String selectIdsNotIn;

  private String planId;

  private String mapId;

  private Integer sortNo;

  public IvsPatrolChannelSelectItem() {
      super();
  }

  /**
   * Sets only id; every other field stays null.
   */
  public IvsPatrolChannelSelectItem(String id) {
      super();
      this.id = id;
  }

  public IvsPatrolChannelSelectItem setId(String id) {
      this.id = id;
      return this;
  }

  public IvsPatrolChannelSelectItem setName(String name) {
      this.name = name;
      return this;
  }

  /**
   * Stores the string as given, without checking that it is a number.
   */
  public IvsPatrolChannelSelectItem setPatrolTime(String patrolTime) {
    this.patrolTime = patrolTime;
    return this;
  }

  public IvsPatrolChannelSelectItem setChannelCode(String channelCode) {
      this.channelCode = channelCode;
      return this;
  }

  public IvsPatrolChannelSelectItem setIp(String ip) {
      this.ip = ip;
      return this;
  }

  public IvsPatrolChannelSelectItem setStatus(String status) {
      this.status = status;
      return this;
  }

  public IvsPatrolChannelSelectItem setSn(String sn) {
      this.sn = sn;
      return this;
  }

  public IvsPatrolChannelSelectItem setAlias(String alias) {
      this.alias = alias;
      return this;
  }

  public IvsPatrolChannelSelectItem setChannelType(String channelType) {
      this.channelType = channelType;
      return this;
  }

  public IvsPatrolChannelSelectItem setDevId(String devId) {
      this.devId = devId;
      return this;
  }

  public IvsPatrolChannelSelectItem setDeviceSn(String deviceSn) {
      this.deviceSn = deviceSn;
      return this;
  }

  public IvsPatrolChannelSelectItem setDeviceType(String deviceType) {
      this.deviceType = deviceType;
      return this;
  }

  public IvsPatrolChannelSelectItem setDomainCode(String domainCode) {
      this.domainCode = domainCode;
      return this;
  }

  public IvsPatrolChannelSelectItem setParentId(String parentId) {
      this.parentId = parentId;
      return this;
  }

  public IvsPatrolChannelSelectItem setGroupIds(String groupIds) {
      this.groupIds = groupIds;
      return this;
  }

  public IvsPatrolChannelSelectItem setSelectId(String selectId) {
      this.selectId = selectId;
      return this;
  }

  public IvsPatrolChannelSelectItem setType(String type) {
      this.type = type;
      return this;
  }

  public IvsPatrolChannelSelectItem setLinkId(String linkId) {
      this.linkId = linkId;
      return this;
  }

  public IvsPatrolChannelSelectItem setInId(String inId) {
      this.inId = inId;
      return this;
  }

  public IvsPatrolChannelSelectItem setNotInId(String notInId) {
      this.notInId = notInId;
      return this;
  }

  public IvsPatrolChannelSelectItem setDevIdIn(String devIdIn) {
      this.devIdIn = devIdIn;
      return this;
  }

  public IvsPatrolChannelSelectItem setIsFromNotIn(String isFromNotIn) {
      this.isFromNotIn = isFromNotIn;
      return this;
  }

  public IvsPatrolChannelSelectItem setAreaIdIn(String areaIdIn) {
      this.areaIdIn = areaIdIn;
      return this;
  }

  public IvsPatrolChannelSelectItem setSelectIdsIn(String selectIdsIn) {
      this.selectIdsIn = selectIdsIn;
      return this;
  }

  public IvsPatrolChannelSelectItem setSelectIdsNotIn(String selectIdsNotIn) {
      this.selectIdsNotIn = selectIdsNotIn;
      return this;
  }

  public IvsPatrolChannelSelectItem setPlanId(String planId) {
      this.planId = planId;
      return this;
  }

  public IvsPatrolChannelSelectItem setMapId(String mapId) {
      this.mapId = mapId;
      return this;
  }

  public IvsPatrolChannelSelectItem setSortNo(Integer sortNo) {
      this.sortNo = sortNo;
      return this;
  }
  /**
   * Getters return fields as stored, with no defaults or conversion; getPatrolTime returns null
   * until setPatrolTime is called.
   */
  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public String getPatrolTime() { return patrolTime; }

  public String getChannelCode() {
    return this.channelCode;
  }

  public String getIp() {
    return this.ip;
  }

  public String getStatus() {
    return this.status;
  }

  public String getSn() {
    return this.sn;
  }

  public String getAlias() {
    return this.alias;
  }

  public String getChannelType() {
    return this.channelType;
  }

  public String getDevId() {
    return this.devId;
  }

  public String getDeviceSn() {
    return this.deviceSn;
  }

  public String getDeviceType() {
    return this.deviceType;
  }

  public String getDomainCode() {
    return this.domainCode;
  }

  public String getParentId() {
    return this.parentId;
  }

  public String getGroupIds() {
    return this.groupIds;
  }

  public String getSelectId() {
    return this.selectId;
  }

  public String getType() {
    return this.type;
  }

  public String getLinkId() {
    return this.linkId;
  }

  public String getInId() {
    return this.inId;
  }

  public String getNotInId() {
    return this.notInId;
  }

  public String getDevIdIn() {
    return this.devIdIn;
  }

  public String getIsFromNotIn() {
    return this.isFromNotIn;
  }

  public String getAreaIdIn() {
    return this.areaIdIn;
  }

  public String getSelectIdsIn() {
    return this.selectIdsIn;
  }

  public String getSelectIdsNotIn() {
    return this.selectIdsNotIn;
  }

  public String getPlanId() {
    return this.planId;
  }

  public String getMapId() {
    return this.mapId;
  }

  public Integer getSortNo() {
    return this.sortNo;
  }
}
