/*
 * Bundles two parallel sets of department id, person id and pin, one prefixed adjust and one
 * prefixed swap, together with a type code, two dates, a remark and a shift id, as a Serializable
 * carrier. Every setter returns this, so a caller can fill both sides in one chain, and every
 * getter returns the stored value unchanged. No method relates the two sides, so the class accepts
 * a swap side left empty, equal to the adjust side, or with dates in any order.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;

public class AttClassDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * The adjust and swap prefixes are the only grouping of these fields; there is no nested
     * object per side.
     */
    private String adjustDeptId;
    private String adjustPersonId;
    private String adjustPersonPin;
    private String swapDeptId;
    private String swapPersonId;
    private String swapPersonPin;
    /**
     * Nullable Short; a null here throws NullPointerException wherever it is unboxed to short.
     */
    private Short adjustType;
    private Date adjustDate;
    /**
     * adjustDate and swapDate are independent Date references stored without copying.
     */
    private Date swapDate;
    private String remark;
    /**
     * Only the swap side carries a shift id; there is no matching field for the adjust side.
     */
    private String swapShiftId;

    public AttClassDTO setId(String id) {
        this.id = id;
        return this;
    }

    public AttClassDTO setAdjustDeptId(String adjustDeptId) {
        this.adjustDeptId = adjustDeptId;
        return this;
    }

    public AttClassDTO setAdjustPersonId(String adjustPersonId) {
        this.adjustPersonId = adjustPersonId;
        return this;
    }

    public AttClassDTO setAdjustPersonPin(String adjustPersonPin) {
        this.adjustPersonPin = adjustPersonPin;
        return this;
    }

    public AttClassDTO setSwapDeptId(String swapDeptId) {
        this.swapDeptId = swapDeptId;
        return this;
    }

    public AttClassDTO setSwapPersonId(String swapPersonId) {
        this.swapPersonId = swapPersonId;
        return this;
    }

    public AttClassDTO setSwapPersonPin(String swapPersonPin) {
        this.swapPersonPin = swapPersonPin;
        return this;
    }

    public AttClassDTO setAdjustType(Short adjustType) {
        this.adjustType = adjustType;
        return this;
    }

    public AttClassDTO setAdjustDate(Date adjustDate) {
        this.adjustDate = adjustDate;
        return this;
    }

    public AttClassDTO setSwapDate(Date swapDate) {
        this.swapDate = swapDate;
        return this;
    }

    public AttClassDTO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AttClassDTO setSwapShiftId(String swapShiftId) {
        this.swapShiftId = swapShiftId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAdjustDeptId() {
        return adjustDeptId;
    }

    public String getAdjustPersonId() {
        return adjustPersonId;
    }

    public String getAdjustPersonPin() {
        return adjustPersonPin;
    }

    public String getSwapDeptId() {
        return swapDeptId;
    }

    public String getSwapPersonId() {
        return swapPersonId;
    }

    public String getSwapPersonPin() {
        return swapPersonPin;
    }

    public Short getAdjustType() {
        return adjustType;
    }

    public Date getAdjustDate() {
        return adjustDate;
    }

    public Date getSwapDate() {
        return swapDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getSwapShiftId() {
        return swapShiftId;
    }
}
