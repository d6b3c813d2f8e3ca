/*
 * Describes one trigger-link row for queries: the FROM clause left-joins ACC_TRIGGER_LINK to
 * ACC_DEVICE so each row carries its device's serial number, and rows come back oldest first by
 * creation time. The plain fields map to selected columns. The two in-list fields only hold
 * condition values and have no column mapping. Every setter returns this, so filters can be
 * chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ACC_TRIGGER_LINK t LEFT JOIN ACC_DEVICE dev on t.DEVICE_ID = dev.ID")
@OrderBy(after="t.CREATE_TIME ASC")
public class AccTriggerLinkItem extends BaseItem {
  @Column(name="t.ID") private String id;
  @Column(name="t.DEVICE_ID") private String deviceId;
  /**
   * type and linkId carry equalTag "=", marking them for exact-match comparison, while the other
   * column fields use the default tag.
   */
  @Column(name="t.TYPE" , equalTag ="=") private Short type;
  @Column(name="t.LINK_ID" , equalTag ="=") private String linkId;
  /**
   * sn comes from the joined device table, so with the left join it is null when a link has no
   * matching ACC_DEVICE row.
   */
  @Column(name="dev.SN") private String sn;
  /**
   * Each in-list field holds a value that fills the %s of its IN template under the quote format
   * type, for example several device IDs for inDeviceId.
   */
  @Condition(value="t.DEVICE_ID IN (%s)" ,formatType="quote") private String inDeviceId;
  @Condition(value="t.LINk_ID IN (%s)" ,formatType="quote") private String inLinkId;
  
  public String getId() {
    return this.id;
  }
  
  public String getDeviceId() {
    return this.deviceId;
  }
  
  public Short getType() {
    return this.type;
  }
  
  public String getLinkId() {
    return this.linkId;
  }
  
  public String getSn() {
    return this.sn;
  }
  
  public String getInDeviceId() {
    return this.inDeviceId;
  }
  
  public String getInLinkId() {
    return this.inLinkId;
  }
  
  public AccTriggerLinkItem setId(String id) {
    this.id = id;
    return this;
  }
  
  public AccTriggerLinkItem setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }
  
  public AccTriggerLinkItem setType(Short type) {
    this.type = type;
    return this;
  }
  
  public AccTriggerLinkItem setLinkId(String linkId) {
    this.linkId = linkId;
    return this;
  }
  
  
  public AccTriggerLinkItem setSn(String sn) {
    this.sn = sn;
    return this;
  }
  
  public AccTriggerLinkItem setInDeviceId(String inDeviceId) {
    this.inDeviceId = inDeviceId;
    return this;
  }
  
  public AccTriggerLinkItem setInLinkId(String inLinkId) {
    this.inLinkId = inLinkId;
    return this;
  }
}
