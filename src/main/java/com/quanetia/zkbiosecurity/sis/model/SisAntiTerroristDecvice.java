/*
 * JPA entity mapped to SIS_ANTI_TERRORIST_DEVICE that keeps a device serial, a type, pending
 * instruction text, the result text of running it and a status, all as plain strings. Fields are
 * read through getters and written through setters that return the entity itself, so several can
 * be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 反恐设备模板用以存储反恐设备目前状态及需要操作的指令
 */
@Entity
@Table(name = "SIS_ANTI_TERRORIST_DEVICE")
public class SisAntiTerroristDecvice extends BaseModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form readable after edits to this class,
     * because Java then uses this value instead of computing one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备序列号
     */
    @Column(name = "DEV_SN")
    private String DevSn;

    /**
     * 设备类型
     */
    @Column(name = "TYPE")
    private String type;

    /**
     * 设备需要下发的指令
     */
    @Column(name = "INS")
    private String instructions;

    /**
     * 设备执行指令返回的结果
     */
    @Column(name = "INS_RESULT")
    private String instructionsResult;

    /**
     * 反恐设备当前状态
     */
    @Column(name = "STATUS")
    private String STATUS;

    public String getDevSn() {
        return DevSn;
    }

    public String getType() {
        return type;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getInstructionsResult() {
        return instructionsResult;
    }

    public String getSTATUS() {
        return STATUS;
    }

    /**
     * The parameter differs from the field only in letter case, so this bare assignment still
     * writes the field.
     */
    public SisAntiTerroristDecvice setDevSn(String devSn) {
        DevSn = devSn;
        return this;
    }

    public SisAntiTerroristDecvice setType(String type) {
        this.type = type;
        return this;
    }

    public SisAntiTerroristDecvice setInstructions(String instructions) {
        this.instructions = instructions;
        return this;
    }

    public SisAntiTerroristDecvice setInstructionsResult(String instructionsResult) {
        this.instructionsResult = instructionsResult;
        return this;
    }

    public SisAntiTerroristDecvice setSTATUS(String STATUS) {
        this.STATUS = STATUS;
        return this;
    }
}
