/*
 * Carries a department's id, code and name. The class has only the implicit no-argument
 * constructor, so instances start empty and are filled through setters that return the same object
 * for chaining.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

/**
 * @description 部门信息类
 */
public class VisApiDepartmentItem {

    /** 部门id */
    private String id;

    /** 部门代码 */
    private String code;

    /** 部门名称 */
    private String deptName;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDeptName() {
        return deptName;
    }

    public VisApiDepartmentItem setId(String id){
        this.id = id;
        return this;
    }

    public VisApiDepartmentItem setCode(String code){
        this.code = code;
        return this;
    }

    public VisApiDepartmentItem setDeptName(String deptName){
        this.deptName = deptName;
        return this;
    }
}
