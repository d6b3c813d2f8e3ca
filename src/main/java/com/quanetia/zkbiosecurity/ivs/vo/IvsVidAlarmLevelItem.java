/*
 * Holds one alarm level of a parent device, with its name, numeric value, color, description and
 * user-defined flag, plus lists of alarm types. The grid's edit URL passes parentDeviceId,
 * alarmLevelValue and id, and the delete URL passes parentDeviceId, id and alarmLevelName. Setters
 * assign and return the instance for chaining, and getters return fields unchanged.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * Each name in parentheses matches a field declared below, so renaming one of these fields leaves
 * its placeholder without a matching field.
 */
@GridConfig(operate = true, idField = "id", winWidth = 1000, winHeight = 600, operates = {
		@GridOperate(type = "edit", url = "ivsVidAlarm.do?editAlarmLevelView&parentDeviceId=(parentDeviceId)&alarmLevelValue=(alarmLevelValue)&id=(id)", label = "common_op_edit"),
		@GridOperate(type = "del", url = "ivsVidAlarm.do?delAlarmLevel&parentDeviceId=(parentDeviceId)&id=(id)&alarmLevelName=(alarmLevelName)", label = "common_op_del") })
public class IvsVidAlarmLevelItem extends BaseItem {
	@GridColumn
	private String id;
	// alarmLevelId is separate from id and has no grid column, and nothing here ties the two
	// together.
	private String alarmLevelId;
	@GridColumn(label="ivs_alarm_levelName", width = "120")
	private String alarmLevelName;
	// Integer rather than int, so a level value that was never set reads back as null.
	@GridColumn(label="ivs_alarm_levelValue", width = "120")
	private Integer alarmLevelValue;
	@GridColumn(label="ivs_alarm_levelColor", width = "120")
	private String alarmLevelColor;
	@GridColumn(label="ivs_alarm_levelDesc", width = "120")
	private String alarmLevelDesc;
	// Stored as an Integer. The format maps 1 to common_yes and 0 to common_no, so null or any
	// other value, such as 2, has no entry.
	@GridColumn(label="ivs_alarm_levelUserDefined", format = "1=common_yes,0=common_no", width = "120")
	private Integer isUserDefined;
	@GridColumn(label = "id")
	private String parentDeviceId;
	// alarmTypes, addAlarmTypes and delAlarmTypes are three independent list references stored
	// without copying. This class does not work out the added or removed types from alarmTypes,
	// and alarmTypeStr is likewise set on its own rather than built from the list.
	private List<String> alarmTypes;
	private String alarmTypeStr;
	private List<String> addAlarmTypes;
	private List<String> delAlarmTypes;
	
	public IvsVidAlarmLevelItem setId(String id) {
		this.id = id;
		return this;
	}
	public IvsVidAlarmLevelItem setAlarmLevelId(String alarmLevelId) {
		this.alarmLevelId = alarmLevelId;
		return this;
	}
	public IvsVidAlarmLevelItem setAlarmLevelName(String alarmLevelName) {
		this.alarmLevelName = alarmLevelName;
		return this;
	}
	public IvsVidAlarmLevelItem setAlarmLevelValue(Integer alarmLevelValue) {
		this.alarmLevelValue = alarmLevelValue;
		return this;
	}
	public IvsVidAlarmLevelItem setAlarmLevelColor(String alarmLevelColor) {
		this.alarmLevelColor = alarmLevelColor;
		return this;
	}
	public IvsVidAlarmLevelItem setAlarmLevelDesc(String alarmLevelDesc) {
		this.alarmLevelDesc = alarmLevelDesc;
		return this;
	}
	public IvsVidAlarmLevelItem setIsUserDefined(Integer isUserDefined) {
		this.isUserDefined = isUserDefined;
		return this;
	}
	public IvsVidAlarmLevelItem setParentDeviceId(String parentDeviceId) {
		this.parentDeviceId = parentDeviceId;
		return this;
	}
	public IvsVidAlarmLevelItem setAlarmTypes(List<String> alarmTypes) {
		this.alarmTypes = alarmTypes;
		return this;
	}
	public IvsVidAlarmLevelItem setAlarmTypeStr(String alarmTypeStr) {
		this.alarmTypeStr = alarmTypeStr;
		return this;
	}
	public IvsVidAlarmLevelItem setAddAlarmTypes(List<String> addAlarmTypes) {
		this.addAlarmTypes = addAlarmTypes;
		return this;
	}
	public IvsVidAlarmLevelItem setDelAlarmTypes(List<String> delAlarmTypes) {
		this.delAlarmTypes = delAlarmTypes;
		return this;
	}
	
	
	public String getId() {
		return id;
	}
	public String getAlarmLevelId() {
		return alarmLevelId;
	}
	public String getAlarmLevelName() {
		return alarmLevelName;
	}
	public Integer getAlarmLevelValue() {
		return alarmLevelValue;
	}
	public String getAlarmLevelColor() {
		return alarmLevelColor;
	}
	public String getAlarmLevelDesc() {
		return alarmLevelDesc;
	}
	public Integer getIsUserDefined() {
		return isUserDefined;
	}
	public String getParentDeviceId() {
		return parentDeviceId;
	}
	public List<String> getAlarmTypes() {
		return alarmTypes;
	}
	public String getAlarmTypeStr() {
		return alarmTypeStr;
	}
	public List<String> getAddAlarmTypes() {
		return addAlarmTypes;
	}
	public List<String> getDelAlarmTypes() {
		return delAlarmTypes;
	}
}
