/*
 * JPA entity in PSG_LINKAGE for one linkage configuration, which belongs to one PsgDevice through
 * the non-null DEV_ID. It is the parent of four child tables: in/out pairs, triggers, video
 * actions and media outputs. Each child owns a LINKAGE_ID foreign key back to this row. Removing a
 * linkage through the entity manager cascades the remove to the children in all four sets.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 联动配置表.
 */
@Entity
@Table(name = "PSG_LINKAGE")
public class PsgLinkage extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;

  @ManyToOne
  @JoinColumn(name = "DEV_ID", nullable = false)
  private PsgDevice psgDevice;

  /**
   * The unique flag applies across the whole table, not per device. Two devices therefore cannot
   * each use the same linkage name.
   */
  @Column(name = "NAME", nullable = false, unique = true, length = 100)
  private String name; // 联动名称.

  /**
   * The cascade covers only REMOVE. Saving a linkage does not persist new children added to these
   * sets, so each child must be saved itself with its psgLinkage set.
   */
  @OneToMany(mappedBy = "psgLinkage", cascade = CascadeType.REMOVE)
  private Set<PsgLinkageInOut> psgLinkageInOutSet = new HashSet<>();

  /**
   * Triggers also sit in the cascading set of PsgLinkageInOut. A trigger is therefore deleted
   * whichever of its two parents is removed.
   */
  @OneToMany(mappedBy = "psgLinkage", cascade = CascadeType.REMOVE)
  private Set<PsgLinkageTrigger> psgLinkageTriggerSet = new HashSet<>();

  @OneToMany(mappedBy = "psgLinkage", cascade = CascadeType.REMOVE)
  private Set<PsgLinkageVid> psgLinkageVidSet = new HashSet<>();

  @OneToMany(mappedBy = "psgLinkage", cascade = CascadeType.REMOVE)
  private Set<PsgLinkageMedia> psgLinkageMediaSet = new HashSet<>();

  public PsgDevice getPsgDevice() {
    return psgDevice;
  }

  public void setPsgDevice(PsgDevice psgDevice) {
    this.psgDevice = psgDevice;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Set<PsgLinkageInOut> getPsgLinkageInOutSet() {
    return psgLinkageInOutSet;
  }

  /**
   * Swapping a set does not delete the old children from the database. The cascade acts only when
   * the linkage itself is removed.
   */
  public void setPsgLinkageInOutSet(Set<PsgLinkageInOut> psgLinkageInOutSet) {
    this.psgLinkageInOutSet = psgLinkageInOutSet;
  }

  public Set<PsgLinkageTrigger> getPsgLinkageTriggerSet() {
    return psgLinkageTriggerSet;
  }

  public void setPsgLinkageTriggerSet(Set<PsgLinkageTrigger> psgLinkageTriggerSet) {
    this.psgLinkageTriggerSet = psgLinkageTriggerSet;
  }

  public Set<PsgLinkageVid> getPsgLinkageVidSet() {
    return psgLinkageVidSet;
  }

  public void setPsgLinkageVidSet(Set<PsgLinkageVid> psgLinkageVidSet) {
    this.psgLinkageVidSet = psgLinkageVidSet;
  }

  public Set<PsgLinkageMedia> getPsgLinkageMediaSet() {
    return psgLinkageMediaSet;
  }

  public void setPsgLinkageMediaSet(Set<PsgLinkageMedia> psgLinkageMediaSet) {
    this.psgLinkageMediaSet = psgLinkageMediaSet;
  }

}
