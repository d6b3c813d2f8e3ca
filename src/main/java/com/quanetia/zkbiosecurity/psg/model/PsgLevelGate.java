/*
 * JPA join entity in PSG_LEVEL_GATE that links one PsgLevel to one PsgGate, one row per pair. It
 * owns both foreign keys, LEVEL_ID and GATE_ID, which the mapping declares not null, so both
 * references must be set before the row is flushed. PsgLevel.psgGateList is loaded from these
 * rows.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 级别门禁关系.
 */
@Entity
@Table(name = "PSG_LEVEL_GATE")
public class PsgLevelGate extends BaseModel implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  @ManyToOne
  @JoinColumn(name = "LEVEL_ID", nullable = false)
  private PsgLevel psgLevel;
  
  @ManyToOne
  @JoinColumn(name = "GATE_ID", nullable = false)
  private PsgGate psgGate;
  
  /**
   * No-arg constructor that JPA needs to build instances when loading rows. It leaves both
   * references null.
   */
  public PsgLevelGate() {
    
  }

  /**
   * 构造函数.
   */
  public PsgLevelGate(PsgLevel psgLevel, PsgGate psgGate) {
    this.psgLevel = psgLevel;
    this.psgGate = psgGate;
  }

  public PsgLevel getPsgLevel() {
    return psgLevel;
  }

  public PsgGate getPsgGate() {
    return psgGate;
  }

  public PsgLevelGate setPsgLevel(PsgLevel psgLevel) {
    this.psgLevel = psgLevel;
    return this;
  }

  public PsgLevelGate setPsgGate(PsgGate psgGate) {
    this.psgGate = psgGate;
    return this;
  }



}
