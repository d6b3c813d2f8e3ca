/*
 * JPA entity for DEFENCE_MUSTER_POINT: a named, coded muster point with flags for visitor support
 * and activation, the activation time, a remark and a sign-point level id. For the primitive
 * boolean fields Lombok names the getters isSupportVisitor and isActiveStatus rather than get....
 * Every setter returns this, so a point can be configured in one chain.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;

@Getter
@Entity
@Table(name = "DEFENCE_MUSTER_POINT")
public class DefenceMusterPoint extends BaseModel implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * 集合点名称
     */

    @Column(name = "MUSTER_POINT_NAME", length = 100)
    private String musterPointName;

    /**
     * 集合点码
     */

    @Column(name = "MUSTER_POINT_CODE", length = 100)
    private String musterPointCode;

    /**
     * 是否支持访客
     */
    @Column(name = "SUPPORT_VISITOR")
    private boolean supportVisitor;

    /**
     * 是否启用
     */
    @Column(name = "ACTIVE_STATUS")
    private boolean activeStatus;

    /**
     * 启用时间
     */
    @Column(name = "ACTIVE_TIME")
    private Date activeTime;

    /**
     * 备注
     */

    @Column(name = "remark")
    private String remark;

    /**
     * A plain id string rather than a JPA relationship; the referenced level is not loaded with
     * this entity.
     */
    @Column(name = "SIGN_POINT_LEVEL_ID")
    private String signPointLevelId;


    public DefenceMusterPoint setMusterPointName(String musterPointName) {
        this.musterPointName = musterPointName;
        return this;
    }

    public DefenceMusterPoint setMusterPointCode(String musterPointCode) {
        this.musterPointCode = musterPointCode;
        return this;
    }

    /**
     * supportVisitor and activeStatus are primitive boolean, so a new instance starts with both
     * false and neither can hold null.
     */
    public DefenceMusterPoint setSupportVisitor(boolean supportVisitor) {
        this.supportVisitor = supportVisitor;
        return this;
    }

    public DefenceMusterPoint setActiveStatus(boolean activeStatus) {
        this.activeStatus = activeStatus;
        return this;
    }

    /**
     * activeTime is stored on its own; setActiveStatus leaves it unchanged, and this setter does
     * not touch the status.
     */
    public DefenceMusterPoint setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
        return this;
    }

    public DefenceMusterPoint setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public DefenceMusterPoint setSignPointLevelId(String signPointLevelId) {
        this.signPointLevelId = signPointLevelId;
        return this;
    }
}
