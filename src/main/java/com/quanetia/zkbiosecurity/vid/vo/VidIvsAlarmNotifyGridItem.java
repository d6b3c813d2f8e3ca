/*
 * Describes one row of the alarm-notification grid and the query that fills it: each @Column names
 * the select expression for a field, and each @GridColumn sets how, or whether, that field is
 * shown. Rows come from the alarm table t joined to the device, integration-server and platform
 * tables, newest OCCUR_TIME first. Hidden columns still carry values for the client-side
 * converters and the view-details action declared in @GridConfig. The field inId adds a filter
 * instead of a column. The constructors either pass a flag to BaseItem, set only the id, or copy a
 * full alarm record.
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

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The joins are left joins, so an alarm whose alarm_in_code matches no device sn still appears. In
 * that row the device columns (alias, ispIntegrationServerId) and server columns
 * (ispIntegrationServerName) come back null. The device is matched by sn against ALARM_IN_CODE,
 * not by an id.
 */
@From(after = "VID_IVS_ALARM_NOTIFY t left join  vid_device d on t.alarm_in_code=d.sn " +
        " left join  ISP_INTEGRATION_SERVER s  on d.isp_integration_server_id=s.ID " +
        " left join ISP_INTEGRATION_PLATFORM p on s.ISP_INTEGRATION_PLATFORM_ID=p.id ")
@OrderBy(after = "t.OCCUR_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 900, operates = {
        @GridOperate(type = "custom", click = "vidIvsAlarmNotify.viewReportDetails", label = "vid_patrolReport_viewDetails", iconShow = true, iconUrl = "comm_viewDetails"),
})
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class VidIvsAlarmNotifyGridItem extends BaseItem {
    private static final long serialVersionUID = 1019623428833887416L;

    // Both id and idVisible read t.ID. The id column is the selection checkbox and matches idField
    // "id" in @GridConfig. The copy in idVisible is rendered by the vidIvsOCX.getIdVisible
    // converter in a zero-width column at sort position 99, so the checkbox value and the
    // displayed value stay separate.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 展示ID
     */
    @Column(name = "t.ID")
    @GridColumn(show = true, width = "0", minWidth = "0", convert = "vidIvsOCX.getIdVisible", columnType = "custom", sortNo = 99)
    private String idVisible;

    /**
     * 集团平台名称
     */
    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;

    /**
     * 集团平台ID
     */
    @Column(name = "d.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    /**
     * 平台告警事件ID
     */
    @Column(name = "ULL_ALARM_EVENT_ID")
    @GridColumn(show = false)
    private String ullAlarmEventID;

    // Read from the joined device table d, so this is null whenever the left join finds no device
    // for the alarm's code.
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "100")
    private String alias;

    /**
     * 告警源编码
     */
    @Column(name = "ALARM_IN_CODE")
    @GridColumn(label = "common_dev_sn", width = "180", format = "")
    private String alarmInCode;

    /**
     * 告警源区域编码
     */
    @Column(name = "DEV_DOMAIN_CODE")
    @GridColumn(show = false)
    private String devDomainCode;

    /**
     * 告警源类型
     */
    @Column(name = "ALARM_IN_TYPE")
    @GridColumn(show = false, label = "ivs_camera_status", width = "100", format = "1=acc_ivs_alarm_in_type_1,2=acc_ivs_alarm_in_type_2,9=acc_ivs_alarm_in_type_9")
    private Integer alarmInType;

    /**
     * 告警源名称
     */
    @Column(name = "ALARM_IN_NAME")
    @GridColumn(label = "acc_ivs_alarm_in_name", width = "100")
    private String alarmInName;

    /**
     * 是否已确认
     */
    @Column(name = "VERIFY_FLAG")
    @GridColumn(label = "acc_ivs_confirm_alarm", width = "120", minWidth = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean verifyFlag;

    /**
     * isp平台录像存在与否
     */
    @Column(name = "EXISTS_RECORD")
    @GridColumn(show = true, label = "vid_vcm_face_alerts_alarm_video_type", width = "120", minWidth = "100", convert = "vidIvsOCX.videoExistsRecordToIcon", columnType = "custom")
    private boolean existsRecord;

    /**
     * 简介检测
     */
    @Column(name = "INTRODUCTION_REPORT")
    @GridColumn(label = "acc_ivs_introduction_report", width = "100", format = "")
    private String introductionReport;

    /**
     * 本地预览图
     */
    @Column(name = "LOCAL_PREVIEW_URL")
    @GridColumn(label = "vid_trans_viewImages", width = "100", convert = "vidIvsAlarmNotify.capturePhotoToIcon", columnType = "custom")
    private String localPreviewUrl;

    /**
     * 告警级别
     */
    @Column(name = "ALARM_LEVEL_VALUE")
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "1=acc_ivs_alarm_level_value_1,50=acc_ivs_alarm_level_value_50,80=acc_ivs_alarm_level_value_80,100=acc_ivs_alarm_level_value_100")
    private Integer alarmLevelValue;

    /**
     * 告警级别颜色
     */
    @Column(name = "ALARM_LEVEL_COLOR")
    @GridColumn(show = false)
    private String alarmLevelColor;

    /**
     * 告警类型
     */
    @Column(name = "ALARM_TYPE")
    @GridColumn(show = false)
    private String alarmType;

    /**
     * 告警类别
     */
    @Column(name = "ALARM_CATEGORY")
    @GridColumn(show = false)
    private String alarmCategory;

    /**
     * 告警时间
     */
    @Column(name = "OCCUR_TIME")
    @GridColumn(label = "acc_ivs_alarm_occur_time", width = "100", format = "")
    private String occurTime;

    /**
     * 告警发生次数
     */
    @Column(name = "OCCUR_NUMBER")
    @GridColumn(show = false)
    private Long occurNumber;

    /**
     * 报警状态
     */
    @Column(name = "ALARM_STATUS")
    @GridColumn(show = false)
    private Long alarmStatus;

    /**
     * 告警级别名称
     */
    @Column(name = "ALARM_LEVEL_NAME")
    @GridColumn(show = false)
    private String alarmLevelName;

    /**
     * 告警类型名称
     */
    @Column(name = "ALARM_TYPE_NAME")
    @GridColumn(show = false)
    private String alarmTypeName;

    /**
     * 是否调阅
     */
    @Column(name = "COMMISSION")
    @GridColumn(show = false)
    private boolean commission;

    /**
     * 调阅地址
     */
    @Column(name = "PREVIEW_URL")
    @GridColumn(show = false)
    private String previewUrl;

    /**
     * 所属NVR编号
     */
    @Column(name = "NVR_CODE")
    @GridColumn(show = false)
    private String nvrCode;

    /**
     * 保留字段
     */
    @Column(name = "RESERVER")
    @GridColumn(show = false)
    private String reserver;

    /**
     * 告警描述
     */
    @Column(name = "ALARM_DESC")
    @GridColumn(show = false)
    private String alarmDesc;

    /**
     * 扩展信息
     */
    @Column(name = "EXT_PARAM")
    @GridColumn(show = false)
    private String extParam;

    // A filter, not a column: it has @Condition but no @Column, so it is never selected. When set,
    // it restricts rows to those whose t.ID is in the given value using the "in" comparison.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    // It has no @Column, so the query never fills this field. It is set only through the full
    // constructor or its setter.
    @GridColumn(show = false)
    private String deviceIp;

    // Passes the flag unchanged to BaseItem; what the flag controls is decided there.
    public VidIvsAlarmNotifyGridItem(Boolean equals) {
        super(equals);
    }

    // Builds an item that holds only the id.
    public VidIvsAlarmNotifyGridItem(String id) {
        // Fixes the BaseItem flag to true for id-only items.
        super(true);
        this.id = id;
    }

    // Fields that are not parameters here stay null: idVisible, ispIntegrationServerName,
    // ispIntegrationServerId, alias and inId. BaseItem is set up through its implicit no-argument
    // constructor. The parameter order differs from the field order; for example, localPreviewUrl
    // comes last. Many neighbouring parameters are Strings, so callers must match positions
    // exactly, because a swapped pair still compiles.
    public VidIvsAlarmNotifyGridItem(String id, String ullAlarmEventID, String alarmInCode, String devDomainCode,
            Integer alarmInType, String alarmInName, Boolean verifyFlag, String introductionReport,
            Integer alarmLevelValue, String alarmLevelName, String alarmLevelColor, String alarmType,
            String alarmTypeName, String alarmCategory, String occurTime, Long occurNumber, Long alarmStatus,
            boolean commission, String previewUrl, boolean existsRecord, String nvrCode, String reserver,
            String alarmDesc, String extParam, String deviceIp, String localPreviewUrl) {
        this.id = id;
        this.ullAlarmEventID = ullAlarmEventID;
        this.alarmInCode = alarmInCode;
        this.devDomainCode = devDomainCode;
        this.alarmInType = alarmInType;
        this.alarmInName = alarmInName;
        this.verifyFlag = verifyFlag;
        this.introductionReport = introductionReport;
        this.alarmLevelValue = alarmLevelValue;
        this.alarmLevelName = alarmLevelName;
        this.alarmLevelColor = alarmLevelColor;
        this.alarmType = alarmType;
        this.alarmTypeName = alarmTypeName;
        this.alarmCategory = alarmCategory;
        this.occurTime = occurTime;
        this.occurNumber = occurNumber;
        this.alarmStatus = alarmStatus;
        // commission and existsRecord are primitive booleans. A caller that passes a null Boolean
        // gets a NullPointerException during unboxing at the call site, and a field never set
        // defaults to false rather than null.
        this.commission = commission;
        this.previewUrl = previewUrl;
        this.existsRecord = existsRecord;
        this.nvrCode = nvrCode;
        this.reserver = reserver;
        this.alarmDesc = alarmDesc;
        this.extParam = extParam;
        // This is one of only two ways deviceIp gets a value, the other being its setter, because
        // the grid query does not select it.
        this.deviceIp = deviceIp;
        // This is assigned last because it is the final parameter, even though the field is
        // declared among the displayed columns.
        this.localPreviewUrl = localPreviewUrl;
    }
}
