/*
 * Holds one patrol report row from IVS_PATROL_REPORT, aliased t. A row records the plan, reporter,
 * group and shift; counts of channels, alarms, check-ins and missed cards; a status code; and a
 * description. The class also carries query inputs that have no column of their own. startTime and
 * endTime bound CREATE_TIME inclusively, and likeName matches reporter first or last names.
 * Results default to newest CREATE_TIME first, the grid config adds a custom details operation
 * calling ivsPatrolReport.viewReportDetails, and setters return the item so calls chain.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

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

/**
 * IVS_PATROL_REPORT表的item实体对象
 *
 */
@From(after = "IVS_PATROL_REPORT t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField = "id",winHeight=550,winWidth=900,operates = {
        @GridOperate(type = "custom",click="ivsPatrolReport.viewReportDetails",label = "vid_common_details")
})
public class IvsPatrolReportItem extends BaseItem implements Serializable {

	// Fixed at 1. Changing it breaks deserialization of instances stored under the old value.
	private static final long serialVersionUID = 1L;
	
	/**
	 * 主键ID
	 */
	@Column(name="t.ID")
	@GridColumn(show=false)
	private String id;
	
	/**
	 * 巡查计划ID
	 */
	@Column(name="t.PLAN_ID")
	private String planId;
	
	/**
	 * 巡查计划名称
	 */
	@Column(name="t.PLAN_NAME")
	@GridColumn(label = "ivs_patrolPlan_name",width = "200")
	private String planName;
	
	/**
	 * 汇报时间
	 */
	@Column(name="t.CREATE_TIME")
	@GridColumn(label = "common_time",width = "200")
	private Date createTime;
	
	/**
	 * 汇报人账号
	 */
	@Column(name="t.USER_NAME")
	@GridColumn(label = "ivs_patrolReport_reporter",width = "100")
	private String userName;
	
	/**
	 * 汇报人姓名(名)
	 */
	@Column(name="t.USER_FITST_NAME")
	@GridColumn(label = "ivs_patrolPlan_firstname",width = "100",encryptMode = "${pers.name.encryptMode}",permission = "${ivs:name:encryptProp}")
	private String userFirstName;
	
	/**
	 * 汇报人姓名(姓)
	 */
	@Column(name="t.USER_LAST_NAME")
	@GridColumn(label = "ivs_patrolPlan_lastName",width = "100",showExpression = "#language!='zh_CN'",encryptMode = "${pers.lastName.encryptMode}",permission = "${ivs:name:encryptProp}")
	private String userLastName;
	
	/**
	 * 巡查组名称
	 */
	@Column(name="t.GROUP_NAME")
	@GridColumn(label = "ivs_patrolGroup_name",width = "200")
	private String groupName;
	
	/**
	 * 班次id
	 */
	@Column(name = "t.SHIFT_ID")
	private String shiftId;
	
	/**
	 * 巡查班次
	 */
	@Column(name="t.SHIFT_NAME")
	@GridColumn(label = "ivs_patrolReport_shiftTime",width = "130")
	private String shiftName;
	
	/**
	 * 巡查视频通道总数
	 */
	@Column(name="t.VIDEO_COUNT")
	@GridColumn(label = "ivs_patrolReport_videoTotal",width = "80")
	private Integer videoCount;
	
	/**
	 * 报警总数
	 */
	@Column(name="t.ALARM_COUNT")
	@GridColumn(label = "ivs_patrolReport_alarmCount",width = "80")
	private Integer alarmCount;
	
	/**
	 * 巡查打卡数
	 */
	@Column(name="t.CHECK_IN_COUNT")
	@GridColumn(label = "ivs_patrolReport_checkInCount",width = "80")
	private Integer checkInCount;
	
	/**
	 * 巡查漏卡数
	 */
	@Column(name="t.MISS_CARD_COUNT")
	@GridColumn(label = "ivs_patrolReport_missCardCount",width = "80")
	private Integer missCardCount;
	
	/**
	 * 巡查状态
	 */
	@Column(name="t.STATUS")
	@GridColumn(label = "common_status",columnType = "custom",convert = "ivsPatrolReport.setIvsPatrolReportStatus",format = "0=common_normal,1=common_exception")
	private String status;
	
	/**
	 * 巡查日期
	 */
	@Column(name="t.REPORT_DATE")
	private String reportDate;
	
	/**
	 * 巡查日报内容描述
	 */
	@Column(name="t.DESCRIPTION")
	@GridColumn(label = "ivs_ivsPatrolAlarm_content",width = "200",i18n = true)
	private String description;
	
	/**
	 * 开始日期
	 */
	@Condition(value="t.CREATE_TIME",equalTag = ">=")
	private Date startTime;
	
	/**
	 * 结束日期
	 */
	@Condition(value="t.CREATE_TIME",equalTag = "<=")
	private Date endTime;
	
    /**
     * 汇报人姓名(名或姓)模糊搜索
     */
    @Condition("(LOWER(t.USER_FITST_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.USER_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

	// Hidden in the grid by show=false, yet named as the grid's idField.
	public String getId() {
		return id;
	}

	public String getPlanId() {
		return planId;
	}

	public String getPlanName() {
		return planName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getUserName() {
		return userName;
	}

	// Read from the column spelled USER_FITST_NAME. Its grid column names ${pers.name.encryptMode}
	// and ${ivs:name:encryptProp}, so how the name is shown depends on those settings.
	public String getUserFirstName() {
		return userFirstName;
	}

	// Its grid column has showExpression #language!='zh_CN', which is false for zh_CN, so the
	// column is hidden in that language. It uses ${pers.lastName.encryptMode} and the same
	// permission placeholder as the first name.
	public String getUserLastName() {
		return userLastName;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getShiftId() {
		return shiftId;
	}

	public String getShiftName() {
		return shiftName;
	}

	// The four counts are separate Integer columns that are null when unset. Nothing here ties
	// checkInCount plus missCardCount to videoCount.
	public Integer getVideoCount() {
		return videoCount;
	}

	public Integer getAlarmCount() {
		return alarmCount;
	}

	public Integer getCheckInCount() {
		return checkInCount;
	}

	public Integer getMissCardCount() {
		return missCardCount;
	}

	// Returns the raw code. The format maps 0 to common_normal and 1 to common_exception, and the
	// custom column also names ivsPatrolReport.setIvsPatrolReportStatus as converter.
	public String getStatus() {
		return status;
	}

	// A String day kept apart from createTime. startTime and endTime filter on CREATE_TIME, not on
	// this value.
	public String getReportDate() {
		return reportDate;
	}

	// Its grid column sets i18n=true, unlike every other column in this class.
	public String getDescription() {
		return description;
	}

	// A query bound only, applied as t.CREATE_TIME >= startTime. With endTime applied as
	// t.CREATE_TIME <= endTime, both ends are inclusive, so setting both to the same instant
	// matches only rows created at exactly that instant.
	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	// A filter only. The condition puts the value into {0} twice, each time inside %…% with LOWER
	// on both sides. The result is a case-insensitive substring test on either first or last name:
	// "an" matches a first name "Anna" or a last name "Chan".
	public String getLikeName() {
		return likeName;
	}

	// Each setter assigns its field and returns this, so query inputs and row values can be set in
	// one chained expression.
	public IvsPatrolReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsPatrolReportItem setPlanId(String planId) {
		this.planId = planId;
		return this;
	}

	public IvsPatrolReportItem setPlanName(String planName) {
		this.planName = planName;
		return this;
	}

	public IvsPatrolReportItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public IvsPatrolReportItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public IvsPatrolReportItem setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
		return this;
	}

	public IvsPatrolReportItem setUserLastName(String userLastName) {
		this.userLastName = userLastName;
		return this;
	}

	public IvsPatrolReportItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public IvsPatrolReportItem setShiftId(String shiftId) {
		this.shiftId = shiftId;
		return this;
	}

	public IvsPatrolReportItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public IvsPatrolReportItem setVideoCount(Integer videoCount) {
		this.videoCount = videoCount;
		return this;
	}

	public IvsPatrolReportItem setAlarmCount(Integer alarmCount) {
		this.alarmCount = alarmCount;
		return this;
	}

	public IvsPatrolReportItem setCheckInCount(Integer checkInCount) {
		this.checkInCount = checkInCount;
		return this;
	}

	public IvsPatrolReportItem setMissCardCount(Integer missCardCount) {
		this.missCardCount = missCardCount;
		return this;
	}

	public IvsPatrolReportItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public IvsPatrolReportItem setReportDate(String reportDate) {
		this.reportDate = reportDate;
		return this;
	}

	public IvsPatrolReportItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public IvsPatrolReportItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public IvsPatrolReportItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public IvsPatrolReportItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}
}
