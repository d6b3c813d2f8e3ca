/*
 * Reads access levels for change tracking. It queries ACC_LEVEL left-joined to AUTH_AREA to get
 * each level's area code, ordered by UPDATE_TIME ascending, and can narrow the rows to an
 * update-time window. toString renders a level as a small JSON-style object of id, name and area
 * code. Setters return this so that calls chain.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Because of the LEFT JOIN, a level whose auth_area_id matches no AUTH_AREA row still appears,
 * with authAreaCode null.
 */
@From(after = "ACC_LEVEL t LEFT JOIN AUTH_AREA a ON a.id = t.auth_area_id ")
@OrderBy(after =  "t.UPDATE_TIME ASC")
public class IntgBioAccLevelItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.NAME")
    private String name;
    
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "a.CODE")
    private String authAreaCode;

    //创建时间
    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    /**
     * The window is open at its start and closed at its end. With updateTimeGT 10:00 and
     * updateEndTime 10:05, a row updated at 10:00 is left out and one updated at 10:05 is kept.
     * Back-to-back windows that share a boundary therefore each pick up a given row just once.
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
        // Null text fields are overwritten with empty strings in place, so after toString their
        // getters return an empty string instead of null. authAreaId is defaulted here but never
        // written out.
        if (name == null) {
            name = "";
        }
        if (authAreaId == null) {
            authAreaId = "";
        }
        if (authAreaCode == null) {
            authAreaCode = "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // id is not defaulted, so a null id is written as the text null inside quotes. A level
        // with id L1, name Main and no area prints {"accLevelId":"L1", "accLevelName":"Main",
        // "authAreaCode":""}. The dates and opVersion are not written.
        stringBuilder.append("{\"accLevelId\":\"").append(id).append('"')
                .append(", \"accLevelName\":\"").append(name).append('"')
                .append(", \"authAreaCode\":\"").append(authAreaCode).append('"').append('}');

        return stringBuilder.toString();
    }

    public IntgBioAccLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBioAccLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public IntgBioAccLevelItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public IntgBioAccLevelItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public IntgBioAccLevelItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public IntgBioAccLevelItem setUpdateTimeGT(Date updateTimeGT) {
        this.updateTimeGT = updateTimeGT;
        return this;
    }

    public IntgBioAccLevelItem setUpdateEndTime(Date updateEndTime) {
        this.updateEndTime = updateEndTime;
        return this;
    }

    public IntgBioAccLevelItem setOpVersion(Integer opVersion) {
        this.opVersion = opVersion;
        return this;
    }

    public IntgBioAccLevelItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    public Date getCreateTime() {
        return createTime;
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
