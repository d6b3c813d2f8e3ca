/*
 * Records one error from a person sync run in PERS_CROP_ERROR_LOG: the person PIN, the file
 * involved, the error text, the time and an operation record ID. Every field is nullable and is
 * set through chained setters that return the entity. opLogId is a plain string, so the link to
 * the operation record is kept by value, not by a JPA association.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 人员同步错误日志实体类
 */
@Entity
@Table(name = "PERS_CROP_ERROR_LOG")
public class PersCropErrorLog extends BaseModel {
    /**
     * 同步的人员编号
     */
    @Column(name = "PIN", length = 30)
    private String pin;

    /**
     * 同步错误的文件名
     */
    @Column(name = "FILE_NAME", length = 50)
    private String fileName;

    /**
     * 错误内容
     */
    @Column(name = "CONTENT")
    private String content;

    /**
     * 同步时间
     */
    @Column(name = "CROP_TIME")
    private Date cropTime;

    /**
     * 操作记录ID
     */
    @Column(name = "OP_LOG_ID")
    private String opLogId;

    /**
     * JPA uses this public no-argument constructor to create instances when it loads rows.
     */
    public PersCropErrorLog() {
    }

    public String getPin() {
        return pin;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContent() {
        return content;
    }

    public Date getCropTime() {
        return cropTime;
    }

    public String getOpLogId() {
        return opLogId;
    }

    public PersCropErrorLog setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersCropErrorLog setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * CONTENT gives no length, so the error text column gets the JPA default length of 255.
     */
    public PersCropErrorLog setContent(String content) {
        this.content = content;
        return this;
    }

    public PersCropErrorLog setCropTime(Date cropTime) {
        this.cropTime = cropTime;
        return this;
    }

    public PersCropErrorLog setOpLogId(String opLogId) {
        this.opLogId = opLogId;
        return this;
    }
}
