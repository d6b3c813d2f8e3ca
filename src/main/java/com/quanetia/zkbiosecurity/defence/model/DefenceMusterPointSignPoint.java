/*
 * JPA entity for DEFENCE_MUSTER_POINT_SIGN_POINT: it attaches a sign point to a muster point id
 * and stores signPointType and typeId as separate plain values rather than relations, with a
 * remark. Getters come from Lombok, and each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;

@Getter
@Entity
@Table(name = "DEFENCE_MUSTER_POINT_SIGN_POINT")
public class DefenceMusterPointSignPoint extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 签到点类型
     */
    @Column(name = "SIGN_POINT_TYPE")
    private Integer signPointType;

    /**
     * 关联集合点id
     */
    @Column(name = "MUSTER_POINT_ID", length = 100)
    private String musterPointId;

    /**
     * 签到点类型id
     */
    @Column(name = "TYPE_ID", length = 100)
    private String typeId;


    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;


    /**
     * Integer, so the type may be null; the valid numbers are not defined in this class.
     */
    public DefenceMusterPointSignPoint setSignPointType(Integer signPointType) {
        this.signPointType = signPointType;
        return this;
    }

    public DefenceMusterPointSignPoint setMusterPointId(String musterPointId) {
        this.musterPointId = musterPointId;
        return this;
    }

    public DefenceMusterPointSignPoint setTypeId(String typeId) {
        this.typeId = typeId;
        return this;
    }


    public DefenceMusterPointSignPoint setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
