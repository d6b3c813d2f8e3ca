/*
 * Describes one extension row of a global interlock as a query result: the ACC_GLOBALINTERLOCK_EXT
 * row (alias t) left-joined to its parent ACC_GLOBALINTERLOCK row (alias p), newest first by
 * creation time. Fields with @Column read from either alias, so name and remark come from the
 * parent while ids, the rule and the trigger groups come from the extension row. Fields without a
 * mapping annotation hold values that callers set through the setters. The single @Condition field
 * only narrows the query. Because the join is a left join, an extension row whose parent is
 * missing still appears, with a null name and remark.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ACC_GLOBALINTERLOCK_EXT t LEFT JOIN ACC_GLOBALINTERLOCK p ON t.GLOBALINTERLOCK_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AccGlobalInterlockExtItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    /**
     * Shown as an editable grid column. The edit link opens the parent interlock's edit page and
     * needs the acc:globalInterlock:edit permission. The value edited is the parent's NAME, not a
     * column of t.
     */
    @Column(name = "p.NAME")
    @GridColumn(columnType = "edit", label = "common_name", width = "150",editPermission="acc:globalInterlock:edit" , editUrl = "accGlobalInterlock.do?edit")
    private String name;

    @Column(name = "p.REMARK")
    @GridColumn(label = "common_remark", width = "150")
    private String remark;

    /**
     * Foreign key to the parent. The join matches p.ID to this value, so whenever the parent
     * exists it is the id behind name and remark.
     */
    @Column(name = "t.GLOBALINTERLOCK_ID")
    String accGlobalInterlockId;

    @Column(name = "t.VERIFICATIONRULE")
    private Short verificationRule;

    /**
     * Query filter only. Its value is matched with an in-test against p.ID, which is the parent
     * interlock id, not a group id.
     */
    @Condition(value ="p.ID ", equalTag = "in")
    private String accGlobalInterlockGroupIdIn;

    /**
     * The two trigger-group columns hold ids from the extension row. group1Ids and group2Ids below
     * have no column mapping and are separate values set through their setters.
     */
    @Column(name = "t.TRIGGER_GROUP1")
    private String triggerGroup1Id;

    @Column(name = "t.TRIGGER_GROUP2")
    private String triggerGroup2Id;

    private String group1Ids;

    private String group2Ids;

    /**
     * Numeric id read from t.BUSSINESS_ID. Its two trigger-group counterparts below have no
     * mapping annotation, so only this one is tied to a query column.
     */
    @Column(name = "t.BUSSINESS_ID")
    private Long bussinessId;

    private Long triggerGroup1BussinessId;

    private Long triggerGroup2BussinessId;

    public AccGlobalInterlockExtItem(){

    }

    /**
     * Sets only the extension row id, and every other field stays null.
     */
    public AccGlobalInterlockExtItem(String id){
        this.id=id;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccGlobalInterlockId() {
        return accGlobalInterlockId;
    }

    public void setAccGlobalInterlockId(String accGlobalInterlockId) {
        this.accGlobalInterlockId = accGlobalInterlockId;
    }

    public Short getVerificationRule() {
        return verificationRule;
    }

    public void setVerificationRule(Short verificationRule) {
        this.verificationRule = verificationRule;
    }

    public String getAccGlobalInterlockGroupIdIn() {
        return accGlobalInterlockGroupIdIn;
    }

    public void setAccGlobalInterlockGroupIdIn(String accGlobalInterlockGroupIdIn) {
        this.accGlobalInterlockGroupIdIn = accGlobalInterlockGroupIdIn;
    }

    public String getTriggerGroup1Id() {
        return triggerGroup1Id;
    }

    public void setTriggerGroup1Id(String triggerGroup1Id) {
        this.triggerGroup1Id = triggerGroup1Id;
    }

    public String getTriggerGroup2Id() {
        return triggerGroup2Id;
    }

    public void setTriggerGroup2Id(String triggerGroup2Id) {
        this.triggerGroup2Id = triggerGroup2Id;
    }

    public String getGroup1Ids() {
        return group1Ids;
    }

    public void setGroup1Ids(String group1Ids) {
        this.group1Ids = group1Ids;
    }

    public String getGroup2Ids() {
        return group2Ids;
    }

    public void setGroup2Ids(String group2Ids) {
        this.group2Ids = group2Ids;
    }

    public Long getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
    }

    public Long getTriggerGroup1BussinessId() {
        return triggerGroup1BussinessId;
    }

    public void setTriggerGroup1BussinessId(Long triggerGroup1BussinessId) {
        this.triggerGroup1BussinessId = triggerGroup1BussinessId;
    }

    public Long getTriggerGroup2BussinessId() {
        return triggerGroup2BussinessId;
    }

    public void setTriggerGroup2BussinessId(Long triggerGroup2BussinessId) {
        this.triggerGroup2BussinessId = triggerGroup2BussinessId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
