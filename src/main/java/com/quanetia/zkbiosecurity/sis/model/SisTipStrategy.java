/*
 * JPA entity mapped to SIS_TIPSTRATEGY that describes one strategy: a name, a priority, start and
 * end times, an insert percent, dynamic and static times, a weight string, a role and the list of
 * SisTipPic pictures it covers. Each setter assigns its field and returns this for chaining. None
 * of them validates input, so an endTime earlier than startTime, or any Integer in priority or
 * insertPercent, is stored unchanged.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * 
 * @Description: 策略包含图片
 */
@Entity
@Table (name = "SIS_TIPSTRATEGY")
public class SisTipStrategy extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column (name = "NAME")
    private String name;
    @Column (name = "PRIORITY")
    private Integer priority;
    @Column (name = "START_TIME")
    private Date startTime;
    @Column (name = "END_TIME")
    private Date endTime;
    @Column (name = "INSERT_PERCENT")
    private Integer insertPercent;
    @Column (name = "DYNAMIC_TIME")
    private Integer dynamicTime;
    @Column (name = "STATIC_TIME")
    private Integer staticTime;
    @Column (name = "WEIGHT_STRING")
    private String weightString;
    @Column (name = "ROLE")
    private String role;
    // This is the owning side of its own many-to-many with SisTipPic, kept apart from
    // SisTipPic.tipStgSet because neither side names the other in mappedBy. Changing only this
    // list leaves the pictures' tipStgSet lists as they were.
    @ManyToMany
    private List<SisTipPic> tipPicList=new ArrayList<SisTipPic>();

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getInsertPercent() {
        return insertPercent;
    }

    public Integer getDynamicTime() {
        return dynamicTime;
    }

    public Integer getStaticTime() {
        return staticTime;
    }

    public String getWeightString() {
        return weightString;
    }

    public String getRole() {
        return role;
    }

    // Returns the live list, so adding or removing pictures through it changes the relationship
    // that is persisted for this entity.
    public List<SisTipPic> getTipPicList() {
        return tipPicList;
    }

    public SisTipStrategy setName(String name) {
        this.name = name;
        return this;
    }

    public SisTipStrategy setPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public SisTipStrategy setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisTipStrategy setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SisTipStrategy setInsertPercent(Integer insertPercent) {
        this.insertPercent = insertPercent;
        return this;
    }

    public SisTipStrategy setDynamicTime(Integer dynamicTime) {
        this.dynamicTime = dynamicTime;
        return this;
    }

    public SisTipStrategy setStaticTime(Integer staticTime) {
        this.staticTime = staticTime;
        return this;
    }

    public SisTipStrategy setWeightString(String weightString) {
        this.weightString = weightString;
        return this;
    }

    public SisTipStrategy setRole(String role) {
        this.role = role;
        return this;
    }

    // Keeps the given list reference rather than a copy. A null argument replaces the initial
    // empty list, and getTipPicList then returns null.
    public SisTipStrategy setTipPicList(List<SisTipPic> tipPicList) {
        this.tipPicList = tipPicList;
        return this;
    }
}
