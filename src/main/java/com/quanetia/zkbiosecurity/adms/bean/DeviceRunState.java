/*
 * Describes a running action by actionName and actionNo plus a total command count, with value
 * equality and hashing over all three fields.
 */
package com.quanetia.zkbiosecurity.adms.bean;

import java.io.Serializable;
import java.util.Objects;

public class DeviceRunState implements Serializable {

    private static final long serialVersionUID = 1L;
    // 操作名称
    private String actionName;
    // 操作编号
    private String actionNo;
    // 总的命令数
    private Long cmdCount;

    public DeviceRunState() {
    }

    /**
     * Leaves cmdCount null, so the result equals only another object whose cmdCount is also null.
     */
    public DeviceRunState(String actionName, String actionNo) {
        this.actionName = actionName;
        this.actionNo = actionNo;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionNo() {
        return actionNo;
    }

    public void setActionNo(String actionNo) {
        this.actionNo = actionNo;
    }

    public Long getCmdCount() {
        return cmdCount;
    }

    public void setCmdCount(Long cmdCount) {
        this.cmdCount = cmdCount;
    }

    /**
     * Compares actionName, actionNo and cmdCount in that order and stops at the first mismatch.
     * Null matches only null, strings match by compareTo, and counts match by their long values,
     * so two distinct Long objects both holding 5 are equal.
     */
    @Override
    public boolean equals(Object obj) {
        DeviceRunState runState = (DeviceRunState) obj;
        if ((this.actionName != null && runState.actionName == null) || (this.actionName == null && runState.actionName != null)
                || (this.actionName != null && runState.actionName != null && this.actionName.compareTo(runState.actionName) != 0)) {
            return false;
        }
        if ((this.actionNo != null && runState.actionNo == null) || (this.actionNo == null && runState.actionNo != null)
                || (this.actionNo != null && runState.actionNo != null && this.actionNo.compareTo(runState.actionNo) != 0)) {
            return false;
        }
        if ((this.cmdCount != null && runState.cmdCount == null) || (this.cmdCount == null && runState.cmdCount != null) || (this.cmdCount != null && runState.cmdCount != null && this.cmdCount.longValue() != runState.cmdCount.longValue())) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same three fields that equals checks, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(actionName, actionNo, cmdCount);
    }
}
