/*
 * Reads areas for change tracking. It queries AUTH_AREA joined to itself on PARENT_ID to fetch
 * each area's parent code and name, ordered by UPDATE_TIME ascending. It can narrow the rows to an
 * update-time window. toString renders an area and its parent as a JSON-style object. Setters
 * return this so that calls chain.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The self-join on PARENT_ID supplies the parent's code and name. A root area, or one whose parent
 * row no longer exists, stays in the result with null for both.
 */
@From(after = "AUTH_AREA t LEFT JOIN AUTH_AREA p ON t.PARENT_ID = p.ID")

@OrderBy(after =  "t.UPDATE_TIME ASC")
public class IntgBioAreaItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.CODE")
    private String code;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "p.CODE")
    private String parentAreaCode;

    @Column(name = "p.NAME")
    private String parentAreaName;


    /**
     * The window excludes its start and includes its end. Boundaries 09:00 and 09:30 keep rows
     * updated after 09:00 up to and including 09:30, so a next window starting at 09:30 repeats
     * none of them.
     */
    @Condition("t.UPDATE_TIME > {0}")
    private Date updateTimeGT;

    @Condition("t.UPDATE_TIME <= {0}")
    private Date updateEndTime;

    @Column(name = "t.OP_VERSION")
    private Integer opVersion;

    @Column(name = "t.UPDATE_TIME")
    private Date updateTime;

    @Override
    public String toString() {
        // All four text fields written by toString are set to empty strings in place when null.
        // Later getter calls therefore return an empty string instead of null.
        if (name == null) {
            name = "";
        }
        if (code == null) {
            code = "";
        }
        if (parentAreaCode == null) {
            parentAreaCode = "";
        }
        if (parentAreaName == null) {
            parentAreaName = "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The output holds the area's name and code and the parent's code and name, but not id,
        // opVersion or the dates. A root area named Lobby with code 2 prints {"name":"Lobby",
        // "code":"2", "parentAreaCode":"", "parentAreaName":""}.
        stringBuilder.append("{\"name\":\"").append(name).append('"')
                .append(", \"code\":\"").append(code).append('"')
                .append(", \"parentAreaCode\":\"").append(parentAreaCode).append('"')
                .append(", \"parentAreaName\":\"").append(parentAreaName).append('"').append('}');

        return stringBuilder.toString();
    }

    public IntgBioAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBioAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IntgBioAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public IntgBioAreaItem setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
        return this;
    }

    public IntgBioAreaItem setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
        return this;
    }

    public IntgBioAreaItem setUpdateTimeGT(Date updateTimeGT) {
        this.updateTimeGT = updateTimeGT;
        return this;
    }

    public IntgBioAreaItem setUpdateEndTime(Date updateEndTime) {
        this.updateEndTime = updateEndTime;
        return this;
    }

    public IntgBioAreaItem setOpVersion(Integer opVersion) {
        this.opVersion = opVersion;
        return this;
    }

    public IntgBioAreaItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }

    public Date getUpdateTimeGT() {
        return updateTimeGT;
    }

    public Date getUpdateEndTime() {
        return updateEndTime;
    }

    public Integer getOpVersion() {
        return opVersion;
    }

    public Date getUpdateTime() {
        return updateTime;
    }
}
