/*
 * Describes one anti-passback rule row for the list grid and the query layer. The @From fragment
 * left-joins each ACC_ANTIPASSBACK row t to its ACC_DEVICE row p by DEV_ID, so the p. columns
 * describe the rule's device and come back null when no device matches. Fields with @Column take
 * their value from the named column, the one @Condition field only narrows the query, and fields
 * with neither are set only through their setters. Rows are ordered newest CREATE_TIME first, and
 * the grid offers an edit action and a delete action, each tied to its own permission string.
 * authAreaIdIn fills the %s in p.AUTH_AREA_ID IN (%s), so a rule whose device is missing has a
 * null area id and never passes that test.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "ACC_ANTIPASSBACK t LEFT JOIN ACC_DEVICE p ON t.DEV_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 650,
        operates = {@GridOperate(type = "custom", permission = "acc:antiPassback:edit", click = "openEditAccAntiPassback",
                url = "/accAntiPassback.do?edit", label = "common_op_edit", iconShow = true, iconUrl = "#comm_edit"),
                @GridOperate(type = "del", permission = "acc:antiPassback:del", url = "/accAntiPassback.do?del&deviceNames=(deviceName)", label = "common_op_del")})
public class AccAntiPassbackItem extends BaseItem {

    // Shown as the row's checkbox column, and idField = "id" in @GridConfig names this field as
    // the row key.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /** 业务用ID */
    @Column(name = "t.BUSSINESS_ID")
    private Long bussinessId;

    // Rendered through the convertToLink converter rather than as plain text.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "150", columnType = "custom", convert = "convertToLink")
    private String name;

    /** 设备名称 */
    @Column(name = "p.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "160")
    private String deviceName;

    /** 设备型号 */
    @Column(name = "p.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "120")
    private String deviceType;

    // The format string maps a stored 0 to the acc_apb_door label and 1 to acc_apb_readerHead.
    // This rule type is kept apart from apbRule, which holds APB_RULE.
    @Column(name = "t.RULE_TYPE")
    @GridColumn(label = "acc_dev_ruleType", format = "0=acc_apb_door,1=acc_apb_readerHead", width = "200")
    private Short apbRuleType;

    // There is no @Column here, so no query column feeds it. Like group2Names, group1Ids and
    // group2Ids, it is set only through its setter.
    private String group1Names;

    private String group2Names;

    /** 反潜规则 */
    @GridColumn(label = "acc_apb_rules", width = "350")
    private String apbRuleShow;

    // Raw APB_RULE value. The grid shows apbRuleShow instead, which has a @GridColumn but no
    // @Column, so its text comes only from whoever calls setApbRuleShow.
    @Column(name = "t.APB_RULE")
    private Short apbRule;

    // Read from the joined device, not from t.DEV_ID. When the left join finds no device this is
    // null, even though the rule row still has a DEV_ID.
    @Column(name = "p.ID")
    private String deviceId;


    /** 需要查询的设备权限范围 */
    @Condition(value = "p.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    private String group1Ids;

    private String group2Ids;

    // TRIGGER_GROUP1 and TRIGGER_GROUP2 are the mapped group references. The two trigger group
    // business ids carry no column and are filled only by their setters.
    @Column(name = "t.TRIGGER_GROUP1")
    private String triggerGroup1Id;

    @Column(name = "t.TRIGGER_GROUP2")
    private String triggerGroup2Id;

    private Long triggerGroup1BussinessId;

    private Long triggerGroup2BussinessId;

    @Column(name = "t.MYRULE")
    private Integer myRule;

    @Column(name = "t.MYMODE")
    private Integer myMode;

    @Column(name = "t.RESET_TIME")
    private Integer resetTime;

    // Mapped straight to START_TIME with no @Condition carrying a >= or <= tag, so it is not set
    // up as a range bound the way startTime is in the alarm transaction item.
    @Column(name = "t.START_TIME")
    private Date startTime;

    @Column(name = "t.END_TIME")
    private Date endTime;

    @Column(name = "t.TIMESEG_ID")
    private String timeSegId;


    public AccAntiPassbackItem() {
    }

    public AccAntiPassbackItem(Boolean useEquals) {
        super(useEquals);
    }

    // Passes true to BaseItem, the same flag as new AccAntiPassbackItem(Boolean.TRUE), and then
    // sets the id. The no-argument constructor passes no flag at all.
    public AccAntiPassbackItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getApbRuleShow() {
        return apbRuleShow;
    }

    public void setApbRuleShow(String apbRuleShow) {
        this.apbRuleShow = apbRuleShow;
    }

    public Short getApbRule() {
        return apbRule;
    }

    public void setApbRule(Short apbRule) {
        this.apbRule = apbRule;
    }

    public Short getApbRuleType() {
        return apbRuleType;
    }

    public void setApbRuleType(Short apbRuleType) {
        this.apbRuleType = apbRuleType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public Long getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup1Names() {
        return group1Names;
    }

    public void setGroup1Names(String group1Names) {
        this.group1Names = group1Names;
    }

    public String getGroup1Ids() {
        return group1Ids;
    }

    public void setGroup1Ids(String group1Ids) {
        this.group1Ids = group1Ids;
    }

    public String getGroup2Names() {
        return group2Names;
    }

    public void setGroup2Names(String group2Names) {
        this.group2Names = group2Names;
    }

    public String getGroup2Ids() {
        return group2Ids;
    }

    public void setGroup2Ids(String group2Ids) {
        this.group2Ids = group2Ids;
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

    public Integer getMyRule() {
        return myRule;
    }

    public void setMyRule(Integer myRule) {
        this.myRule = myRule;
    }

    public Integer getMyMode() {
        return myMode;
    }

    public void setMyMode(Integer myMode) {
        this.myMode = myMode;
    }

    public Integer getResetTime() {
        return resetTime;
    }

    public void setResetTime(Integer resetTime) {
        this.resetTime = resetTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public void setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
    }
}
