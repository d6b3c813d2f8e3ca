/*
 * Describes one alarm-linkage row for a video channel, pairing channel details with an alarm type
 * and an optional linkage id. The grid's edit and delete actions build their URLs from these
 * fields by name, and showDel decides for each row whether the delete action is shown. Setters
 * assign and return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;

/**
 * Both URLs pass parentDeviceId, channelCode, linkageId and alarmType. Edit also passes
 * channelName, and delete also passes channelId, so each name in parentheses must match a field
 * declared here exactly.
 */
@GridConfig(operate = true, idField = "id", winWidth = 1000, winHeight = 600, operates = {
		@GridOperate(type = "edit", url = "ivsVidAlarm.do/linkage?editAlarmLinkageView" +
				"&parentDeviceId=(parentDeviceId)&channelCode=(channelCode)&linkageId=(linkageId)&alarmType=(alarmType)&channelName=(channelName)", label = "common_op_edit"),
		@GridOperate(type = "del", url = "ivsVidAlarm.do/linkage?delAlarmLinkage&parentDeviceId=(parentDeviceId)" +
				"&channelCode=(channelCode)&channelId=(channelId)&linkageId=(linkageId)&alarmType=(alarmType)",
				label = "common_op_del", showConvertor = "showDel")})
public class IvsVidAlarmChannelSubItem {
	// A hidden column; id is the field named as idField in the grid configuration.
	@GridColumn(show = false)
	private String id;
	@GridColumn
	private String channelId;
	@GridColumn(label = "ivs_att_vidName",width = "150")
	private String channelName;
	@GridColumn(label = "ivs_acc_code",width = "150")
	private String channelCode;
	@GridColumn(label = "ivs_alarm_type_name",width = "150")
	private String alarmName;
	@GridColumn(label = "ivs_alarmType",width = "300")
	private String alarmType;
	@GridColumn
	private String linkageId;
	@GridColumn
	private String domainCode;
	@GridColumn
	private String parentDeviceId;
	
	// ids has no grid annotation, and showDel does not read it.
	private String ids;
	
	// Named as the showConvertor of the delete operation. Returns true only when linkageId is
	// non-null, so a row built without setLinkageId gives false, while an empty string still gives
	// true.
	public boolean showDel(){
		if(linkageId != null){
			return true;
		}
		return false;
	}

	public IvsVidAlarmChannelSubItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsVidAlarmChannelSubItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public IvsVidAlarmChannelSubItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public IvsVidAlarmChannelSubItem setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		return this;
	}

	public IvsVidAlarmChannelSubItem setAlarmName(String alarmName) {
		this.alarmName = alarmName;
		return this;
	}

	public IvsVidAlarmChannelSubItem setAlarmType(String alarmType) {
		this.alarmType = alarmType;
		return this;
	}

	public IvsVidAlarmChannelSubItem setLinkageId(String linkageId) {
		this.linkageId = linkageId;
		return this;
	}

	public IvsVidAlarmChannelSubItem setDomainCode(String domainCode) {
		this.domainCode = domainCode;
		return this;
	}

	public IvsVidAlarmChannelSubItem setParentDeviceId(String parentDeviceId) {
		this.parentDeviceId = parentDeviceId;
		return this;
	}

	public IvsVidAlarmChannelSubItem setIds(String ids) {
		this.ids = ids;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public String getAlarmName() {
		return alarmName;
	}

	public String getAlarmType() {
		return alarmType;
	}

	public String getLinkageId() {
		return linkageId;
	}

	public String getDomainCode() {
		return domainCode;
	}

	public String getParentDeviceId() {
		return parentDeviceId;
	}

	public String getIds() {
		return ids;
	}

}
