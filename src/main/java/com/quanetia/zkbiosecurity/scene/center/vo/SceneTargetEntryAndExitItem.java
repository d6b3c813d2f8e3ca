/*
 * Carries one person's latest pass record between layers: identity (pin, names, card number,
 * photo), department, and the reader, state and zone of the most recent pass. Values go in through
 * setters that each return the same instance, so a row can be built in one chained expression, and
 * they come out through plain getters. No method checks or converts anything. It extends BaseItem
 * and is Serializable, and toString renders every field for logging.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 *人员进出
 */
public class SceneTargetEntryAndExitItem extends BaseItem implements Serializable {
  /**
   * Kept fixed at 1L so standard Java serialization can still read older streams after fields are
   * added; changing it breaks that compatibility.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Row identifier held as a String; nothing here fills or checks it.
   */
  private String id;

  /** 人员工号 */
  private String pin;

  /** 人员头像 */
  private String photo;

  /** 人员部门 */
  private String deptName;

  /** 人员名字 */
  private String personName;

    /** 人员姓氏 */
    private String lastName;

  /** 人员最近通行时间 */
  private String lastAccessTime;

  /** 人员门卡号 */
  private String cardNo;

  /** 人员最近通行识别设备 */
   private String lastAccessReader;

  /** 人员部门ID */
  private String deptId;

  /** 人员最近通行门 */
  private String readerId;

  /** 人员通行状态 */
  private Short readerState;

  /** 人员最近通过区域 */
  private String zoneId;
   /** 人员最近通过区域 */
    private String zoneName;

    /** 人员最近通过区域 */
    private String zoneCode;

  public String getId() {
    return id;
  }

  public String getPin() {
    return pin;
  }

  public String getPhoto() {
    return photo;
  }

  public String getDeptName() {
    return deptName;
  }

  public String getPersonName() {
    return personName;
  }

  /**
   * The surname is held apart from personName and nothing here joins them, so a caller that wants
   * a full name must combine both itself.
   */
  public String getLastName() {
      return lastName;
  }

  public String getLastAccessTime() {
    return lastAccessTime;
  }

  public String getCardNo() {
    return cardNo;
  }

  public String getLastAccessReader() {
    return lastAccessReader;
  }

  public String getDeptId() {
    return deptId;
  }

  public String getReaderId() {
    return readerId;
  }

  /**
   * This is a boxed Short, so it returns null when the state was never set; unboxing that result
   * straight to short would throw NullPointerException.
   */
  public Short getReaderState() {
    return readerState;
  }

  public String getZoneId() {
    return zoneId;
  }

  public String getZoneName() {
        return zoneName;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    /**
     * Every setter stores its argument as given, null included, and returns this, so
     * item.setPin("1001").setDeptId("d1") sets both fields on the same object.
     */
    public SceneTargetEntryAndExitItem setId(String id) {
    this.id = id;
    return this;
  }

  public SceneTargetEntryAndExitItem setPin(String pin) {
    this.pin = pin;
    return this;
  }

  public SceneTargetEntryAndExitItem setPhoto(String photo) {
    this.photo = photo;
    return this;
  }

  public SceneTargetEntryAndExitItem setDeptName(String deptName) {
    this.deptName = deptName;
    return this;
  }

  public SceneTargetEntryAndExitItem setPersonName(String personName) {
    this.personName = personName;
    return this;
  }

  public SceneTargetEntryAndExitItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

  public SceneTargetEntryAndExitItem setLastAccessTime(String lastAccessTime) {
    this.lastAccessTime = lastAccessTime;
    return this;
  }

  public SceneTargetEntryAndExitItem setCardNo(String cardNo) {
    this.cardNo = cardNo;
    return this;
  }

  public SceneTargetEntryAndExitItem setLastAccessReader(String lastAccessReader) {
    this.lastAccessReader = lastAccessReader;
    return this;
  }

  public SceneTargetEntryAndExitItem setDeptId(String deptId) {
    this.deptId = deptId;
    return this;
  }

  public SceneTargetEntryAndExitItem setReaderId(String readerId) {
    this.readerId = readerId;
    return this;
  }

  public SceneTargetEntryAndExitItem setReaderState(Short readerState) {
    this.readerState = readerState;
    return this;
  }

  /**
   * zoneId, zoneName and zoneCode are set independently, and nothing keeps the three consistent
   * with one another.
   */
  public SceneTargetEntryAndExitItem setZoneId(String zoneId) {
    this.zoneId = zoneId;
    return this;
  }

  public SceneTargetEntryAndExitItem setZoneName(String zoneName) {
        this.zoneName = zoneName;
        return this;
    }

    public SceneTargetEntryAndExitItem setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
        return this;
    }

  @Override
  public String toString() {
    // Builds the text through the getters, so a null field prints as "null" and a subclass that
    // overrides a getter changes this output; fields appear in declaration order.
    return "SceneTargetEntryAndExitItem(id=" + this.getId() + ", pin=" + this.getPin()
        + ", photo=" + this.getPhoto() + ", deptName=" + this.getDeptName() + ", personName="
        + this.getPersonName() + ", lastName="
        + this.getLastName() + ", lastAccessTime=" + this.getLastAccessTime() + ", cardNo=" + this.getCardNo() + ", lastAccessReader="
        + this.getLastAccessReader() + ", deptId=" + this.getDeptId() + ", readerId=" + this.getReaderId() + ", readerState="
        + this.getReaderState() + ", zoneId=" + this.getZoneId() + ", zoneName=" + this.getZoneName() + ", zoneCode=" + this.getZoneCode() + ")";
  }
}
