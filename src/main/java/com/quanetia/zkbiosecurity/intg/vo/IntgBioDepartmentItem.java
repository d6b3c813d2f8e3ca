/*
 * Reads departments for change tracking. It queries AUTH_DEPARTMENT joined to itself on PARENT_ID
 * for each department's parent code and name, ordered by UPDATE_TIME ascending. It can narrow the
 * rows to an update-time window. toString renders a department as a JSON-style object of name,
 * code, sort number and parent code. Setters return this so that calls chain.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Because of the LEFT JOIN, a top-level department, or one whose parent row is gone, still
 * appears, with parentCode and parentName null.
 */
@From(after = "AUTH_DEPARTMENT t LEFT JOIN AUTH_DEPARTMENT p ON t.PARENT_ID = p.ID ")
@OrderBy(after = "t.UPDATE_TIME ASC")
public class IntgBioDepartmentItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.CODE")
    private String code;

    @Column(name = "t.NAME")
    private String name;

    /**
     * Hidden from grids by show = false. It is the only value that toString writes without quotes.
     */
    @Column(name = "t.SORT")
    @GridColumn(show = false)
    private Integer sortNo;

    @Column(name = "p.CODE")
    private String parentCode;

    @Column(name = "p.NAME")
    private String parentName;

    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    /**
     * Read from t.INIT_CODE but not included in the toString output.
     */
    @Column(name = "t.INIT_CODE")
    private String initCode;

    /**
     * The window excludes its start and includes its end. With updateTimeGT 08:00 and
     * updateEndTime 08:15, a department updated at 08:00 is left out and one updated at 08:15 is
     * kept.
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
        // name, code and parentCode are set to empty strings in place when null, which their
        // getters then return. parentName and sortNo are not touched.
        if (name == null) {
            name = "";
        }
        if (code == null) {
            code = "";
        }
        if (parentCode == null) {
            parentCode = "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // sortNo goes in without quotes, so 3 prints as 3 and null prints as the bare word null.
        // For example: {"name":"Sales", "code":"D2", "sortNo":3, "parentCode":"D1"}. parentName,
        // id, initCode, opVersion and the dates are not written.
        stringBuilder.append("{\"name\":\"").append(name).append('"')
                .append(", \"code\":\"").append(code).append('"')
                .append(", \"sortNo\":").append(sortNo)
                .append(", \"parentCode\":\"").append(parentCode).append('"')
                .append('}');

        return stringBuilder.toString();
    }

    public IntgBioDepartmentItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBioDepartmentItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IntgBioDepartmentItem setName(String name) {
        this.name = name;
        return this;
    }

    public IntgBioDepartmentItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public IntgBioDepartmentItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public IntgBioDepartmentItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public IntgBioDepartmentItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public IntgBioDepartmentItem setInitCode(String initCode) {
        this.initCode = initCode;
        return this;
    }

    public IntgBioDepartmentItem setUpdateTimeGT(Date updateTimeGT) {
        this.updateTimeGT = updateTimeGT;
        return this;
    }

    public IntgBioDepartmentItem setUpdateEndTime(Date updateEndTime) {
        this.updateEndTime = updateEndTime;
        return this;
    }

    public IntgBioDepartmentItem setOpVersion(Integer opVersion) {
        this.opVersion = opVersion;
        return this;
    }

    public IntgBioDepartmentItem setUpdateTime(Date updateTime) {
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

    public Integer getSortNo() {
        return sortNo;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getInitCode() {
        return initCode;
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
