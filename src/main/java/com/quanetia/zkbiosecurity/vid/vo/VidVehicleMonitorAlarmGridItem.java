/*
 * Describes one row of the vehicle alarm list: its annotations carry the SQL pieces and the grid
 * layout, and its fields hold the mapped values. @From reads VID_VCM_VEHICLE_MONITOR_ALARM as t,
 * left-joins VID_DEVICE as d where t.CAMERA_ID equals d.SN, and left-joins ISP_INTEGRATION_SERVER
 * as s, so an alarm with no matching device or server still appears, with nulls in the joined
 * columns. @OrderBy lists the newest CREATE_TIME first. @GridConfig keys rows by id and offers one
 * action, a detail view under its own permission. The class has no explicit constructor; fields
 * are filled through setters that return this, and toString reads each field through its getter.
 */
package com.quanetia.zkbiosecurity.vid.vo;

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
 * 车辆报警 GridHeader
 */
@From(after = "VID_VCM_VEHICLE_MONITOR_ALARM t left join VID_DEVICE d on t.CAMERA_ID=d.SN   left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",  winHeight = 620, winWidth = 780, operates = {
        @GridOperate(type = "edit", permission = "vid:VehicleMonitorAlarm:detail", url = "/vidVehicleMonitorAlarm.do?detail", label = "vid_patrolReport_viewDetails")
})
public class VidVehicleMonitorAlarmGridItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    // The primary key, a 40-wide checkbox column placed first by sortNo 0; it is also the idField
    // in @GridConfig and the value behind (id) in the plate column's detail link.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;//主键id
    
    
 
    // Read from the joined server table s, so it is null when the left join finds no server for
    // the alarm.
    @Column(name = "s.SERVER_NAME")
	@GridColumn(label="ispIntegration_server_name",width="100")
	private String ispIntegrationServerName;
	
	// The key on t that the @From join matches against s.ID; its column is hidden but the value
	// still comes with the row.
	@Column(name="t.isp_integration_server_id")
	@GridColumn(show = false)
	private String ispIntegrationServerId;
	
    // Maps t.ID a second time so that a separate column can pass it through the
    // vidIvsOCX.getIdVisible converter; width and minWidth of 0 give that column no width, and
    // sortNo 99 places it after the other numbered columns.
    @Column(name = "t.ID")
    @GridColumn(show=true, width="0", minWidth = "0", convert = "vidIvsOCX.getIdVisible", columnType="custom", sortNo= 99)
    private String idVisible;

    // A filter, not a column: the @Condition text puts this field's value into the %s of
    // d.AUTH_AREA_ID IN (...), with formatType quote. Because it tests d, it relies on the
    // VID_DEVICE join in @From, and an alarm with no matching device has a null area, which an SQL
    // IN test never matches.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // The plate number doubles as the detail link, using the same permission and URL as the action
    // in @GridConfig plus the row's (id).
    @GridColumn(columnType = "edit", label = "vid_carList_license", width = "100", sortNo = 2, editPermission = "vid:VehicleMonitorAlarm:detail", editUrl = "/vidVehicleMonitorAlarm.do?detail&id=(id)")
    @Column(name = "t.PNR")
    private String pnr;
    //设备名称
    @GridColumn(label = "common_dev_name", sortNo = 3, width = "150")
    @Column(name = "t.CAMERA_NAME")
    private String cameraName;
    // 车辆类型
    @GridColumn(show= false, label = "vid_carList_carType", sortNo= 4, width = "100",
            format = "0=vid_carList_conditionSearchNo,1=vid_carList_conditionCarTypeCar,2=vid_carList_conditionCarTypeTruck,3=vid_carList_conditionCarTypeVan,4=vid_carList_conditionCarTypeSmallBus,5=vid_carList_conditionCarTypeSmallTruck,6=vid_carList_conditionCarTypeSUV,7=vid_carList_conditionCarTypeBus,8=vid_carList_conditionCarTypeMotorcycle,9=vid_carList_conditionCarTypeOther")
    @Column(name = "t.CAR_TYPE")
    private Integer cartype;

    // Kept but hidden. In the alarm level column below, format maps codes 1 to 4 onto label keys,
    // so a stored 3 displays acc_alarm_general; the hidden alarm type column's format lists only
    // codes 0, 1, 4, 5, 8 and 9.
    @GridColumn(show=false)
    @Column(name = "t.SOURCE_SYSTEM_ID")
    private Integer sourceSystemId;
    //报警等级
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100",
            format = "1=acc_ivs_alarm_level_value_100,2=acc_alarm_serious,3=acc_alarm_general,4=acc_ivs_alarm_level_value_1")
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;
    //报警时间
    @GridColumn(label = "acc_ivs_alarm_occur_time", width= "150")
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;
    //算法名称
    @GridColumn(label = "vid_face_alerts_algorithm", width= "100")
    @Column(name = "t.ALGORITHM_NAME")
    private String algorithmName;
    //查看图片
    @GridColumn(label = "vid_trans_viewImages", width = "100", convert = "vidIvsAlarmNotify.capturePhotoUrlToIcon", columnType = "custom")
    @Column(name = "t.LOCAL_PIC_PREVIEW")
    private String localPicPreview;
    //报警来源
    @GridColumn(show = false)
    @Column(name = "t.SOURCE")
    private String source;
    //告警类型
    @GridColumn(show = false, label = "vid_vcm_face_alerts_alarm_type", width = "100",
            format = "0=vid_vcm_face_alerts_alarm_type_0,1=vid_vcm_face_alerts_alarm_type_1,4=vid_vcm_face_alerts_alarm_type_4,5=vid_vcm_face_alerts_alarm_type_5,8=vid_vcm_face_alerts_alarm_type_8,9=vid_vcm_face_alerts_alarm_type_9")
    @Column(name = "t.ALARM_TYPE")
    private Integer alarmType;
    //规则类型
    @GridColumn(show = false)
    @Column(name = "t.RULE_TYPE")
    private Integer ruleType;
    //确认报警
    @Column(name = "t.VERIFY_FLAG")
    @GridColumn(label = "acc_ivs_confirm_alarm", width = "100", minWidth="100", convert = "vidIvsAlarmNotify.verifyFlagToIcon", columnType = "custom")
    private Boolean verifyFlag;
    
    // An integer code drawn in a custom column by the vidIvsOCX.videoTypeToIcon converter rather
    // than printed as a number.
    @GridColumn(show=true,label="vid_vcm_face_alerts_alarm_video_type", width= "100",minWidth="100", convert="vidIvsOCX.videoTypeToIcon", columnType = "custom")
	@Column(name="t.VIDEO_TYPE")
    private Integer videoType;
    

    // Hidden text carried with the row.
    @Column(name="t.INTRODUCTION_REPORT")
    @GridColumn(show=false)
    private String introductionReport;

    // Color, ptype and pcolor are hidden integer codes with no format entry here, so this class
    // holds them only as raw numbers.
    @GridColumn(show=false)
    @Column(name="t.COLOR")
    private Integer color;
    @GridColumn(show=false)
    @Column(name="t.PTYPE")
    private Integer ptype;
    @GridColumn(show=false)
    @Column(name="t.PCOLOR")
    private Integer pcolor;

    public String getId() {
        return this.id;
    }

    public String getIspIntegrationServerName() {
		return ispIntegrationServerName;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	// When both are read from the query, this holds the same t.ID value that getId returns.
	public String getIdVisible() {
        return this.idVisible;
    }

    // Returns the filter value as it was set, since it has no column to fill it from a row.
    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public String getPnr() {
        return this.pnr;
    }

    public String getCameraName() {
        return this.cameraName;
    }

    public Integer getCartype() {
        return this.cartype;
    }

    public Integer getSourceSystemId() {
        return this.sourceSystemId;
    }

    public String getAlarmLevel() {
        return this.alarmLevel;
    }

    public String getAlarmTime() {
        return this.alarmTime;
    }

    public String getAlgorithmName() {
        return this.algorithmName;
    }

    public String getLocalPicPreview() {
        return this.localPicPreview;
    }

    public String getSource() {
        return this.source;
    }

    public Integer getAlarmType() {
        return this.alarmType;
    }

    public Integer getRuleType() {
        return this.ruleType;
    }

    public Boolean getVerifyFlag() {
        return this.verifyFlag;
    }

    public Integer getVideoType() {
        return this.videoType;
    }

    public String getIntroductionReport() {
        return this.introductionReport;
    }

    public Integer getColor() {
        return this.color;
    }

    public Integer getPtype() {
        return this.ptype;
    }

    public Integer getPcolor() {
        return this.pcolor;
    }

    // Each setter returns this, so calls chain, e.g. new
    // VidVehicleMonitorAlarmGridItem().setId(a).setPnr(b) yields one item with both fields set.
    public VidVehicleMonitorAlarmGridItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setIspIntegrationServerName(String ispIntegrationServerName) {
		this.ispIntegrationServerName = ispIntegrationServerName;
		return this;
	}

	public VidVehicleMonitorAlarmGridItem setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public VidVehicleMonitorAlarmGridItem setIdVisible(String idVisible) {
        this.idVisible = idVisible;
        return this;
    }

    // Sets the one string that fills %s in the area @Condition on this field.
    public VidVehicleMonitorAlarmGridItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setPnr(String pnr) {
        this.pnr = pnr;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setCartype(Integer cartype) {
        this.cartype = cartype;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setSourceSystemId(Integer sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setLocalPicPreview(String localPicPreview) {
        this.localPicPreview = localPicPreview;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setSource(String source) {
        this.source = source;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setVideoType(Integer videoType) {
        this.videoType = videoType;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setColor(Integer color) {
        this.color = color;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setPtype(Integer ptype) {
        this.ptype = ptype;
        return this;
    }

    public VidVehicleMonitorAlarmGridItem setPcolor(Integer pcolor) {
        this.pcolor = pcolor;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, including the areaIdIn filter value as well as
        // the row data; a null field prints as null.
        return "VidVehicleMonitorAlarmGridItem(id=" + this.getId() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", idVisible=" + this.getIdVisible() + ", areaIdIn=" + this.getAreaIdIn() + ", pnr=" + this.getPnr() + ", cameraName=" + this.getCameraName() + ", cartype=" + this.getCartype() + ", sourceSystemId=" + this.getSourceSystemId() + ", alarmLevel=" + this.getAlarmLevel() + ", alarmTime=" + this.getAlarmTime() + ", algorithmName=" + this.getAlgorithmName() + ", localPicPreview=" + this.getLocalPicPreview() + ", source=" + this.getSource() + ", alarmType=" + this.getAlarmType() + ", ruleType=" + this.getRuleType() + ", verifyFlag=" + this.getVerifyFlag() + ", videoType=" + this.getVideoType() + ", introductionReport=" + this.getIntroductionReport() + ", color=" + this.getColor() + ", ptype=" + this.getPtype() + ", pcolor=" + this.getPcolor() + ")";
    }

}
