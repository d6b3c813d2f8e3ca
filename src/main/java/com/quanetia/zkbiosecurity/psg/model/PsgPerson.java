/*
 * JPA entity in PSG_PERSON holding the passage settings for one person, keyed by a person id
 * string rather than a foreign key. Besides super-auth and privilege codes, it keeps a validity
 * window, a disabled flag and a delayed-passage flag. The one-argument constructor sets privilege
 * to 0 and leaves every other setting null, so readers must treat null flags and dates as unset.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 人员门禁信息.
 */
@Entity
@Table(name = "PSG_PERSON")
public class PsgPerson extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The column is not null but not unique. The mapping alone does not stop two rows for the same
   * person id.
   */
  @Column(name = "PERS_PERSON_ID", nullable = false)
  private String personId; // 人员id.

  /**
   * Both codes are Shorts with no range check. The one-argument constructor sets privilege to 0
   * but leaves superAuth null.
   */
  @Column(name = "SUPER_AUTH")
  private Short superAuth; // 是否超级权限.

  @Column(name = "PRIVILEGE")
  private Short privilege; // 权限.

  /** the settings that the person item (PsgPersonItem) reads besides: a time of validity, disabled, delayed passage */
  @Column(name = "IS_SET_VALID_TIME")
  private Boolean isSetValidTime;

  /**
   * The start and end dates have no ordering check here. Neither is required, even when
   * isSetValidTime is true.
   */
  @Column(name = "START_TIME")
  private Date startTime;

  @Column(name = "END_TIME")
  private Date endTime;

  @Column(name = "DISABLED")
  private Boolean disabled;

  @Column(name = "DELAY_PASSAGE")
  private Boolean delayPassage;
  
  public PsgPerson() {
    
  }
  
  /**
   * 构造.
   */
  public PsgPerson(String personId) {
    this.personId = personId;
    // The int literal 0 is narrowed and boxed to a Short, because it is a constant that fits the
    // type.
    this.privilege = 0;
  }

  public String getPersonId() {
    return personId;
  }

  public Short getSuperAuth() {
    return superAuth;
  }

  public Short getPrivilege() {
    return privilege;
  }

  public PsgPerson setPersonId(String personId) {
    this.personId = personId;
    return this;
  }

  public PsgPerson setSuperAuth(Short superAuth) {
    this.superAuth = superAuth;
    return this;
  }

  public PsgPerson setPrivilege(Short privilege) {
    this.privilege = privilege;
    return this;
  }

  public Boolean getIsSetValidTime() {
    return isSetValidTime;
  }

  public PsgPerson setIsSetValidTime(Boolean isSetValidTime) {
    this.isSetValidTime = isSetValidTime;
    return this;
  }

  public Date getStartTime() {
    return startTime;
  }

  public PsgPerson setStartTime(Date startTime) {
    this.startTime = startTime;
    return this;
  }

  public Date getEndTime() {
    return endTime;
  }

  public PsgPerson setEndTime(Date endTime) {
    this.endTime = endTime;
    return this;
  }

  public Boolean getDisabled() {
    return disabled;
  }

  public PsgPerson setDisabled(Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

  public Boolean getDelayPassage() {
    return delayPassage;
  }

  public PsgPerson setDelayPassage(Boolean delayPassage) {
    this.delayPassage = delayPassage;
    return this;
  }



}
