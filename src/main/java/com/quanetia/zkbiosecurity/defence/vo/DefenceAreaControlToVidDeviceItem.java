/*
 * Describes one camera row for a list grid and its query filters. The @From clause joins the
 * device table t with its option row d, its integration server s and that server's platform p, and
 * each @Column field reads one aliased column, so the option and server fields come from the
 * joins. Because every join is a left join, a device with no option or server row still appears,
 * with those fields null. Rows sort newest first by t.CREATE_TIME, and the grid offers edit and
 * delete actions, each gated by its own permission key.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <strong> 类功能描述：摄像机配置</strong>
 */
@From(after = "VID_DEVICE t left join VID_DEVICE_OPTION d on d.DEVICE_ID=t.ID "
    + " left join  ISP_INTEGRATION_SERVER s " + " on t.isp_integration_server_id=s.ID"
    + " left join ISP_INTEGRATION_PLATFORM p on s.ISP_INTEGRATION_PLATFORM_ID=p.id"
      )
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true
    , idField = "id"
    , winHeight = 360
    , winWidth = 470
    , operates = {
      @GridOperate(type = "edit", permission = "vid:device:edit", url = "/vidDevice.do?edit", label = "common_op_edit"),
      @GridOperate(type = "del", permission = "vid:device:del", url = "/vidDevice.do?delete", label = "common_op_del")})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class DefenceAreaControlToVidDeviceItem extends BaseItem{

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // Filter on device IDs: the given value fills the %s in t.ID IN (%s), with formatType quote
    // applied to it.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;
    // Unlike idIn, this filters on the option row's own ID, d.ID, not on the device ID.
    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String deviceOptionIdIn;
    // Exclusion filter on the same t.ID column, using a not in comparison instead of the default
    // one.
    @Column(name = "t.ID",equalTag = "not in")
    private String notInId;

    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "120")
    private String ispIntegrationServerName;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120")
    private String alias;

    // Stored as a numeric code, and filtering uses an exact = match. The grid format maps each
    // code to a label key, so a stored 1000 is shown through vid_dev_brandOnvif, and a code
    // outside the list has no mapping.
    @Column(name = "t.BRAND", equalTag = "=")
    @GridColumn(label = "vid_dev_brand", width = "90",
        format = "100=vid_dev_brandZKVision,200=vid_dev_brandHIKVision,"
            + "300=vid_dev_brandDahua,400=vid_dev_brandXM," + "500=vid_dev_brandAxis,600=vid_dev_brandSony,"
            + "700=vid_dev_brandHanHua,800=vid_dev_brandUnv,900=vid_dev_brandZenoTech,1000=vid_dev_brandOnvif")
    private Short brand;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "180")
    private String sn;

    // Maps to the same t.SN column as sn, with no equalTag of its own.
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "180")
    private String snLike;

    // Has no @Column, so it is not read from the joined tables, and its grid column is marked sort
    // na.
    @GridColumn(label = "base_area_name", width = "100", sort = "na")
    private String areaName;

    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    @GridColumn(show = false)
    private String areaId;

    // Same column as areaId, but compared with in rather than =, for filtering on several areas at
    // once.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    @GridColumn(show = false)
    private String areaIdIn;

    @Column(name = "t.HOST")
    @GridColumn(label = "vid_guide_hostAddress", width = "100")
    private String host;

    @Column(name = "t.PORT")
    @GridColumn(label = "vid_dev_port", width = "70")
    private Integer port;

    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", width = "50", minWidth = "50", convert = "convertToIcon", columnType = "custom")
    private Boolean enabled;

    @Column(name = "t.PROTOCOL", equalTag = "=")
    @GridColumn(label = "vid_dev_protocol", width = "70", minWidth = "50", format = "0=vid_dev_protocolPrivate,1=vid_dev_protocolOnvif")
    private Short protocol;

    @Column(name = "t.DEVICETYPE")
    @GridColumn(label = "common_dev_deviceModel", width = "120")
    private String deviceType;

    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "160")
    private String fwVersion;

    @Column(name = "t.SDK_TYPE")
    @GridColumn(show = false)
    private Short sdkType;

    @Column(name = "t.WEB_PORT")
    @GridColumn(show = false)
    private Integer webPort;

    @Column(name = "t.SUBNET_MASK")
    @GridColumn(show = false)
    private String subnetMask;

    @Column(name = "t.GATEWAY")
    @GridColumn(show = false)
    private String gateway;

    @Column(name = "t.USERNAME")
    @GridColumn(show = false)
    private String username;

    @Column(name = "t.COMM_PWD")
    @GridColumn(show = false)
    private String commPwd;

    @Column(name = "t.CHANNEL_COUNT")
    @GridColumn(show = false)
    private Short channelCount;

    //防区
    @Column(name = "d.PERIMETER_ALARM_STATUS")
    private Boolean perimeterAlarmStatus;
    // Read from the option row d, so it is null when the device has no option row; 0, 1 and 2 map
    // to the offline, online and dormancy labels.
    @Column(name = "d.STATUS")
    @GridColumn(label = "ivs_status", width = "120",
            format = "0=ivs_offline,1=ivs_online,2=ivs_status_dormancy")
    private Integer status;

    //added nvr
    @Column(name = "t.VID_CAMERA_RECORD_PLAN_ID")
    private String vidCameraRecordPlanId;
    @Column(name = "d.NVR_CODE")
    @GridColumn(show = false)
    private String nvrCode;
    @Column(name = "d.DEVICE_FORM_TYPE", equalTag = "=")
    @GridColumn(label = "ivs_device_form_type", width = "140",
            format = "1=IPC,2=DVS,3=DVR,4=eNVR")
    private Integer deviceFormType;
    // Camera shape code from d.TYPE, matched with =; for example, 2 shows the ivs_ballhead_camera
    // label.
    @Column(name = "d.TYPE", equalTag = "=")
    @GridColumn(label = "ivs_device_type", width = "120",
            format = "0=ivs_fixed_bolt,1=ivs_cloud_bolt,2=ivs_ballhead_camera,3=ivs_hemisphere_fixed_camera,4=ivs_cylindrical_camera")
    private Integer type;

    //防区表
    private String areaControlId;

    // online, count and nextTime carry no @Column, so no query fills them; they start at false, 0
    // and 0 and are hidden from the grid.
    @GridColumn(show = false)
    private boolean online;

    @GridColumn(show = false)
    private int count = 0;

    @GridColumn(show = false)
    private long nextTime = 0;

}
