/*
 * Describes one row of the face alert grid and the query that fills it. The class annotations
 * select from the face alert table, left-joined to the integration server and platform tables,
 * newest first. Each field maps a selected column, a grid column, a filter condition, or a mix of
 * these. Lombok generates the accessors.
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

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each setter return the item itself, so several filters can be set in one
 * expression.
 */
@Data
@Accessors(chain = true)
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 750, operates = {
    @GridOperate(type = "edit", permission = "vid:device:edit", url = "/vidFaceAlerts.do?edit", label = "common_op_edit"),
    @GridOperate(type = "del", permission = "vid:device:del", url = "/vidFaceAlerts.do?delete", label = "common_op_del") })
@From(after = "VID_VCM_FACE_ALERTS t" + " left join  ISP_INTEGRATION_SERVER s " + " on t.isp_integration_server_id=s.ID"
    + " left join  isp_integration_platform p " + " on p.ID=s.isp_integration_platform_id ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class VidFaceAlertsItem extends BaseItem {
  private static final long serialVersionUID = 1L;
  // The checkbox column holds the row id and is placed first, with sort number 0.
  @GridColumn(checkbox = true, width = "40", sortNo = 0)
  @Column(name = "t.ID")
  private String id;
  // Selected with the row but given no grid column, so it never appears in the table.
  @Column(name = "t.HIDE_DATA")
  private Boolean hideData;
  // Taken from the left-joined server table, so it is null when no server matches; the alert row
  // is still listed.
  @GridColumn(label = "ispIntegration_server_name", width = "100")
  @Column(name = "s.SERVER_NAME")
  private String ispIntegrationServerName;
  @GridColumn(show = false)
  // 集成服务器表id
  @Column(name = "t.isp_integration_server_id")
  private String ispIntegrationServerId;
  // Reached through the second join, so it is null when either the server or its platform is
  // missing.
  @GridColumn(sortNo = 5, label = "ispIntegration_platform_code", width = "100")
  @Column(name = "p.PLATFORM_CODE")
  private String platformCode;
  @Column(name = "t.NAME")
  @GridColumn(columnType = "edit", editPermission = "vid:faceAlerts:edit", editUrl = "/vidFaceAlerts.do?edit&id=(id)", label = "vid_face_alerts_name", width = "100")
  private String name;
  // The format maps stored level codes 1 to 4 onto label keys, and 1 is used as the default.
  @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "1=acc_ivs_alarm_level_value_100,2=acc_alarm_serious,3=acc_alarm_general,4=acc_ivs_alarm_level_value_1", defaultValue = "1")
  @Column(name = "t.alarm_level")
  private String alarmLevel;
  @GridColumn(label = "vid_face_alerts_confidenceThreshold", width = "100")
  @Column(name = "CONFIDENCE_THRESHOLD")
  private String confidenceThreshold;
  // Has no column or grid annotation, so the query does not fill it.
  private String vidFaceAlertsShiftJson;
  @Column(name = "DOMAINS_IDS")
  @GridColumn(label = "vid_face_alerts_domain", width = "100")
  private String domainsIds;
  // A substring filter on the stored domain id list, so a value of 12 matches both "12,34" and
  // "112".
  @Condition("DOMAINS_IDS LIKE ''%{0}%''")
  private String likeDomainsIds;
  @Column(name = "CAMERA_IDS")
  @GridColumn(label = "vid_face_alerts_camera_list", width = "100")
  private String cameraIds;
  @GridColumn(label = "vid_face_alerts_person_group", width = "100")
  @Column(name = "GROUP_IDS")
  private String groupIds;
  // Same substring matching as the domain filter, so one group id can match inside a longer one.
  @Condition("GROUP_IDS LIKE ''%{0}%''")
  private String likeGroupIds;
  // A set-membership filter on the same group column that is matched by substring above.
  @Condition(value = "t.GROUP_IDS", equalTag = "in")
  private String groupIdsIn;
  @GridColumn(label = "vid_face_alerts_algorithm", width = "100")
  @Column(name = "ALGORITHM_IDS")
  private String algorithmIds;
  @GridColumn(show = false)
  @Column(name = "t.TYPE")
  private String type;
  @GridColumn(label = "vid_face_alerts_hit_type", width = "100", format = "1=vid_face_alerts_hit_type_1,2=vid_face_alerts_hit_type_2")
  @Column(name = "t.HIT_TYPE")
  private String hitType;
  @GridColumn(label = "vid_face_alerts_start_date", width = "100")
  @Column(name = "t.START_DATE")
  private String startDate;
  @GridColumn(label = "vid_face_alerts_end_date", width = "100")
  @Column(name = "t.END_DATE")
  private String endDate;
  @GridColumn(label = "vid_face_alerts_task_status", width = "100", defaultValue = "1")
  @Column(name = "t.TASK_STATUS")
  private Boolean taskStatus;
  // The boolean is shown through the convertToIcon converter instead of as raw text.
  @GridColumn(label = "vid_face_alerts_subscribe_status", width = "100", columnType = "custom", convert = "convertToIcon")
  @Column(name = "t.ALARM_STATUS")
  private Boolean alarmStatus;
  @GridColumn(show = false)
  @Column(name = "t.PLATE_SIMILAR")
  private String plateSimilar;
  // An exact-match filter, unlike the in-list filter on the same column below.
  @GridColumn(show = false)
  @Column(name = "t.VCM_ID", equalTag = "=")
  private String vcmId;
  @GridColumn(show = false)
  @Column(name = "t.LINKAGE_EVENT_TYPE_CODES")
  private String linkageEventTypeCodes;
  @GridColumn(show = false)
  @Column(name = "t.SEND_EMAIL")
  private String sendEmail;
  @GridColumn(show = false)
  @Column(name = "t.DISPLAY_TIME")
  private Integer displayTime;
  @GridColumn(show = false)
  @Column(name = "t.DEFENCE_PLACE_AREA_CONTROL_ID")
  private String defencePlaceAreaControlId;

  // An in-list filter on the type column, alongside the plain type field mapped to the same
  // column.
  @Column(name = "t.TYPE", equalTag = "in")
  private String inType;
  // An in-list filter on the VCM id column, to select alerts belonging to any of several VCM ids.
  @Column(name = "t.VCM_ID", equalTag = "in")
  private String inVcmId;

}
