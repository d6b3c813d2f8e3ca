/*
 * Carries one leave type's fields for payroll use, as a plain holder with no logic. Each setter
 * stores its value and returns the same item, so a caller can fill it in one chained expression.
 * Each getter returns its field unchanged.
 */
package com.quanetia.zkbiosecurity.payroll.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @ClassName Payroll4AttLeaveTypeItem.java
 * @Description 考勤假勤类型，用于薪资模块
 */
public class Payroll4AttLeaveTypeItem extends BaseItem {
    /**
     * If instances are serialized, Java serialization compares this value when reading them back,
     * so changing it stops items written earlier from being read.
     */
    private static final long serialVersionUID = 1L;

    // 主键ID
    private String id;

    // 假勤类型编号
    private String leaveTypeNo;

    // 假勤类型名称
    private String leaveTypeName;

    // 假勤类型简称
    private String leaveTypeSymbol;

    // 是否扣除工龄
    private Boolean isDeductWorkLong;

    // 是否系统初始化类型
    private Boolean initFlag;

    public Payroll4AttLeaveTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public Payroll4AttLeaveTypeItem setLeaveTypeNo(String leaveTypeNo) {
        this.leaveTypeNo = leaveTypeNo;
        return this;
    }

    public Payroll4AttLeaveTypeItem setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
        return this;
    }

    public Payroll4AttLeaveTypeItem setLeaveTypeSymbol(String leaveTypeSymbol) {
        this.leaveTypeSymbol = leaveTypeSymbol;
        return this;
    }

    public Payroll4AttLeaveTypeItem setIsDeductWorkLong(Boolean isDeductWorkLong) {
        this.isDeductWorkLong = isDeductWorkLong;
        return this;
    }

    public Payroll4AttLeaveTypeItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getLeaveTypeNo() {
        return leaveTypeNo;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public String getLeaveTypeSymbol() {
        return leaveTypeSymbol;
    }

    /**
     * This is a Boolean wrapper that returns null until it is set, so a test like if
     * (item.getIsDeductWorkLong()) throws NullPointerException on an unset item.
     */
    public Boolean getIsDeductWorkLong() {
        return isDeductWorkLong;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }
}
