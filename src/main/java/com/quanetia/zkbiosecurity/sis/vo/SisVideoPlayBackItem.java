/*
 * Holds one playback row for a grid. With no @From or @Column, none of its fields are tied to a
 * table, so every value arrives through the setters. The @GridColumn sortNo values 0 to 5 fix the
 * column order: the hidden id, camera name, channel code, media file, start time and end time.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class SisVideoPlayBackItem extends BaseItem {
	@GridColumn(width = "40", sortNo = 0,show=false)
	private String id;
	@GridColumn(label="sis_vms_camera_name", width = "100",sortNo=1)
	private String cameraName;
	@GridColumn(label="sis_vms_channel_code", width = "100",sortNo=2)
	private String channelCode;
	/**
	 * channelId backs the media-file column, which is declared custom with the convertVidLink
	 * converter instead of raw text and is narrower than the others at width 70.
	 */
	@GridColumn(label="sis_dangerousGoods_media_file", width = "70", columnType = "custom", convert = "convertVidLink",sortNo=3)
	private String channelId;
	/**
	 * Start and end times are Strings, so this class does no date parsing or formatting; the text
	 * set is the text held.
	 */
	@GridColumn(label="sis_assess_startTime", width = "150",sortNo=4)
	private String startTime;
	@GridColumn(label="sis_assess_endTime", width = "150",sortNo=5)
	private String endTime;

	private String rtspUrl;
	private String type;
	private String sdcUserName;
	private String sdcPassword;
	private String parentDeviceId;
	public String getId() {
		return id;
	}
	public String getCameraName() {
		return cameraName;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public String getChannelId() {
		return channelId;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getRtspUrl() {
		return rtspUrl;
	}
	public String getType() {
		return type;
	}
	public String getSdcUserName() {
		return sdcUserName;
	}
	public String getSdcPassword() {
		return sdcPassword;
	}
	public String getParentDeviceId() {
		return parentDeviceId;
	}
	public SisVideoPlayBackItem setId(String id) {
		this.id = id;
		return this;
	}
	public SisVideoPlayBackItem setCameraName(String cameraName) {
		this.cameraName = cameraName;
		return this;
	}
	public SisVideoPlayBackItem setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		return this;
	}
	public SisVideoPlayBackItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}
	public SisVideoPlayBackItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}
	public SisVideoPlayBackItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}
	public SisVideoPlayBackItem setRtspUrl(String rtspUrl) {
		this.rtspUrl = rtspUrl;
		return this;
	}
	public SisVideoPlayBackItem setType(String type) {
		this.type = type;
		return this;
	}
	public SisVideoPlayBackItem setSdcUserName(String sdcUserName) {
		this.sdcUserName = sdcUserName;
		return this;
	}
	public SisVideoPlayBackItem setSdcPassword(String sdcPassword) {
		this.sdcPassword = sdcPassword;
		return this;
	}
	public SisVideoPlayBackItem setParentDeviceId(String parentDeviceId) {
		this.parentDeviceId = parentDeviceId;
		return this;
	}
}
