/*
 * JPA entity for a level row in PSG_LEVEL, holding an area id, an optional name of up to 30
 * characters and an init flag. It is the inverse side of two one-to-many links. PsgLevelPerson and
 * PsgLevelGate rows each own a LEVEL_ID foreign key through their psgLevel field, and the two
 * lists here are filled from those rows. Setters return this so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 人员级别.
 */
@Entity
@Table(name = "PSG_LEVEL")
public class PsgLevel extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;

  @Column(name = "AUTH_AREA_ID")
  private String authAreaId;

  @Column(name = "NAME", length = 30, nullable = true)
  private String name;

  @Column(name = "INIT_FLAG")
  private Boolean initFlag;

  /** 反向维护关联关系定义. */
  @OneToMany(mappedBy = "psgLevel")
  private List<PsgLevelPerson> psgPersonList = new ArrayList<PsgLevelPerson>();

  /** 反向维护关联关系定义. */
  @OneToMany(mappedBy = "psgLevel")
  private List<PsgLevelGate> psgGateList = new ArrayList<PsgLevelGate>();

  public String getAuthAreaId() {
    return authAreaId;
  }

  public String getName() {
    return name;
  }

  public Boolean getInitFlag() {
    return initFlag;
  }

  /**
   * Returns the live list, not a copy. Because the PsgLevelPerson side owns the join column,
   * adding an entry here alone writes nothing; each entry's psgLevel must also point to this
   * level.
   */
  public List<PsgLevelPerson> getPsgPersonList() {
    return psgPersonList;
  }


  public List<PsgLevelGate> getPsgGateList() {
    return psgGateList;
  }

  public PsgLevel setAuthAreaId(String authAreaId) {
    this.authAreaId = authAreaId;
    return this;
  }

  

  public PsgLevel setName(String name) {
    this.name = name;
    return this;
  }

  public PsgLevel setInitFlag(Boolean initFlag) {
    this.initFlag = initFlag;
    return this;
  }

  /**
   * Replacing the list reference changes only this in-memory object. The stored links still come
   * from the PsgLevelPerson rows.
   */
  public PsgLevel setPsgPersonList(List<PsgLevelPerson> psgPersonList) {
    this.psgPersonList = psgPersonList;
    return this;
  }

  public PsgLevel setPsgGateList(List<PsgLevelGate> psgGateList) {
    this.psgGateList = psgGateList;
    return this;
  }



}
