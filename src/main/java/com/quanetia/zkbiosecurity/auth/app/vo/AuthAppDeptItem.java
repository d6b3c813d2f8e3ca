/*
 * Describes a department row in the same annotation-driven form as the area item. @From self-joins
 * AUTH_DEPARTMENT as t (the department) and p (its parent), and each @Column maps a field to a
 * column of one alias. The userId and parentIdNull fields carry @Condition patterns that narrow
 * the result. existChildren and allParentName are tied to no part of the query.
 */
package com.quanetia.zkbiosecurity.auth.app.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @Description 部门实体
 */
@From(after = "AUTH_DEPARTMENT t LEFT JOIN AUTH_DEPARTMENT p ON t.PARENT_ID = p.ID ")
public class AuthAppDeptItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.CODE")
    private String code;

    @Column(name = "t.NAME")
    private String name;

    /**
     * These p columns come back null for a department with no parent, because the LEFT JOIN still
     * returns that department.
     */
    @Column(name = "p.CODE")
    private String parentCode;

    @Column(name = "p.NAME")
    private String parentName;

    /**
     * Only this column sets equalTag to "="; every other column keeps the annotation's default.
     * Filtering on parentId therefore uses equality against p.ID, so giving it a department's ID
     * selects that department's direct children.
     */
    @Column(name = "p.ID", equalTag = "=")
    private String parentId;

    /**
     * Restricts results to departments linked to the user in AUTH_USER_DEPT. With userId "u1", the
     * MessageFormat-style pattern, where doubled quotes become single quotes, renders
     * ud.AUTH_USER_ID='u1'.
     */
    @Condition("t.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * There is no {0} placeholder, so the field's text never reaches the SQL. The clause keeps
     * departments whose parent row is missing or has an empty ID, which are the top-level ones.
     */
    @Condition("(p.ID IS NULL OR p.ID = '''')")
    private String parentIdNull;

    /**
     * Defaults to false, not null, and no column fills it.
     */
    private Boolean existChildren = false;

    /**
     * Not mapped to any column, so it stays null unless a caller sets it.
     */
    private String allParentName;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getParentIdNull() {
        return parentIdNull;
    }

    public Boolean getExistChildren() {
        return existChildren;
    }

    public String getAllParentName() {
        return allParentName;
    }

    public AuthAppDeptItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthAppDeptItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AuthAppDeptItem setName(String name) {
        this.name = name;
        return this;
    }

    public AuthAppDeptItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public AuthAppDeptItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public AuthAppDeptItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public AuthAppDeptItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AuthAppDeptItem setParentIdNull(String parentIdNull) {
        this.parentIdNull = parentIdNull;
        return this;
    }

    public AuthAppDeptItem setExistChildren(Boolean existChildren) {
        this.existChildren = existChildren;
        return this;
    }

    public AuthAppDeptItem setAllParentName(String allParentName) {
        this.allParentName = allParentName;
        return this;
    }
}
