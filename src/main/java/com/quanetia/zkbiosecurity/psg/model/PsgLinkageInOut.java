/*
 * JPA entity in PSG_LINKAGE_INOUT for one input-to-output rule of a linkage. It holds an input
 * type and id, an output type and id, an action value and an action time, all required. Each row
 * points to a PsgLinkage and owns the triggers that refer to it. The full constructor fills every
 * required column in one call, and setters return this for chaining.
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
 * 联动输入输出.
 */
@Entity
@Table(name = "PSG_LINKAGE_INOUT")
public class PsgLinkageInOut extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Unlike the other linkage children, this LINKAGE_ID mapping carries no nullable=false. A row
   * without a linkage is therefore not rejected by the mapping.
   */
  @ManyToOne
  @JoinColumn(name = "LINKAGE_ID")
  private PsgLinkage psgLinkage;

  /**
   * Type strings are capped at 30 characters by the column length. The id columns keep the JPA
   * default length of 255.
   */
  @Column(name = "INPUT_TYPE", nullable = false, length = 30)
  private String inputType; // 输入设备类型

  @Column(name = "INPUT_ID", nullable = false)
  private String inputId; // 输入ID

  @Column(name = "OUTPUT_TYPE", nullable = false, length = 30)
  private String outputType; // 输出设备类型

  @Column(name = "OUTPUT_ID", nullable = false)
  private String outputId; // 输出ID

  /**
   * Both action columns are Short, so they hold only -32768 to 32767. PsgLinkageVid stores its
   * action time as an Integer instead.
   */
  @Column(name = "ACTION_TYPE", nullable = false)
  private Short actionType; // 动作值

  @Column(name = "ACTION_TIME", nullable = false)
  private Short actionTime; // 动作时间

  /**
   * Removing this row cascades to its triggers. The same triggers also sit in the parent
   * PsgLinkage's cascading set.
   */
  @OneToMany(mappedBy = "psgLinkageInOut", cascade = CascadeType.REMOVE)
  private Set<PsgLinkageTrigger> psgLinkageTriggerSet = new HashSet<>();

  public PsgLinkageInOut() {

  }

  /**
   * 构造函数.
   * 
   * @param psgLinkage   联动.
   * @param inputId      输入ID.
   * @param inputType    输入设备类型.
   * @param outputId     输出ID.
   * @param outputType   输出设备类型.
   * @param actionType   动作值.
   * @param actionTime   动作时间.
   */
  public PsgLinkageInOut(PsgLinkage psgLinkage, String inputId, String inputType,
      String outputId, String outputType, Short actionType, Short actionTime) {

    this.psgLinkage = psgLinkage;
    // The constructor takes the input id before the input type, and the output id before the
    // output type. Two strings passed in the other order would swap type and id with no compile
    // error.
    this.inputId = inputId;
    this.inputType = inputType;
    this.outputId = outputId;
    this.outputType = outputType;
    this.actionType = actionType;
    this.actionTime = actionTime;
  }

  public PsgLinkage getPsgLinkage() {
    return psgLinkage;
  }

  public String getInputType() {
    return inputType;
  }

  public String getInputId() {
    return inputId;
  }

  public String getOutputType() {
    return outputType;
  }

  public String getOutputId() {
    return outputId;
  }

  public Short getActionType() {
    return actionType;
  }

  public Short getActionTime() {
    return actionTime;
  }

  public Set<PsgLinkageTrigger> getPsgLinkageTriggerSet() {
    return psgLinkageTriggerSet;
  }

  public PsgLinkageInOut setPsgLinkage(PsgLinkage psgLinkage) {
    this.psgLinkage = psgLinkage;
    return this;
  }

  public PsgLinkageInOut setInputType(String inputType) {
    this.inputType = inputType;
    return this;
  }

  public PsgLinkageInOut setInputId(String inputId) {
    this.inputId = inputId;
    return this;
  }

  public PsgLinkageInOut setOutputType(String outputType) {
    this.outputType = outputType;
    return this;
  }

  public PsgLinkageInOut setOutputId(String outputId) {
    this.outputId = outputId;
    return this;
  }

  public PsgLinkageInOut setActionType(Short actionType) {
    this.actionType = actionType;
    return this;
  }

  public PsgLinkageInOut setActionTime(Short actionTime) {
    this.actionTime = actionTime;
    return this;
  }

  /**
   * Replacing the set does not delete the old triggers from the database. Only removing this
   * entity cascades to them.
   */
  public PsgLinkageInOut setPsgLinkageTriggerSet(Set<PsgLinkageTrigger> psgLinkageTriggerSet) {
    this.psgLinkageTriggerSet = psgLinkageTriggerSet;
    return this;
  }



}
