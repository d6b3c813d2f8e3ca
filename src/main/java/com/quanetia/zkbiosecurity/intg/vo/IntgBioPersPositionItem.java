/*
 * Carries a position row from PERS_POSITION together with its parent's code, obtained by joining
 * the same table to itself on PARENT_ID. An update-time window selects changed rows, sorted by
 * UPDATE_TIME ascending. toString emits code, name and parent code as a JSON-style string, storing
 * an empty string back into any of these that was null.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Alias t is the position and alias p its parent; the LEFT JOIN keeps positions with no parent,
 * and their parentCode is then null.
 */
@From(after = "PERS_POSITION t LEFT JOIN PERS_POSITION p ON t.PARENT_ID=p.ID")
@OrderBy(after = "t.UPDATE_TIME ASC")
public class IntgBioPersPositionItem extends BaseItem {
    @Column(name="t.ID",equalTag = "=")
    private String id;

    /**
     * A row is included when updated after updateTimeGT and no later than updateEndTime.
     */
    @Condition("t.UPDATE_TIME > {0}")
    private Date updateTimeGT;
    @Condition("t.UPDATE_TIME <= {0}")
    private Date updateEndTime;

    @Column(name="t.UPDATE_TIME")
    private Date updateTime;
    @Column(name="t.OP_VERSION")
    private Integer opVersion;

    @Column(name="t.CODE")
    private String code;
    @Column(name="t.NAME")
    private String name;
    /**
     * parentCode is read from the parent row p, not from a column of the position itself.
     */
    @Column(name="p.CODE")
    private String parentCode;

    @Override
    public String toString() {
        if (code == null) {
            code = "";
        }
        if (name == null) {
            name = "";
        }
        // A top-level position therefore renders as "parentCode":"" rather than
        // "parentCode":"null".
        if (parentCode == null) {
            parentCode = "";
        }
        return "{" +
                "\"code\":\"" + code + '\"' +
                ", \"name\":\"" + name + '\"' +
                ", \"parentCode\":\"" + parentCode + '\"' +
                '}';
    }

    public IntgBioPersPositionItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBioPersPositionItem setUpdateTimeGT(Date updateTimeGT) {
        this.updateTimeGT = updateTimeGT;
        return this;
    }

    public IntgBioPersPositionItem setUpdateEndTime(Date updateEndTime) {
        this.updateEndTime = updateEndTime;
        return this;
    }

    public IntgBioPersPositionItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public IntgBioPersPositionItem setOpVersion(Integer opVersion) {
        this.opVersion = opVersion;
        return this;
    }

    public IntgBioPersPositionItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IntgBioPersPositionItem setName(String name) {
        this.name = name;
        return this;
    }

    public IntgBioPersPositionItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public String getId() {
        return id;
    }

    public Date getUpdateTimeGT() {
        return updateTimeGT;
    }

    public Date getUpdateEndTime() {
        return updateEndTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getOpVersion() {
        return opVersion;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns an empty string instead of null once toString has run on a top-level position.
     */
    public String getParentCode() {
        return parentCode;
    }
}
