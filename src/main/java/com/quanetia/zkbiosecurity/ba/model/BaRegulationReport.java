/*
 * JPA entity mapped to BA_REGULATION_REPORT recording one firing of a regulation: when it fired,
 * on which device, what triggered it, how it was handled, and what was output. It keeps the
 * regulation's name and code as its own columns, next to a many-to-one REGULATION_ID link. It is
 * the owning side of BaRegulation's trigger history list. The trigger and output descriptions are
 * @Lob columns for long text.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 智能联动触发的历史记录
 */
@Entity
@Table(name="BA_REGULATION_REPORT")
public class BaRegulationReport extends BaseModel {
    /**
     * 联动名称
     */
    @Column(name="REGULATION_NAME")
    private String regulationName;
    /**
     * 联动编码
     */
    @Column(name="REGULATION_CODE")
    private String regulationCode;
    /**
     * 触发时间
     */
    @Column(name="REGULATION_TIME")
    private Date regulationTime;
    /**
     * 设备名称
     */
    @Column(name="TERMINAL_NAME",length=300)
    private String terminalName;
    /**
     * 触发器类型  T:设备,DOOR:门,INPUT:输入点,AUX_INPUT:辅助输入
     */
    @Column(name="TRIGGER_TYPE")
    private String triggerType;
    /**
     * 触发信息
     */
    @Column(name="TRIGGER_DESCRIPTION")
    @Lob
    private String triggerDescription;
    /**
     * 处理
     */
    @Column(name="HANDLE")
    private String handle;
    /**
     * 输出描述
     */
    @Column(name="OUTPUT_DESCRIPTION")
    @Lob
    private String outputDescription;
    /**
     * 智能联动
     */
    @ManyToOne
    @JoinColumn(name="REGULATION_ID")
    private BaRegulation baRegulation;
    
    
    public String getRegulationName() {
        return regulationName;
    }

    /**
     * Name and code are read from this row's own columns, so showing them needs no join to
     * BA_REGULATION. They hold whatever was set when the record was written.
     */
    public String getRegulationCode() {
        return regulationCode;
    }

    public Date getRegulationTime() {
        return regulationTime;
    }

    public String getTerminalName() {
        return terminalName;
    }

    /**
     * The trigger type is free text with the default length; nothing here limits it to the types
     * listed on the field.
     */
    public String getTriggerType() {
        return triggerType;
    }

    public String getTriggerDescription() {
        return triggerDescription;
    }

    public String getHandle() {
        return handle;
    }

    public String getOutputDescription() {
        return outputDescription;
    }

    public BaRegulation getBaRegulation() {
        return baRegulation;
    }

    public void setRegulationName(String regulationName) {
        this.regulationName = regulationName;
    }

    public void setRegulationCode(String regulationCode) {
        this.regulationCode = regulationCode;
    }

    public void setRegulationTime(Date regulationTime) {
        this.regulationTime = regulationTime;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void setTriggerDescription(String triggerDescription) {
        this.triggerDescription = triggerDescription;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setOutputDescription(String outputDescription) {
        this.outputDescription = outputDescription;
    }

    /**
     * This field, not BaRegulation's list, decides REGULATION_ID. A record left with null here is
     * stored without a link, while its regulationName still reads as set.
     */
    public void setBaRegulation(BaRegulation baRegulation) {
        this.baRegulation = baRegulation;
    }

    
}
