package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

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
   * PERS_PERSON_ID is NOT NULL. The person is stored as an id string, not an entity reference.
   */
  @Column(name = "PERS_PERSON_ID", nullable = false)
  private String personId; // 人员id.

  @Column(name = "SUPER_AUTH")
  private Short superAuth; // 是否超级权限.

  @Column(name = "PRIVILEGE")
  private Short privilege; // 权限.
  
  public PsgPerson() {
    
  }
  
  /**
   * 构造.
   */
  public PsgPerson(String personId) {
    // privilege starts at 0 only through this constructor. The no-arg constructor leaves it null,
    // and superAuth stays null either way.
    this.personId = personId;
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



}
