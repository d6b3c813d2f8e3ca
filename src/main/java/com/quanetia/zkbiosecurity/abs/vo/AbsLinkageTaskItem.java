/*
 * Grid row and form data for linkage tasks, read from ABS_LINKAGE_TASK t with the newest first.
 * broadcastType marks a task as media files (0) or text (3). Each task stores selectVoice,
 * cycleCount, speakSpeed and volume. Each row offers edit and add-terminal actions, each under its
 * own permission.
 */
package com.quanetia.zkbiosecurity.abs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The edit action opens absLinkageTask.do?edit in a window 450 wide by 380 high. The custom action
 * names absLinkageTaskAddTerminal as its click handler and reuses the group label
 * abs_group_addTerminal.
 */
@From(after = "ABS_LINKAGE_TASK t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 380, winWidth = 450, operates = { @GridOperate(type = "edit", permission = "abs:linkageTask:edit", url = "absLinkageTask.do?edit", label = "common_op_edit"), @GridOperate(type = "custom", click = "absLinkageTaskAddTerminal", permission = "abs:linkageTask:addTerminal", label = "abs_group_addTerminal") })
public class AbsLinkageTaskItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * Task name
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "abs_task_name", width = "100")
	private String name;

	/**
	 * Broadcasting type: 0 media file, 3 text
	 */
	@Column(name = "t.BROADCAST_TYPE")
	@GridColumn(label = "abs_task_broadcastType", width = "100", format = "0=base_printTemplate_media,3=base_printTemplate_text", columnType = "custom")
	private String broadcastType;

	/**
	 * Broadcasting content
	 */
	@GridColumn(label = "abs_task_broadcastContent", width = "100", columnType = "custom", convert = "convertBroadcastContent")
	private String broadcastContent;

	// Like broadcastContent and baseMediaFileNames, this has no @Column, so no column of
	// ABS_LINKAGE_TASK fills it through this class. The grid cell for broadcastContent goes
	// through the convertBroadcastContent converter instead.
	private String baseMediaFileIds;

	// selectVoice is a String. The numeric settings below use the boxed Integer and Short types,
	// so an unset value is null rather than 0.
	@Column(name = "t.SELECT_VOICE")
	private String selectVoice;

	@Column(name = "t.CYCLE_COUNT")
	private Integer cycleCount;

	@Column(name = "t.SPEAK_SPEED")
	private Integer speakSpeed;

	// Short limits the volume to -32768..32767 at the Java level; this class enforces no narrower
	// range.
	@Column(name = "t.VOLUME")
	private Short volume;

	private String baseMediaFileNames;

	// An in condition on t.ID, so several tasks can be fetched by their IDs in one query.
	@Condition(value = "t.ID", equalTag = "in")
	private String ids;

	public AbsLinkageTaskItem(){}

	// Sets only the id and leaves every other field null.
	public AbsLinkageTaskItem(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getBroadcastType() {
		return broadcastType;
	}

	public String getBroadcastContent() {
		return broadcastContent;
	}

	public String getBaseMediaFileIds() {
		return baseMediaFileIds;
	}

	public String getSelectVoice() {
		return selectVoice;
	}

	public Integer getCycleCount() {
		return cycleCount;
	}

	public Integer getSpeakSpeed() {
		return speakSpeed;
	}

	public Short getVolume() {
		return volume;
	}

	public String getBaseMediaFileNames() {
		return baseMediaFileNames;
	}

	public String getIds() {
		return ids;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBroadcastType(String broadcastType) {
		this.broadcastType = broadcastType;
	}

	public void setBroadcastContent(String broadcastContent) {
		this.broadcastContent = broadcastContent;
	}

	public void setBaseMediaFileIds(String baseMediaFileIds) {
		this.baseMediaFileIds = baseMediaFileIds;
	}

	public void setSelectVoice(String selectVoice) {
		this.selectVoice = selectVoice;
	}

	public void setCycleCount(Integer cycleCount) {
		this.cycleCount = cycleCount;
	}

	public void setSpeakSpeed(Integer speakSpeed) {
		this.speakSpeed = speakSpeed;
	}

	public void setVolume(Short volume) {
		this.volume = volume;
	}

	public void setBaseMediaFileNames(String baseMediaFileNames) {
		this.baseMediaFileNames = baseMediaFileNames;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}
}
