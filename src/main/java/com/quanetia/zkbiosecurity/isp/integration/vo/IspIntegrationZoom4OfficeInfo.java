/*
 * Holds one meeting request for Zoom: the request's own id, theme and content, its start and end
 * times, and the Zoom server and meeting ids. Fields are filled one at a time through void
 * setters, and no method checks that timeStart comes before timeEnd.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import java.util.Date;

/**
 * 为Zoom远程图像会议提供的数据
 * 
 *
 */
public class IspIntegrationZoom4OfficeInfo {
	/**
	 * 会议Id
	 */
	private String conferenId;
	/**
	 * 申请主题
	 */
	private String applicationTheme;
	/**
	 * 开始时间
	 */
	private Date timeStart;
	/**
	 * 结束时间
	 */
	private Date timeEnd;
	/**
	 * 申请内容
	 */
	private String applicationContent;
	/**
	 * Zoom服务器Id
	 */
	private String zoomServerId;
	/**
	 * Zoom会议Id
	 */
	private String zoomMeetingId;
	public String getConferenId() {
		return conferenId;
	}
	public String getApplicationTheme() {
		return applicationTheme;
	}
	/**
	 * Returns the Date object held in the field itself, so calling setTime on the result changes
	 * this bean's start time as well; getTimeEnd behaves the same way.
	 */
	public Date getTimeStart() {
		return timeStart;
	}
	public Date getTimeEnd() {
		return timeEnd;
	}
	public String getApplicationContent() {
		return applicationContent;
	}
	public String getZoomServerId() {
		return zoomServerId;
	}
	public String getZoomMeetingId() {
		return zoomMeetingId;
	}
	public void setConferenId(String conferenId) {
		this.conferenId = conferenId;
	}
	public void setApplicationTheme(String applicationTheme) {
		this.applicationTheme = applicationTheme;
	}
	/**
	 * Keeps the passed reference, so later changes to that Date by the caller show up in this
	 * bean.
	 */
	public void setTimeStart(Date timeStart) {
		this.timeStart = timeStart;
	}
	public void setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
	}
	public void setApplicationContent(String applicationContent) {
		this.applicationContent = applicationContent;
	}
	public void setZoomServerId(String zoomServerId) {
		this.zoomServerId = zoomServerId;
	}
	public void setZoomMeetingId(String zoomMeetingId) {
		this.zoomMeetingId = zoomMeetingId;
	}
	/**
	 * Dates are appended through Date.toString, which formats in the JVM default time zone, and
	 * null fields print as null.
	 */
	@Override
	public String toString() {
		return "IspIntegrationZoom4OfficeInfo(conferenId=" + this.getConferenId() + ", applicationTheme=" + this.getApplicationTheme() + ", timeStart=" + this.getTimeStart() + ", timeEnd=" + this.getTimeEnd() + ", applicationContent=" + this.getApplicationContent() + ", zoomServerId=" + this.getZoomServerId() + ", zoomMeetingId=" + this.getZoomMeetingId() + ")";
	}
	
	
}
