/*
 * JPA entity in PSG_LINKAGE_TRIGGER for one trigger condition of a linkage, numbered by
 * linkageIndex. It is tied both to the PsgLinkage and to the specific PsgLinkageInOut it belongs
 * to. Both foreign keys are not null, so a trigger cannot be saved without its in/out row. Because
 * it sits in both parents' cascading sets, removing either the linkage or the in/out row deletes
 * it.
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
 * 联动触发条件.
 */
@Entity
@Table(name = "PSG_LINKAGE_TRIGGER")
public class PsgLinkageTrigger extends BaseModel implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  @Column(name = "TRIGGER_COND", nullable = false)
  private Short triggerCond; // 触发条件.

  /**
   * The number is a plain Integer column with no unique constraint. Nothing in this mapping ties
   * it to PsgLinkageIndex.maxIndex.
   */
  @Column(name = "LINKAGE_INDEX", nullable = false)
  private Integer linkageIndex; // 输入输出编号.
  
  @ManyToOne
  @JoinColumn(name = "LINKAGE_ID", nullable = false)
  private PsgLinkage psgLinkage;
  
  @ManyToOne
  @JoinColumn(name = "LINKAGE_INOUT_ID", nullable = false)
  private PsgLinkageInOut psgLinkageInOut;
  
  public PsgLinkageTrigger() {
    
  }

  /**
   * 构造函数.
   */
  public PsgLinkageTrigger(PsgLinkage linkage, PsgLinkageInOut linkageInOut, Integer linkageIndex,
      Short triggerCond) {
    // The linkage and in/out references are stored independently and never compared. The caller
    // must pass an in/out row that belongs to the same linkage. Note also that the constructor
    // takes the index before the condition.
    this.psgLinkage = linkage;
    this.psgLinkageInOut = linkageInOut;
    this.triggerCond = triggerCond;
    this.linkageIndex = linkageIndex;
  }

  public Short getTriggerCond() {
    return triggerCond;
  }

  public Integer getLinkageIndex() {
    return linkageIndex;
  }

  public PsgLinkage getPsgLinkage() {
    return psgLinkage;
  }

  public PsgLinkageInOut getPsgLinkageInOut() {
    return psgLinkageInOut;
  }

  public PsgLinkageTrigger setTriggerCond(Short triggerCond) {
    this.triggerCond = triggerCond;
    return this;
  }

  public PsgLinkageTrigger setLinkageIndex(Integer linkageIndex) {
    this.linkageIndex = linkageIndex;
    return this;
  }

  public PsgLinkageTrigger setPsgLinkage(PsgLinkage psgLinkage) {
    this.psgLinkage = psgLinkage;
    return this;
  }

  public PsgLinkageTrigger setPsgLinkageInOut(PsgLinkageInOut psgLinkageInOut) {
    this.psgLinkageInOut = psgLinkageInOut;
    return this;
  }
  

}
