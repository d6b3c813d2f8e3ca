/*
 * Describes one saved leave-post report, both as a grid row and as a query filter over
 * ESDC_LEAVE_POST_REPORT (alias t), newest CREATE_TIME first. @Column fields carry report values
 * read from t, and @GridColumn decides how those values appear. The three @Condition fields become
 * WHERE tests on t.CREATE_TIME and t.ID instead of output columns. eventIds and eventList fall
 * outside both mappings and are filled only through their chained setters.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@From(after = "ESDC_LEAVE_POST_REPORT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
		idField = "id",
		minWidth = "50",
		operates = {
				@GridOperate(type = "custom", permission = "esdc:leavePostReport:reportDetail", click = "leavePostReportDetail", label = "esdc_common_detail"),
				@GridOperate(type = "del", permission = "esdc:leavePostReport:del", url = "esdcLeavePostReport.do?del", label = "common_op_del") })
public class EsdcLeavePostReportItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// The row key named by idField. The inId condition also filters on this column, using "in".
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.DEVICE_ID")
	private String deviceId;
	
	// The name says Base64, but the column is BASE_PIC_URL, and the field has no grid column.
	@Column(name = "t.BASE_PIC_URL")
	private String chartBase64PicUrl;
	
	// CREATE_TIME is read into a String, and the custom column passes it to trackReportTimeFormat
	// for display. The same column is the one beginTime and stopTime filter on and the one
	// @OrderBy sorts by.
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "esdc_common_createTime", width = "160", columnType = "custom", convert ="trackReportTimeFormat")
	private String createTime;
	
	@Column(name = "t.REPORT_NAME")
	@GridColumn(label = "esdc_personnelSearch_report_name", width = "240")
	private String reportName;
	
	// The leave-post figures from here down to longest are all Strings and all marked show =
	// false. None of them is parsed or checked in this class.
	@Column(name = "t.DEVICE_POSITION")
	@GridColumn(label = "esdc_leave_post_point", width = "120",  show = false)
	private String devicePosition;

	@Column(name = "t.LEAVE_POST_COUNT")
	@GridColumn(label = "esdc_leave_post_count", width = "80",  show = false)
	private String leavePostCount;

	
	@Column(name = "t.SUM_TIME")
	@GridColumn(label = "esdc_leave_post_sum_time", width = "100",  show = false)
	private String sumTime;

	@Column(name = "t.RATE")
	@GridColumn(label = "esdc_leave_post_rate",  width = "80", show = false)
	private String rate;

	@Column(name = "t.RECENTLY")
	@GridColumn(label = "esdc_leave_post_recently", width = "100", show = false)
	private String recently;

	@Column(name = "t.LONGEST")
	@GridColumn(label = "esdc_leave_post_longest", width = "100", show = false)
	private String longest;
	
	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "esdc_personnelSearch_report_description", width = "100")
	private String description;
	
	@Column(name = "t.CREATER_NAME")
	@GridColumn(label = "esdc_personSearch_report_creater", width = "100")
	private String createrName;
	
	// Inclusive lower bound (>=) on t.CREATE_TIME; toDate = true marks the bound as a date value.
	// A report created exactly at beginTime is kept, because the test is >= and not >.
	@Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
	private Date beginTime;
	
	// Inclusive upper bound (<=) on the same column, the counterpart of beginTime; together they
	// form a closed range.
	@Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
	private Date stopTime;
	
	// Filters t.ID with the "in" operator. It is held as one String rather than a collection, so
	// all ids for the test must be packed into that single value.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	// Not mapped to any column or condition; like eventList below, it changes only through its
	// setter.
	private String eventIds;

	// Holds the list passed to setEventList by reference; the getter returns that same list.
	private List<EsdcTransactionItem> eventList;

	public EsdcLeavePostReportItem() {
	}
	
	// Key-only constructor; all other fields start null.
	public EsdcLeavePostReportItem(String id) {
		this.id = id;
	}

	// Chained setters: each assigns its field and returns this.
	public EsdcLeavePostReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcLeavePostReportItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcLeavePostReportItem setChartBase64PicUrl(String chartBase64PicUrl) {
		this.chartBase64PicUrl = chartBase64PicUrl;
		return this;
	}

	public EsdcLeavePostReportItem setCreateTime(String createTime) {
		this.createTime = createTime;
		return this;
	}
	
	public EsdcLeavePostReportItem setReportName(String reportName) {
		this.reportName = reportName;
		return this;
	}

	public EsdcLeavePostReportItem setDevicePosition(String devicePosition) {
		this.devicePosition = devicePosition;
		return this;
	}

	public EsdcLeavePostReportItem setLeavePostCount(String leavePostCount) {
		this.leavePostCount = leavePostCount;
		return this;
	}

	public EsdcLeavePostReportItem setSumTime(String sumTime) {
		this.sumTime = sumTime;
		return this;
	}

	public EsdcLeavePostReportItem setRate(String rate) {
		this.rate = rate;
		return this;
	}

	public EsdcLeavePostReportItem setRecently(String recently) {
		this.recently = recently;
		return this;
	}

	public EsdcLeavePostReportItem setLongest(String longest) {
		this.longest = longest;
		return this;
	}

	public EsdcLeavePostReportItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public EsdcLeavePostReportItem setCreaterName(String createrName) {
		this.createrName = createrName;
		return this;
	}

	public EsdcLeavePostReportItem setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
		return this;
	}

	public EsdcLeavePostReportItem setStopTime(Date stopTime) {
		this.stopTime = stopTime;
		return this;
	}

	public EsdcLeavePostReportItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public EsdcLeavePostReportItem setEventIds(String eventIds) {
		this.eventIds = eventIds;
		return this;
	}

	public EsdcLeavePostReportItem setEventList(List<EsdcTransactionItem> eventList) {
		this.eventList = eventList;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getChartBase64PicUrl() {
		return chartBase64PicUrl;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getReportName() {
		return reportName;
	}

	public String getDevicePosition() {
		return devicePosition;
	}

	public String getLeavePostCount() {
		return leavePostCount;
	}

	public String getSumTime() {
		return sumTime;
	}

	public String getRate() {
		return rate;
	}

	public String getRecently() {
		return recently;
	}

	public String getLongest() {
		return longest;
	}

	public String getDescription() {
		return description;
	}

	public String getCreaterName() {
		return createrName;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public Date getStopTime() {
		return stopTime;
	}

	public String getInId() {
		return inId;
	}

	public String getEventIds() {
		return eventIds;
	}

	public List<EsdcTransactionItem> getEventList() {
		return eventList;
	}
	
}
