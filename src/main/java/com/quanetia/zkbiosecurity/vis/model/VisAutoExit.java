/*
 * Records an automatic-exit setting for a device access point as a row of VIS_AUTOEXIT. It stores
 * the device serial number, the point's number and id, an exit type, and who changed it and when.
 * No field references another entity, so the point is tied to this row only by the stored strings.
 * Accessors are plain getters and void setters with no checks.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_AUTOEXIT")
public class VisAutoExit extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields

    @Column(name = "DEV_SN", length = 30, nullable = true)
    private String devSn;

    // 访问点序号
    @Column(name = "POINT_NO", length = 100, nullable = true)
    private String pointNo;

    // devPoint 的 id
    @Column(name = "POINT_ID", nullable = true)
    private String pointId;

    // 更改者
    @Column(name = "CHANGE_OPERATOR", length = 30)
    private String changeOperator;

    // 更新时间
    @Column(name = "CHANGE_TIME")
    private Date changeTime;

    // Getters & Setters
    public String getDevSn() {
        // devSn allows 30 characters and pointNo 100, while pointId has no length and takes the
        // JPA default of 255.
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public String getPointNo() {
        return pointNo;
    }

    public void setPointNo(String pointNo) {
        this.pointNo = pointNo;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getChangeOperator() {
        return changeOperator;
    }

    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    /**
     * The caller supplies the change time; this class does not fill it in.
     */
    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * exitType is a free string of default length 255. It is declared after the accessors but
     * mapped like the other columns.
     */
    @Column(name = "EXIT_TYPE")
    private String exitType;

    public String getExitType() {
        return exitType;
    }

    public void setExitType(String exitType) {
        this.exitType = exitType;
    }
}
