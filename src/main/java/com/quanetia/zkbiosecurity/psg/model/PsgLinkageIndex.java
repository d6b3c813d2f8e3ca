/*
 * JPA entity in PSG_LINKAGE_INDEX that records a maximum index number for a PsgDevice. The mapping
 * only stores the number and never increments it or compares it with
 * PsgLinkageTrigger.linkageIndex values. DEV_ID may be null and is not declared unique, so the
 * mapping alone allows several rows for one device.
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
 * 联动输入输出配置值分配.
 */
@Entity
@Table(name = "PSG_LINKAGE_INDEX")
public class PsgLinkageIndex extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;
  
  @ManyToOne
  @JoinColumn(name = "DEV_ID")
  private PsgDevice psgDevice;
  
  @Column(name = "MAX_INDEX", nullable = false)
  private Integer maxIndex;

  public PsgLinkageIndex() {
    
  }
  
  /**
   * 构造函数.
   * @param psgDevice   设备对象.
   * @param maxIndex    序号.
   */
  public PsgLinkageIndex(PsgDevice psgDevice, Integer maxIndex) {
     this.psgDevice = psgDevice;
     this.maxIndex = maxIndex;
  }
  
  public PsgDevice getPsgDevice() {
    return psgDevice;
  }

  public void setPsgDevice(PsgDevice psgDevice) {
    this.psgDevice = psgDevice;
  }

  public Integer getMaxIndex() {
    return maxIndex;
  }

  public void setMaxIndex(Integer maxIndex) {
    this.maxIndex = maxIndex;
  }
  
}
