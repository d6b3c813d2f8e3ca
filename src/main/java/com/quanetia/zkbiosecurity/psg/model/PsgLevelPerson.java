/*
 * JPA join entity in PSG_LEVEL_PERSON that ties a PsgLevel to a person by a string id rather than
 * by an entity reference. Only the level side is a foreign key (LEVEL_ID, not null).
 * PERS_PERSON_ID is a plain column, so the mapping keeps no enforced link to any person row.
 * PsgLevel.psgPersonList is loaded from these rows.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 人员门禁关联关系.
 */
@Entity
@Table(name = "PSG_LEVEL_PERSON")
public class PsgLevelPerson extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;
  
  @ManyToOne
  @JoinColumn(name = "LEVEL_ID", nullable = false)
  private PsgLevel psgLevel;

  @Column(name = "PERS_PERSON_ID")
  private String persPersonId;
  
  public PsgLevelPerson() {
    
  }

  /**
   * 构造函数.
   */
  public PsgLevelPerson(PsgLevel psgLevel, String persPersonId) {
    this.psgLevel = psgLevel;
    this.persPersonId = persPersonId;
  }

  public PsgLevel getPsgLevel() {
    return psgLevel;
  }

  public void setPsgLevel(PsgLevel psgLevel) {
    this.psgLevel = psgLevel;
  }

  public String getPersPersonId() {
    return persPersonId;
  }

  public void setPersPersonId(String persPersonId) {
    this.persPersonId = persPersonId;
  }
  


}
