/*
 * Holds one row of an alarm-notification grid query. The @From joins the notification table t to
 * its device d (matched on serial number), to alert records v, and to d's area, integration server
 * s and platform p, and @OrderBy puts the newest occurrences first. Each @Column field is filled
 * from one column or expression of that query. Fields marked @GridColumn describe grid columns,
 * hidden where show is false. The two Date fields and the two "In" strings carry @Condition
 * filters on t and area rather than result columns. Lombok generates the getters, the chainable
 * setters and toString.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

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

import java.util.Date;

/**
 * Every join is a left join, so a notification whose alarm_in_code matches no device sn still
 * yields a row, with the device, area, server and platform columns null. A notification with
 * several v rows sharing its ALARM_ID appears once for each of them.
 */
@From(after = "VID_IVS_ALARM_NOTIFY t left join  vid_device d on t.alarm_in_code=d.sn  left join VID_ALERTS_ALARM v on v.ALARM_ID = t.id " +
        "left join auth_area  area on d.auth_area_id = area.id " +
        "left join  ISP_INTEGRATION_SERVER s  on d.isp_integration_server_id=s.ID " +
        " left join ISP_INTEGRATION_PLATFORM p on s.ISP_INTEGRATION_PLATFORM_ID=p.id ")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 900,
        operates = @GridOperate(type = "custom", label = "vid_patrolReport_viewDetails", click = "vidIvsAlarmNotify.viewReportDetails")
)
@OrderBy(after = "t.OCCUR_TIME DESC")
@NoArgsConstructor
@ToString
@Accessors(chain = true)
@Getter
@Setter
public class DataCenterGetVidIvsAlarmNotifyItem extends BaseItem {

    private static final long serialVersionUID = 1019623428833887416L;

    /**
     * This is the checkbox column and the grid's idField. idVisible below reads the same t.ID but
     * renders it through a convert function in a zero-width column.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true, sortNo = 0)
    private String id;

    /**
     * 实体唯一标识（前台可见）
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", minWidth = "0", convert = "vidIvsOCX.getIdVisible", show = true, columnType = "custom", sortNo = 99)
    private String idVisible;


    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;

    @Column(name = "d.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    /**
     * Unqualified names like this one resolve only while exactly one joined table has a column of
     * that name. A second table gaining it would make the query ambiguous.
     */
    @Column(name = "ULL_ALARM_EVENT_ID")
    @GridColumn(show = false)
    private String ullAlarmEventID;

    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "100")
    private String alias;

    @Column(name = "ALARM_IN_CODE")
    @GridColumn(label = "common_dev_sn", width = "180", format = "")
    private String alarmInCode;

    @Column(name = "DEV_DOMAIN_CODE")
    @GridColumn(show = false)
    private String devDomainCode;

    /**
     * The format maps only the stored codes 1, 2 and 9 to label keys.
     */
    @Column(name = "ALARM_IN_TYPE")
    @GridColumn(show = false, label = "ivs_camera_status", width = "100", format = "1=acc_ivs_alarm_in_type_1,2=acc_ivs_alarm_in_type_2,9=acc_ivs_alarm_in_type_9")
    private Integer alarmInType;

    @Column(name = "ALARM_IN_NAME")
    @GridColumn(label = "acc_ivs_alarm_in_name", width = "100")
    private String alarmInName;

    @Column(name = "VERIFY_FLAG")
    @GridColumn(label = "acc_ivs_confirm_alarm", width = "120", minWidth = "100", columnType = "custom", convert = "convertToIcon")
    private Boolean verifyFlag;

    /**
     * A primitive boolean, unlike verifyFlag, so it reads false until set instead of null. The
     * same holds for commission.
     */
    @Column(name = "EXISTS_RECORD")
    @GridColumn(show = true, label = "vid_vcm_face_alerts_alarm_video_type", width = "120", minWidth = "100", columnType = "custom", convert = "vidIvsOCX.videoExistsRecordToIcon")
    private boolean existsRecord;

    @Column(name = "INTRODUCTION_REPORT")
    @GridColumn(label = "acc_ivs_introduction_report", width = "100", format = "")
    private String introductionReport;

    @Column(name = "LOCAL_PREVIEW_URL")
    @GridColumn(label = "vid_trans_viewImages", width = "100", convert = "vidIvsAlarmNotify.capturePhotoToIcon", columnType = "custom")
    private String localPreviewUrl;

    /**
     * Only the level values 1, 50, 80 and 100 have label keys in this format.
     */
    @Column(name = "ALARM_LEVEL_VALUE")
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "1=acc_ivs_alarm_level_value_1,50=acc_ivs_alarm_level_value_50,80=acc_ivs_alarm_level_value_80,100=acc_ivs_alarm_level_value_100")
    private Integer alarmLevelValue;

    @Column(name = "ALARM_LEVEL_COLOR")
    @GridColumn(show = false)
    private String alarmLevelColor;

    /**
     * This reads ALARM_TYPE from the alert table v, while ivsNotifyAlarmType reads the
     * notification's own t.ALARM_TYPE. The alias prefix is what keeps the two apart.
     */
    @Column(name = "v.ALARM_TYPE")
    @GridColumn(show = false)
    private String alarmType;

    @Column(name = "ALARM_CATEGORY")
    @GridColumn(show = false)
    private String alarmCategory;

    /**
     * Kept as a String for display, while filtering on the same column uses the Date fields
     * startTime and endTime.
     */
    @Column(name = "OCCUR_TIME")
    @GridColumn(label = "acc_ivs_alarm_occur_time", width = "100", format = "")
    private String occurTime;

    @Column(name = "OCCUR_NUMBER")
    @GridColumn(show = false)
    private Long occurNumber;

    @Column(name = "ALARM_STATUS")
    @GridColumn(show = false)
    private Long alarmStatus;

    @Column(name = "ALARM_LEVEL_NAME")
    @GridColumn(show = false)
    private String alarmLevelName;

    @Column(name = "ALARM_TYPE_NAME")
    @GridColumn(show = false)
    private String alarmTypeName;

    @Column(name = "t.ALARM_TYPE")
    @GridColumn(show = false)
    private String ivsNotifyAlarmType;

    @Column(name = "COMMISSION")
    @GridColumn(show = false)
    private boolean commission;

    @Column(name = "PREVIEW_URL")
    @GridColumn(show = false)
    private String previewUrl;

    @Column(name = "NVR_CODE")
    @GridColumn(show = false)
    private String nvrCode;

    @Column(name = "RESERVER")
    @GridColumn(show = false)
    private String reserver;

    @Column(name = "ALARM_DESC")
    @GridColumn(show = false)
    private String alarmDesc;


    @Column(name = "EXT_PARAM")
    @GridColumn(show = false)
    private String extParam;

    /**
     * Together with endTime this gives an inclusive range on t.OCCUR_TIME. For example, start
     * 08:00 and end 09:00 keeps alarms at exactly 08:00 and exactly 09:00.
     */
    @Condition(value = "t.OCCUR_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.OCCUR_TIME", equalTag = "<=")
    private Date endTime;

    @Column(name = "d.AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "area.NAME")
    private String authAreaName;

    @Column(name = "v.id")
    private String vidAlertAlarmId;

    /**
     * The string is substituted into the %s of the IN list, with formatType quote applied to its
     * items.
     */
    @Condition(value = "t.ALARM_IN_CODE IN (%s)", formatType = "quote")
    private String alarmInCodeIn;

    @Condition(value = "area.id IN (%s)", formatType = "quote")
    private String areaIdIn;

    @GridColumn(show = false)
    private String deviceIp;

}
