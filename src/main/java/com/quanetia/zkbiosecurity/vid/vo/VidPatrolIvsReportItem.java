/*
 * Carries one patrol check of a channel: its plan and shift, when it ran, the device serial and
 * name, its online and clock-in state, the capture photo path and whether it was played. Status
 * fields hold codes as strings, and the grid turns these codes into labels. Getters read the
 * fields, and each setter returns this so an item can be filled in a chain.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * VID_PATROLIVS_REPORT表的item实体对象
 *
 */
@From(after = "VID_PATROLIVS_REPORT t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField = "id")
public class VidPatrolIvsReportItem extends BaseItem implements Serializable {

	/**
	 * Rows come from VID_PATROLIVS_REPORT alone, newest CREATE_TIME first. Plan, shift and channel
	 * IDs, report date and channel code have no grid label, so they are loaded but not shown.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 主键ID
	 */
	@Column(name = "t.ID")
	@GridColumn(show=false)
	private String id;

	/**
	 * 巡查计划ID
	 */
	@Column(name = "t.PLAN_ID")
	private String planId;

	/**
	 * 巡查班次ID
	 */
	@Column(name = "t.SHIFT_ID")
	private String shiftId;

	/**
	 * 通道ID
	 */
	@Column(name = "t.DEVICE_ID")
	private String channelId;

	/**
	 * 巡查时间
	 */
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "common_time",width = "125")
	private Date createTime;

	/**
	 * 通道sn
	 */
	@Column(name = "t.DEVICE_SN")
	@GridColumn(label = "common_dev_sn",width = "170")
	private String sn;

	/**
	 * 通道名称
	 */
	@Column(name = "t.DEVICE_NAME")
	@GridColumn(label = "ivs_att_channelName",width = "100")
	private String channelName;

	/**
	 * 是否在线
	 */
	@Column(name = "t.IS_ONLINE")
	@GridColumn(label = "ivs_status",width = "90",format ="0=common_offline,1=common_online,2=ivs_status_dormancy")
	private String isOnline;

	/**
	 * 打卡状态
	 */
	@Column(name = "t.COLCK_IN")
	@GridColumn(label = "vid_patrolReport_colckInInfo",width = "85",format ="0=vid_patrolReport_noNeedColckIn,1=vid_patrolReport_colckIn,2=vid_patrolReport_noColckIn")
	private String colckIn;

	/**
	 * 查看巡查图片
	 */
	@Column(name = "t.PHOTO_PATH")
	@GridColumn(label = "vid_patrolReport_viewCapturePhoto",convert = "vidPatrolReport.capturePhotoToIcon",columnType = "custom")
	private String photoPath;

	/**
	 * 播放状态
	 */
	@Column(name = "t.IS_PLAY")
	@GridColumn(label = "vid_patrolReport_playStatus",format ="0=vid_patrolReport_noPlay,1=vid_patrolReport_play")
	private String isPlay;

	/**
	 * 巡查日期
	 */
	@Column(name = "t.REPORT_DATE")
	private String reportDate;
	
	/**
     * 通道编号
     */
    private String channelCode;

	/**
	 * The id is a hidden grid column but is still the idField, so row operations key on it.
	 */
	public String getId() {
		return id;
	}

	public String getPlanId() {
		return planId;
	}

	public String getShiftId() {
		return shiftId;
	}

	/**
	 * channelId, sn and channelName are read from the DEVICE_ID, DEVICE_SN and DEVICE_NAME
	 * columns.
	 */
	public String getChannelId() {
		return channelId;
	}

	/**
	 * createTime is a Date and drives the newest-first order, while reportDate is held as a plain
	 * String.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public String getSn() {
		return sn;
	}

	public String getChannelName() {
		return channelName;
	}

	/**
	 * The online code maps 0, 1 and 2 to offline, online and dormancy; for example, "2" shows the
	 * ivs_status_dormancy label. Any other value has no label in the map.
	 */
	public String getIsOnline() {
		return isOnline;
	}

	/**
	 * Clock-in codes: 0 means no clock-in needed, 1 means clocked in and 2 means not clocked in,
	 * each shown by its vid_patrolReport_ label.
	 */
	public String getColckIn() {
		return colckIn;
	}

	/**
	 * The grid does not print this path. It renders as a custom column through the
	 * vidPatrolReport.capturePhotoToIcon converter.
	 */
	public String getPhotoPath() {
		return photoPath;
	}

	/**
	 * Play codes: 0 shows vid_patrolReport_noPlay and 1 shows vid_patrolReport_play. This column
	 * has no fixed width.
	 */
	public String getIsPlay() {
		return isPlay;
	}

	public String getReportDate() {
		return reportDate;
	}

	public String getChannelCode() {
		return channelCode;
	}

	/**
	 * Every setter returns this, so e.g. new VidPatrolIvsReportItem().setPlanId(p).setShiftId(s)
	 * builds an item in one expression.
	 */
	public VidPatrolIvsReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public VidPatrolIvsReportItem setPlanId(String planId) {
		this.planId = planId;
		return this;
	}

	public VidPatrolIvsReportItem setShiftId(String shiftId) {
		this.shiftId = shiftId;
		return this;
	}

	public VidPatrolIvsReportItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public VidPatrolIvsReportItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public VidPatrolIvsReportItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public VidPatrolIvsReportItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public VidPatrolIvsReportItem setIsOnline(String isOnline) {
		this.isOnline = isOnline;
		return this;
	}

	public VidPatrolIvsReportItem setColckIn(String colckIn) {
		this.colckIn = colckIn;
		return this;
	}

	public VidPatrolIvsReportItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public VidPatrolIvsReportItem setIsPlay(String isPlay) {
		this.isPlay = isPlay;
		return this;
	}

	public VidPatrolIvsReportItem setReportDate(String reportDate) {
		this.reportDate = reportDate;
		return this;
	}

	public VidPatrolIvsReportItem setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		return this;
	}
	
	
}
