/*
 * Describes one row of a per-meal summary over POSID_TRANSACTION rows grouped by MEAL_CODE, giving
 * a row count and a MONEY total per meal code. A fixed WHERE clause drops rows with TYPE_NAME 9 or
 * 13 before grouping. The @Condition fields add optional filters on time, person name, department,
 * person id or pin, and device serial. Setters return this so a filter can be built in one chain.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="POSID_TRANSACTION t")
@Where(after="AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@GroupBy(after="t.MEAL_CODE")
@GridConfig(operate = true, idField = "id", winHeight = 400,winWidth=600)
public class PosIDDeviceConsumeGroupItem extends BaseItem {
    
    @GridColumn(show=false)
    private String id;
    @Column(name="t.MEAL_CODE")
    private String mealCode;
    /**
     * COUNT(t.ID) counts only rows whose ID is not null, after the type exclusions.
     */
    @Column(name="COUNT(t.ID)")
    private Integer totalTimes;
    /**
     * Example: three remaining rows with MONEY 500, 300 and 200 for one meal code give totalTimes
     * 3 and totalAmount 1000.
     */
    @Column(name="SUM(t.MONEY)")
    private Integer totalAmount;
    
    /**
     * With startDatetimeEnd this forms an inclusive POS_TIME range; toDate=true marks the string
     * for conversion to a date.
     */
    @Condition(value="t.POS_TIME", equalTag=">=",toDate=true)
    private String startDatetimeBegin;
    @Condition(value="t.POS_TIME", equalTag="<=",toDate=true)
    private String startDatetimeEnd;
    
    /**
     * {0} is where the entered text goes; both sides are lowercased, so it is a case-insensitive
     * substring match on either name column, e.g. "ann" matches "Joanna" in PERSON_NAME or "Hanna"
     * in PERSON_LAST_NAME.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    
    /**
     * Matches DEPT_NAME with a like comparison rather than equality.
     */
    @Condition(value ="t.DEPT_NAME", equalTag="like")
    private String liekDeptName;
    
    /**
     * Exact match on PERSON_ID; personPin below filters the same way on PERSON_PIN.
     */
    @Condition(value ="t.PERSON_ID", equalTag="=")
    private String personId;
    
    @Condition(value="t.PERSON_PIN",equalTag="=")
    private String personPin;
    
    /**
     * Exact match on the device serial, narrowing the meal summary to one device.
     */
    @Condition(value="t.DEV_SN",equalTag="=")
    private String sn;
    
    /**
     * Uses an in comparison, so it expects a list of department ids rather than a single one.
     */
    @Condition(value="t.DEPT_ID",equalTag="in")
    private String inDeptId;

    /**   
     * 获取 ID   
     * @return id ID  
     */
    public String getId() {
        return id;
    }

    /**   
     * 获取 餐）   
     * @return mealCode 餐）  
     */
    public String getMealCode() {
        return mealCode;
    }

    /**   
     * 获取 次数）   
     * @return totalTimes 次数）  
     */
    public Integer getTotalTimes() {
        return totalTimes;
    }

    /**   
     * 获取 金额）   
     * @return totalAmount 金额）  
     */
    public Integer getTotalAmount() {
        return totalAmount;
    }

    /**   
     * 获取 记录时间>=   
     * @return startDatetimeBegin 记录时间>=  
     */
    public String getStartDatetimeBegin() {
        return startDatetimeBegin;
    }

    /**   
     * 获取 记录时间<=   
     * @return startDatetimeEnd 记录时间<=  
     */
    public String getStartDatetimeEnd() {
        return startDatetimeEnd;
    }

    /**   
     * 获取 查询用的姓名   
     * @return likeName 查询用的姓名  
     */
    public String getLikeName() {
        return likeName;
    }

    /**   
     * 获取 部门名称   
     * @return liekDeptName 部门名称  
     */
    public String getLiekDeptName() {
        return liekDeptName;
    }

    /**   
     * 获取 人员ID   
     * @return personId 人员ID  
     */
    public String getPersonId() {
        return personId;
    }

    /**   
     * 获取 人员编号   
     * @return personPin 人员编号  
     */
    public String getPersonPin() {
        return personPin;
    }

    /**   
     * 获取 设备编号   
     * @return sn 设备编号  
     */
    public String getSn() {
        return sn;
    }

    /**   
     * 获取 部门ID   
     * @return inDeptId 部门ID  
     */
    public String getInDeptId() {
        return inDeptId;
    }

    /**
     * Returns this so setters chain, e.g. new
     * PosIDDeviceConsumeGroupItem().setSn(sn).setStartDatetimeBegin(begin).
     */
    public PosIDDeviceConsumeGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setStartDatetimeBegin(String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setStartDatetimeEnd(String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setLiekDeptName(String liekDeptName) {
        this.liekDeptName = liekDeptName;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PosIDDeviceConsumeGroupItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters; unset fields appear as null.
        return "PosIDDeviceConsumeGroupItem(id=" + this.getId() + ", mealCode=" + this.getMealCode() + ", totalTimes=" + this.getTotalTimes() + ", totalAmount=" + this.getTotalAmount() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", likeName=" + this.getLikeName() + ", liekDeptName=" + this.getLiekDeptName() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", sn=" + this.getSn() + ", inDeptId=" + this.getInDeptId() + ")";
    }
    
}
