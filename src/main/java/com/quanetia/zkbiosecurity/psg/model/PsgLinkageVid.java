/*
 * JPA entity in PSG_LINKAGE_VID for a video action of a linkage, holding an action type code and
 * an action time, both required. Each row points to its PsgLinkage through the non-null
 * LINKAGE_ID. It is deleted with that linkage through the cascade on PsgLinkage.psgLinkageVidSet.
 * Setters here return void, so unlike PsgLinkageInOut's setters they cannot be chained.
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
 * vid联动配置.
 */
@Entity
@Table(name = "PSG_LINKAGE_VID")
public class PsgLinkageVid extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;
  
  @ManyToOne
  @JoinColumn(name = "LINKAGE_ID", nullable = false)
  private PsgLinkage psgLinkage;

  /**
   * The action time is an Integer here, while PsgLinkageInOut keeps its action time as a Short. A
   * value such as 40000 therefore fits this column but not that one.
   */
  @Column(name = "ACTION_TIME", nullable = false)
  private Integer actionTime; // 动作时间.
  
  @Column(name = "ACTION_TYPE", nullable = false)
  private Short actionType; // 动作类型.
  
  public PsgLinkageVid() {
    
  }

  /**
   * 构造函数.
   * @param psgLinkage  联动.
   * @param actionTime  动作时间.
   * @param actionType   动作类型.
   */
  public PsgLinkageVid(PsgLinkage psgLinkage, Integer actionTime, Short actionType) {
    this.psgLinkage = psgLinkage;
    this.actionTime = actionTime;
    this.actionType = actionType;
  }

  public PsgLinkage getPsgLinkage() {
    return psgLinkage;
  }

  public void setPsgLinkage(PsgLinkage psgLinkage) {
    this.psgLinkage = psgLinkage;
  }

  public Integer getActionTime() {
    return actionTime;
  }

  public void setActionTime(Integer actionTime) {
    this.actionTime = actionTime;
  }

  public Short getActionType() {
    return actionType;
  }

  public void setActionType(Short actionType) {
    this.actionType = actionType;
  }
  

}
