/*
 * Mutable row for the mobile muster point report, pairing one person (pin, names, type,
 * department) with a sign point, its muster point, and that person's sign-in status and time. Only
 * plain accessors are declared; there is no toString, equals or hashCode override here, so those
 * come from BaseItem or Object.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * <p>
 *  手机App获取考勤类统计分析报表信息的"签到点人员明细"、"签到点事件明细"
 * </p>
 * @package com.quanetia.zkbiosecurity.isp.integration.vo
 */
public class MusterPointReport4IspMobileItem extends BaseItem {
    /**
     * This version id matters for Java serialization only if the class is Serializable through
     * BaseItem, since it does not declare Serializable itself.
     */
    private static final long serialVersionUID = 1L;
    private String id; // 主键ID
    private String pointPersonnelId; // 人员授权ID
    private String personnelType; // 人员类型
    private String personnelPin; // 人员PIN号(字符型)
    private String firstName; // 人员姓名
    /**
     * First and last names are separate fields; nothing here joins them into a full name.
     */
    private String lastName; // 姓
    private String pointDepartmentId; // 部门ID
    private String departmentName; // 部门名称
    private String signPointId; // 签到点ID
    /**
     * Both point names are kept side by side; nothing here chooses between them, so either may be
     * null.
     */
    private String noManualPointName; // 非手工签到点名称
    private String signPointName; // 手工签到点名称
    private String musterPointId; // 集合点ID
    private String musterPointName; // 集合点名称
    private Boolean musterPointActiveStatus; // 集合点活动状态
    /**
     * Activation time of the muster point, held as a mutable Date like the sign-in time.
     */
    private Date musterPointActiveTime;  // 集合点活动时间
    /**
     * Stored as a Boolean: true for signed in, false for not signed in, null when never set;
     * unboxing a null to boolean throws NullPointerException.
     */
    private Boolean status; // 签到状态, 0表示未签到, 1表示已签到
    private Date time; // 签到时间

    public String getId() {
        return id;
    }

    public String getPointPersonnelId() {
        return pointPersonnelId;
    }

    public String getPersonnelType() {
        return personnelType;
    }

    public String getPersonnelPin() {
        return personnelPin;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPointDepartmentId() {
        return pointDepartmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getSignPointId() {
        return signPointId;
    }

    public String getNoManualPointName() {
        return noManualPointName;
    }

    public String getSignPointName() {
        return signPointName;
    }

    public String getMusterPointId() {
        return musterPointId;
    }

    public String getMusterPointName() {
        return musterPointName;
    }

    public Boolean getMusterPointActiveStatus() {
        return musterPointActiveStatus;
    }

    /**
     * Returns the stored Date itself, so a caller that modifies it changes this item.
     */
    public Date getMusterPointActiveTime() {
        return musterPointActiveTime;
    }

    public Boolean getStatus() {
        return status;
    }

    public Date getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPointPersonnelId(String pointPersonnelId) {
        this.pointPersonnelId = pointPersonnelId;
    }

    public void setPersonnelType(String personnelType) {
        this.personnelType = personnelType;
    }

    public void setPersonnelPin(String personnelPin) {
        this.personnelPin = personnelPin;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPointDepartmentId(String pointDepartmentId) {
        this.pointDepartmentId = pointDepartmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setSignPointId(String signPointId) {
        this.signPointId = signPointId;
    }

    public void setNoManualPointName(String noManualPointName) {
        this.noManualPointName = noManualPointName;
    }

    public void setSignPointName(String signPointName) {
        this.signPointName = signPointName;
    }

    public void setMusterPointId(String musterPointId) {
        this.musterPointId = musterPointId;
    }

    public void setMusterPointName(String musterPointName) {
        this.musterPointName = musterPointName;
    }

    public void setMusterPointActiveStatus(Boolean musterPointActiveStatus) {
        this.musterPointActiveStatus = musterPointActiveStatus;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show here too.
     */
    public void setMusterPointActiveTime(Date musterPointActiveTime) {
        this.musterPointActiveTime = musterPointActiveTime;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Same sharing as the other Date setter: the caller's object is kept, not a copy.
     */
    public void setTime(Date time) {
        this.time = time;
    }
}
