/*
 * JPA entity in PSG_PASSAGE for a passage with a required name of up to 100 characters, an
 * optional sort number, an area id and a remark. It is the inverse side of the link from
 * PsgDevice, whose psgPassage field owns the foreign key. The device set is loaded from device
 * rows, and editing it alone changes nothing stored. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 门禁通道.
 */
@Entity
@Table(name = "PSG_PASSAGE")
public class PsgPassage extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;

  @Column(name = "NAME", nullable = false, length = 100)
  private String name; // 通道名称.

  /**
   * The field is named sortNo but the column is SORT. JPQL queries use the field name, while
   * native SQL uses the column name.
   */
  @Column(name = "SORT")
  private Integer sortNo; // 排序号.

  @Column(name = "AUTH_AREA_ID")
  private String areaId;
  
  @Column(name = "REMARK")
  private String remark;

  /** 反向维护关联关系定义. */
  @OneToMany(mappedBy = "psgPassage")
  private Set<PsgDevice> psgDeviceSet = new HashSet<PsgDevice>();

  public String getName() {
    return name;
  }

  public Integer getSortNo() {
    return sortNo;
  }

  public String getAreaId() {
    return areaId;
  }


  public String getRemark() {
    return remark;
  }

  /**
   * Returns the live set rather than a copy.
   */
  public Set<PsgDevice> getPsgDeviceSet() {
    return psgDeviceSet;
  }

  public PsgPassage setName(String name) {
    this.name = name;
    return this;
  }

  public PsgPassage setSortNo(Integer sortNo) {
    this.sortNo = sortNo;
    return this;
  }

  public PsgPassage setAreaId(String areaId) {
    this.areaId = areaId;
    return this;
  }

  public PsgPassage setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public PsgPassage setPsgDeviceSet(Set<PsgDevice> psgDeviceSet) {
    this.psgDeviceSet = psgDeviceSet;
    return this;
  }



}
