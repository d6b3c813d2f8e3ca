/*
 * Holds one row of the face alert subscription list grid. Each annotated field is read from the
 * face alerts table (aliased t), left-joined to the integration server table (aliased s), so every
 * row carries its server's name. Rows are ordered newest first by creation time. The grid
 * annotations choose which fields appear as columns and turn stored codes into label keys. They
 * also attach edit and delete row actions, each guarded by a permission string. Lombok supplies
 * getters, chained setters, toString and the no-argument constructor.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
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
 * <p>
 * 告警订阅
 * </p>
 *
 */
@Setter
@Getter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
@From(after = "VID_VCM_FACE_ALERTS t  left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 620, winWidth = 750, operates = {
        @GridOperate(type = "edit", permission = "vid:faceAlerts:edit", url = "/vidFaceAlerts.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vid:faceAlerts:delete", url = "/vidFaceAlerts.do?delete", label = "common_op_del")
})
public class VidFaceAlertsGridItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Unlike the hidden fields below, this field has no @GridColumn at all; it only carries the
    // column value.
    @Column(name = "t.HIDE_DATA")
    private Boolean hideData;

    // Because of the left join, a subscription whose server id matches no server row still
    // appears, with this name left null.
    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;

    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "vid_face_alerts_name", width = "130", editPermission = "vid:faceAlerts:edit", editUrl = "/vidFaceAlerts.do?edit&id=(id)")
    private String name;

    // The threshold is kept as a String, so any numeric comparison must parse it first.
    @GridColumn(label = "vid_face_alerts_confidenceThreshold", width = "100")
    @Column(name = "CONFIDENCE_THRESHOLD")
    private String confidenceThreshold;

    // The format maps the stored codes 1 to 4 to label keys; for example, a stored "2" renders as
    // acc_ivs_alarm_level_value_80, and a missing value falls back to "1".
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", defaultValue = "1",
            format = "1=acc_ivs_alarm_level_value_100," +
                    "2=acc_ivs_alarm_level_value_80," +
                    "3=acc_ivs_alarm_level_value_50," +
                    "4=acc_ivs_alarm_level_value_1"
    )
    @Column(name = "t.alarm_level")
    private String alarmLevel;

    // This field has no @Column, so no query column fills it; it is set only through the full
    // constructor or its setter.
    private String vidFaceAlertsShiftJson;

    // This and the next three id fields hold id lists as single strings and are fetched but not
    // shown in the grid.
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

    @Column(name = "t.TYPE")
    @GridColumn(show = false)
    private String type;

    // Hit type codes 1 and 2 are shown through their own label keys.
    @Column(name = "t.HIT_TYPE")
    @GridColumn(label = "vid_face_alerts_hit_type", width = "100", format = "1=vid_face_alerts_hit_type_1," +
            "2=vid_face_alerts_hit_type_2")
    private String hitType;

    @Column(name = "t.START_DATE")
    @GridColumn(label = "vid_face_alerts_start_date", width = "100")
    private String startDate;

    @Column(name = "t.END_DATE")
    @GridColumn(label = "vid_face_alerts_end_date", width = "100")
    private String endDate;

    // This flag and the alarm status flag below are drawn by the convertToIcon converter as custom
    // columns, not as raw true or false text.
    @GridColumn(label = "vid_face_alerts_task_status", width = "100", convert = "convertToIcon", columnType = "custom")
    @Column(name = "t.TASK_STATUS")
    private Boolean taskStatus;

    @GridColumn(label = "vid_face_alerts_subscribe_status", width = "140", convert = "convertToIcon", columnType = "custom")
    @Column(name = "t.ALARM_STATUS")
    private Boolean alarmStatus;

    // This field maps the same t.TYPE column as type but carries equalTag "in", so it serves as a
    // filter matching several types at once.
    @Column(name = "t.TYPE", equalTag = "in")
    private String inType;

    @Column(name = "t.VCM_ID")
    @GridColumn(show = false)
    private String vcmId;

    // Passes the equals flag straight to BaseItem, letting the caller choose how field values are
    // compared when the item is used as a filter.
    public VidFaceAlertsGridItem(Boolean equals) {
        super(equals);
    }

    // Builds a filter item for a single subscription, using equality matching on the given id.
    public VidFaceAlertsGridItem(String id) {
        super(true);
        this.id = id;
    }

    // The server name, server id and hideData are not set here and stay null.
    public VidFaceAlertsGridItem(String id, String name, String confidenceThreshold, String alarmLevel,
            String vidFaceAlertsShiftJson, String domainsIds, String cameraIds, String groupIds, String algorithmIds,
            String type, String hitType, String startDate, String endDate, Boolean taskStatus, Boolean alarmStatus,
            String inType, String vcmId) {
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
        this.vcmId = vcmId;
    }

}
