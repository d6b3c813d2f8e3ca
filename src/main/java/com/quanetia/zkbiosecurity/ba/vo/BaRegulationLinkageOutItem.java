/*
 * Carries one linkage output of a rule record, read from BA_REGULATION_LINKAGE_OUT under alias t
 * and ordered by t.CREATE_TIME. It records which output to drive (outputId, outputType), how to
 * drive it (actionType, actionTime, actionValue), optional media content and channel, and the
 * owning regulationId. BaRegulationItem keeps a list of these. Accessors are plain get and void
 * set pairs with no checks or chaining.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "BA_REGULATION_LINKAGE_OUT t ")
@OrderBy(after = "t.CREATE_TIME")
public class BaRegulationLinkageOutItem extends BaseItem implements Serializable {
	@Column(name = "t.ID")
	private String id;
	
	@Column(name = "t.OUTPUT_ID")
	private String outputId;
	
	/*输出类型
	 * 1. Door: 门
	 * 2. AuxOut: 辅助输出
	 * 3. AC: 尾随
	 * 4. Consume: 离线扣费点
	 * 5. Zone: 报警区域
	 * 6. Alam Host: 产生事件的控制器
	 * 7. NVR: 语音推送、电视墙输出、单画面视频输出 视频输出*/
	@Column(name = "t.OUTPUT_TYPE")
	private String outputType;
	
	@Column(name = "t.ACTION_TIME")
	private Short actionTime;
	
	@Column(name = "t.ACTION_VALUE")
	private String actionValue;
	
	@Column(name = "t.ACTION_TYPE")
	private Short actionType;
	
	private String actionDataType;
	private String actionDataUnit;
	
	@Column(name = "t.REGULATION_ID")
	private String regulationId;
	
	@Column(name = "t.MEDIA_CONTENT")
	private String mediaContent;
	
	@Column(name = "t.CHANNEL_ID")
	private String channelId;
	
	public BaRegulationLinkageOutItem(){
		
	}
	
	/**
	 * actionTime comes before actionType and both are Short, so swapping them still compiles. Id,
	 * actionValue, mediaContent, channelId and both data fields stay null, and the no-argument
	 * BaseItem constructor runs implicitly.
	 */
	public BaRegulationLinkageOutItem(String outputId, Short actionTime, Short actionType, String outputType, String regulationId){
		this.outputId = outputId;
		this.actionTime = actionTime;
		this.actionType = actionType;
		this.outputType = outputType;
		this.regulationId = regulationId;
	}

	public String getId() {
		return id;
	}
	public String getOutputId() {
		return outputId;
	}
	public String getOutputType() {
		return outputType;
	}
	/**
	 * The Short may be null, for example after the no-argument constructor, so unbox it only after
	 * a null check.
	 */
	public Short getActionTime() {
		return actionTime;
	}
	public String getActionValue() {
		return actionValue;
	}
	public Short getActionType() {
		return actionType;
	}
	public String getActionDataType() {
		return actionDataType;
	}
	public String getActionDataUnit() {
		return actionDataUnit;
	}
	public String getRegulationId() {
		return regulationId;
	}
	public String getMediaContent() {
		return mediaContent;
	}
	public String getChannelId() {
		return channelId;
	}

	public void setId(String id) {
		this.id = id;
	}
	public void setOutputId(String outputId) {
		this.outputId = outputId;
	}
	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}
	public void setActionTime(Short actionTime) {
		this.actionTime = actionTime;
	}
	public void setActionValue(String actionValue) {
		this.actionValue = actionValue;
	}
	public void setActionType(Short actionType) {
		this.actionType = actionType;
	}
	public void setActionDataType(String actionDataType) {
		this.actionDataType = actionDataType;
	}
	public void setActionDataUnit(String actionDataUnit) {
		this.actionDataUnit = actionDataUnit;
	}
	public void setRegulationId(String regulationId) {
		this.regulationId = regulationId;
	}
	public void setMediaContent(String mediaContent) {
		this.mediaContent = mediaContent;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
}
