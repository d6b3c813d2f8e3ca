/*
 * Describes one row of the vehicle monitoring task list: its annotations carry the SQL pieces and
 * grid layout, and its fields hold the mapped column values. The @From value reads
 * VID_VCM_FACE_ALERTS as t and left-joins ISP_INTEGRATION_SERVER as s on
 * t.isp_integration_server_id = s.ID, so a task with no matching server still yields a row, with a
 * null server name. @OrderBy lists the newest CREATE_TIME first. @GridConfig names id as the row
 * key and declares edit and delete actions, each with its own permission string. Fields are filled
 * by constructors or by setters that return this, and toString prints every field through its
 * getter.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 车辆布控 
 *
 */

@From(after="VID_VCM_FACE_ALERTS t left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=590, winWidth=750, operates = {
		@GridOperate(type="edit", permission="vid:vehicleMonitor:edit",url="/vidVehicleMonitor.do?edit",label="common_op_edit"),
		@GridOperate(type="del", permission="vid:vehicleMonitor:delete",url="/vidVehicleMonitor.do?delete",label="common_op_del"),
		})
public class VidVehicleMoitorGridItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	// The primary key is the idField named in @GridConfig and the value behind the (id) token in
	// the name column's edit link; its grid column is a 40-wide checkbox placed first by sortNo 0.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width="40",sortNo=0)
	private String id;//主键id
	// Mapped from t.HIDE_DATA with no @GridColumn; the long constructor does not set it, so it
	// stays null unless setHideData is called.
	@Column(name="t.HIDE_DATA")
	private Boolean hideData;
	
	// Read from the joined server table s, so it is null when the left join finds no server for
	// the task.
	@Column(name="s.SERVER_NAME")
	@GridColumn(label="ispIntegration_server_name",width="100")
	private String ispIntegrationServerName;
	
	// The key on t that the @From join matches against s.ID; its grid column is hidden, but the
	// value is still carried with the row.
	@Column(name="t.isp_integration_server_id")
	@GridColumn(show = false)
	private String ispIntegrationServerId;
	
	// Rendered as an edit column: editUrl embeds the (id) token, in the same form as the idField,
	// and editPermission names vid:faceAlerts:edit for this link.
	@Column(name="t.NAME")
	@GridColumn(columnType="edit",label="vid_face_alerts_name",width="100",editPermission="vid:faceAlerts:edit",editUrl="/vidVehicleMonitor.do?edit&id=(id)")
	private String name;
	
	// This column name has no t. or s. prefix, so in SQL it resolves to whichever joined table has
	// that column.
	@GridColumn(show = false)
	@Column(name = "CONFIDENCE_THRESHOLD")
	private String confidenceThreshold;

	// Stored as a code: format maps 1 to 4 onto label keys, so a stored 2 displays
	// acc_ivs_alarm_level_value_80; defaultValue is set to 1.
	@GridColumn(label="acc_ivs_alarm_level_value", width="100", defaultValue="1"
	, format="1=acc_ivs_alarm_level_value_100,2=acc_ivs_alarm_level_value_80,3=acc_ivs_alarm_level_value_50,4=acc_ivs_alarm_level_value_1")
	@Column(name = "t.alarm_level")
	private String alarmLevel;
	
	// Has neither @Column nor @GridColumn; in this class it is filled through the long constructor
	// or setVidFaceAlertsShiftJson.
	private String vidFaceAlertsShiftJson;
	
	// This and the following ID lists are hidden columns held as single strings, with no splitting
	// or parsing in this class.
	@Column(name = "DOMAINS_IDS")
	@GridColumn(show = false)
	private String domainsIds;
	
	@Column(name = "CAMERA_IDS")
	@GridColumn(show = false)
	private String cameraIds;
	
	@Column(name = "GROUP_IDS")
	@GridColumn(show = false)
	private String groupIds;
	
	@GridColumn(show = false)
	@Column(name = "ALGORITHM_IDS")
	private String algorithmIds;
	
	
	// Hidden here; inType further down maps the same t.TYPE column.
	@Column(name = "t.TYPE")
	@GridColumn(show = false)
	private String type;
	
	// format maps hit type codes 1 and 2 onto label keys; no other code has an entry.
	@Column(name="t.HIT_TYPE")
	@GridColumn(label="vid_face_alerts_hit_type",width="100",format="1=vid_face_alerts_hit_type_1,2=vid_face_alerts_hit_type_2")
	private String hitType;
	
	// Start and end dates are plain strings, with no parsing and no check in this class that the
	// start precedes the end.
	@Column(name="t.START_DATE")
	@GridColumn(label="vid_face_alerts_start_date",width="100")
	private String startDate;
	
	@Column(name="t.END_DATE")
	@GridColumn(label="vid_face_alerts_end_date",width="100")
	private String endDate;
	
	// Both status flags are drawn in custom columns by the converter named convertToIcon rather
	// than printed as true or false.
	@GridColumn(label="vid_face_alerts_task_status",width="100",convert="convertToIcon",columnType="custom")
	@Column(name="t.TASK_STATUS")
	private Boolean taskStatus;
	
	@GridColumn(label="vid_face_alerts_subscribe_status",width="140",convert="convertToIcon",columnType="custom")
	@Column(name="t.ALARM_STATUS")
	private Boolean alarmStatus;
	
	// Shares t.TYPE with type but adds equalTag in and has no @GridColumn.
	@Column(name="t.TYPE", equalTag="in")
	private String inType;
	
	@GridColumn(show=false)
	@Column(name="t.PLATE_SIMILAR")
	private String plateSimilar;
	
	@Column(name="t.VCM_ID")
	@GridColumn(show=false)
	private String vcmId;
	
	// Leaves every field of this class null.
	public VidVehicleMoitorGridItem() {}
	
	// Passes flag straight to the BaseItem constructor; every field of this class stays null.
	public VidVehicleMoitorGridItem(Boolean flag){
		super(flag);
	}
	
	// Calls the BaseItem constructor with true, then sets only the id.
	public VidVehicleMoitorGridItem(String id) {
		super(true);
		this.id=id;
	}
	
	
	
	// Sets every field except hideData, ispIntegrationServerName and ispIntegrationServerId, which
	// stay null; unlike the two constructors above, it calls the no-argument BaseItem constructor
	// implicitly.
	public VidVehicleMoitorGridItem(String id, String name, String confidenceThreshold,
			String alarmLevel, String vidFaceAlertsShiftJson,
			String domainsIds, String cameraIds, String groupIds,
			String algorithmIds, String type, String hitType,
			String startDate, String endDate, Boolean taskStatus,
			Boolean alarmStatus, String inType, String plateSimilar, String vcmId) {
		this.id = id;
		this.name = name;
		this.confidenceThreshold = confidenceThreshold;
		this.alarmLevel = alarmLevel;
		this.vidFaceAlertsShiftJson = vidFaceAlertsShiftJson;
		this.domainsIds = domainsIds;
		this.cameraIds = cameraIds;
		this.groupIds = groupIds;
		this.algorithmIds = algorithmIds;
		this.type = type;
		this.hitType = hitType;
		this.startDate = startDate;
		this.endDate = endDate;
		this.taskStatus = taskStatus;
		this.alarmStatus = alarmStatus;
		this.inType = inType;
		this.plateSimilar = plateSimilar;
		this.vcmId = vcmId;
	}

	public String getId() {
		return id;
	}

	public Boolean getHideData() {
		return hideData;
	}

	public String getIspIntegrationServerName() {
		return ispIntegrationServerName;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	public String getName() {
		return name;
	}

	public String getConfidenceThreshold() {
		return confidenceThreshold;
	}

	public String getAlarmLevel() {
		return alarmLevel;
	}

	public String getVidFaceAlertsShiftJson() {
		return vidFaceAlertsShiftJson;
	}

	public String getDomainsIds() {
		return domainsIds;
	}

	public String getCameraIds() {
		return cameraIds;
	}

	public String getGroupIds() {
		return groupIds;
	}

	public String getAlgorithmIds() {
		return algorithmIds;
	}

	public String getType() {
		return type;
	}

	public String getHitType() {
		return hitType;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public Boolean getTaskStatus() {
		return taskStatus;
	}

	public Boolean getAlarmStatus() {
		return alarmStatus;
	}

	public String getInType() {
		return inType;
	}

	public String getPlateSimilar() {
		return plateSimilar;
	}

	public String getVcmId() {
		return vcmId;
	}

	// Each setter returns this, so calls chain, e.g. new
	// VidVehicleMoitorGridItem().setId(a).setName(b) yields one item with both fields set.
	public VidVehicleMoitorGridItem setId(String id) {
		this.id = id;
		return this;
	}

	public VidVehicleMoitorGridItem setHideData(Boolean hideData) {
		this.hideData = hideData;
		return this;
	}

	public VidVehicleMoitorGridItem setIspIntegrationServerName(String ispIntegrationServerName) {
		this.ispIntegrationServerName = ispIntegrationServerName;
		return this;
	}

	public VidVehicleMoitorGridItem setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public VidVehicleMoitorGridItem setName(String name) {
		this.name = name;
		return this;
	}

	public VidVehicleMoitorGridItem setConfidenceThreshold(String confidenceThreshold) {
		this.confidenceThreshold = confidenceThreshold;
		return this;
	}

	public VidVehicleMoitorGridItem setAlarmLevel(String alarmLevel) {
		this.alarmLevel = alarmLevel;
		return this;
	}

	public VidVehicleMoitorGridItem setVidFaceAlertsShiftJson(String vidFaceAlertsShiftJson) {
		this.vidFaceAlertsShiftJson = vidFaceAlertsShiftJson;
		return this;
	}

	public VidVehicleMoitorGridItem setDomainsIds(String domainsIds) {
		this.domainsIds = domainsIds;
		return this;
	}

	public VidVehicleMoitorGridItem setCameraIds(String cameraIds) {
		this.cameraIds = cameraIds;
		return this;
	}

	public VidVehicleMoitorGridItem setGroupIds(String groupIds) {
		this.groupIds = groupIds;
		return this;
	}

	public VidVehicleMoitorGridItem setAlgorithmIds(String algorithmIds) {
		this.algorithmIds = algorithmIds;
		return this;
	}

	public VidVehicleMoitorGridItem setType(String type) {
		this.type = type;
		return this;
	}

	public VidVehicleMoitorGridItem setHitType(String hitType) {
		this.hitType = hitType;
		return this;
	}

	public VidVehicleMoitorGridItem setStartDate(String startDate) {
		this.startDate = startDate;
		return this;
	}

	public VidVehicleMoitorGridItem setEndDate(String endDate) {
		this.endDate = endDate;
		return this;
	}

	public VidVehicleMoitorGridItem setTaskStatus(Boolean taskStatus) {
		this.taskStatus = taskStatus;
		return this;
	}

	public VidVehicleMoitorGridItem setAlarmStatus(Boolean alarmStatus) {
		this.alarmStatus = alarmStatus;
		return this;
	}

	public VidVehicleMoitorGridItem setInType(String inType) {
		this.inType = inType;
		return this;
	}

	public VidVehicleMoitorGridItem setPlateSimilar(String plateSimilar) {
		this.plateSimilar = plateSimilar;
		return this;
	}

	public VidVehicleMoitorGridItem setVcmId(String vcmId) {
		this.vcmId = vcmId;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text through the getters, so a null field prints as null and an overriding
		// getter changes the output.
		return "VidVehicleMoitorGridItem(id=" + this.getId() + ", hideData=" + this.getHideData() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", name=" + this.getName() + ", confidenceThreshold=" + this.getConfidenceThreshold() + ", alarmLevel=" + this.getAlarmLevel() + ", vidFaceAlertsShiftJson=" + this.getVidFaceAlertsShiftJson() + ", domainsIds=" + this.getDomainsIds() + ", cameraIds=" + this.getCameraIds() + ", groupIds=" + this.getGroupIds() + ", algorithmIds=" + this.getAlgorithmIds() + ", type=" + this.getType() + ", hitType=" + this.getHitType() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", taskStatus=" + this.getTaskStatus() + ", alarmStatus=" + this.getAlarmStatus() + ", inType=" + this.getInType() + ", plateSimilar=" + this.getPlateSimilar() + ", vcmId=" + this.getVcmId() + ")";
	}
	
}
