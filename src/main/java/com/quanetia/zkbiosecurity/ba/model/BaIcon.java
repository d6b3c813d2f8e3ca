/*
 * JPA entity mapped to BA_ICON that records one icon: its name and file path, both required and up
 * to 100 characters, an optional remark, the subsystem it belongs to, and a flag for icons created
 * at setup. The subsystem is a many-to-one link stored in SUBSYSTEM_ID, so many icons can share
 * one BaSubsystem.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 图标管理表
 */
@Entity
@Table(name="BA_ICON")
public class BaIcon extends BaseModel {
    /**
     * 图标名称
     */
    @Column(name="NAME",length=100,nullable=false)
    private String name;
    /**
     * 图标路径
     */
    @Column(name="PATH",length=100,nullable=false)
    private String path;
    /**
     * 图标描述
     */
    @Column(name="REMARK",length=200)
    private String remark;
    /**
     * 所属子系统
     */
    @ManyToOne
    @JoinColumn(name="SUBSYSTEM_ID")
    private BaSubsystem baSubsystem;
    /**
     * 是否为初始化图标，防止被删除
     */
    @Column(name="INITFlAG")
    private boolean initFlag;
    
    
    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getRemark() {
        return remark;
    }

    public BaSubsystem getBaSubsystem() {
        return baSubsystem;
    }

    /**
     * initFlag is a primitive boolean, so a new icon reads false until it is set. The INITFlAG
     * column therefore receives false rather than null.
     */
    public boolean isInitFlag() {
        return initFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBaSubsystem(BaSubsystem baSubsystem) {
        this.baSubsystem = baSubsystem;
    }

    public void setInitFlag(boolean initFlag) {
        this.initFlag = initFlag;
    }
    
   
}
