package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 区域: the zone that readers lead into and out of, and that anti-passback, person limits and
 * occupancy rules are set on. Zones form a tree through PARENT_ID (AccZoneItem reads it).
 */
@Entity
@Table(name = "ACC_ZONE")
public class AccZone extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 区域编号
     */
    @Column(name = "CODE", length = 30, nullable = false)
    private String code;

    /**
     * 区域名称
     */
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;

    /**
     * 备注
     */
    @Column(name = "REMARK", length = 50)
    private String remark;

    /**
     * 初始化数据标记
     */
    @Column(name = "INITFLAG")
    private Boolean initFlag;

    /**
     * 上级区域id
     */
    @Column(name = "PARENT_ID")
    private String parentId;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getParentId() {
        return parentId;
    }

    public AccZone setCode(String code) {
        this.code = code;
        return this;
    }

    public AccZone setName(String name) {
        this.name = name;
        return this;
    }

    public AccZone setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccZone setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public AccZone setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }
}
