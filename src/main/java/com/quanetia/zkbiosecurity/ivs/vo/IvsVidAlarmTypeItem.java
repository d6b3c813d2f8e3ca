/*
 * Describes one alarm type both as a grid row and as a fastjson object. Ten fields carry
 * @GridColumn and are marked as grid columns; codes, selectId and type have none. Each setter
 * returns this, and no method checks or links values, so alarmType, alarmTypeId and alarmTypeName
 * can disagree unless the caller sets them together.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = true, idField = "id")
public class IvsVidAlarmTypeItem {

    /**
     * In JSON this String id appears under the key id. The int field alarmTypeId further
     * down is a separate value.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    @JSONField(name = "id")
    private String id;
    /**
     * alarmCategory carries the ivs_alarm_type label, while alarmType carries ivs_alarm_type_code.
     * Field names and labels do not line up one to one, so go by the label, not the field name,
     * when matching a grid header.
     */
    @GridColumn(label = "ivs_alarm_type", width = "120")
    private String alarmCategory;
    @GridColumn(label = "ivs_alarm_type_code")
    private String alarmType;
    /**
     * alarmLevelValue, userDefined, alarmLevelId and alarmTypeId are primitive ints, so an unset
     * value reads 0 rather than null, and 0 cannot be told apart from unset.
     */
    @GridColumn(label = "ivs_alarm_type_value")
    private int alarmLevelValue;
    @GridColumn(label = "ivs_alarm_inType")
    private String alarmInType;
    @GridColumn(label = "userDefined")
    private int userDefined;
    @GridColumn(label = "alarmLevelId")
    private int alarmLevelId;
    @GridColumn(label = "ivs_alarm_type_name", width = "350")
    private String alarmTypeName;
    @GridColumn(label = "alarmTypeId", width = "120")
    private int alarmTypeId;
    @GridColumn(label = "parentDeviceId")
    private String parentDeviceId;

    /**
     * codes, selectId and type have no grid or JSON annotation; fastjson handles them under their
     * plain field names, and no grid column is tied to them.
     */
    private String codes;
    private String selectId;

    private String type;

    public IvsVidAlarmTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsVidAlarmTypeItem setAlarmCategory(String alarmCategory) {
        this.alarmCategory = alarmCategory;
        return this;
    }

    public IvsVidAlarmTypeItem setAlarmType(String alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public IvsVidAlarmTypeItem setAlarmLevelValue(int alarmLevelValue) {
        this.alarmLevelValue = alarmLevelValue;
        return this;
    }

    public IvsVidAlarmTypeItem setAlarmInType(String alarmInType) {
        this.alarmInType = alarmInType;
        return this;
    }

    public IvsVidAlarmTypeItem setUserDefined(int userDefined) {
        this.userDefined = userDefined;
        return this;
    }

    public IvsVidAlarmTypeItem setAlarmLevelId(int alarmLevelId) {
        this.alarmLevelId = alarmLevelId;
        return this;
    }

    public IvsVidAlarmTypeItem setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
        return this;
    }

    public IvsVidAlarmTypeItem setAlarmTypeId(int alarmTypeId) {
        this.alarmTypeId = alarmTypeId;
        return this;
    }

    public IvsVidAlarmTypeItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsVidAlarmTypeItem setCodes(String codes) {
        this.codes = codes;
        return this;
    }

    public IvsVidAlarmTypeItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IvsVidAlarmTypeItem setType(String type) {
        this.type = type;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAlarmCategory() {
        return alarmCategory;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public int getAlarmLevelValue() {
        return alarmLevelValue;
    }

    public String getAlarmInType() {
        return alarmInType;
    }

    public int getUserDefined() {
        return userDefined;
    }

    public int getAlarmLevelId() {
        return alarmLevelId;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public int getAlarmTypeId() {
        return alarmTypeId;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getCodes() {
        return codes;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }
}
